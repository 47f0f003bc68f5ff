package ro.elsalin.kopilot

import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ro.elsalin.kopilot.data.remote.dto.rides.RidesResponse
import ro.elsalin.kopilot.data.remote.dto.routes.AvailableRoutesResponse
import ro.elsalin.kopilot.databinding.ItemRidesPreviewBinding
import ro.elsalin.kopilot.databinding.ItemRoutesPreviewBinding
import java.lang.reflect.Modifier

/**
 * Every layout of R.layout inflates in the app's theme (in its activity) with its binding class, which finds all its
 * views, and lays out; the data-bound rows show their item's name.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    // The app's own activity, in the theme the manifest gives it (Theme.Kopilot20).
    private val context = AppHost.launch().get()
    private val inflater = context.layoutInflater

    @Test
    fun everyLayoutInflatesWithItsBindingInTheAppsTheme() {
        var bound = 0
        for (field in R.layout::class.java.fields) {
            val parent = FrameLayout(context)
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            val bindingClass = runCatching { Class.forName("ro.elsalin.kopilot.databinding.${name}Binding") }.getOrNull()
            val root = if (bindingClass == null) inflater.inflate(field.getInt(null), parent, false) else {
                val binding = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, inflater, parent, false) as ViewBinding
                // Each view the binding names is found, in this layout.
                for (view in bindingClass.fields.filter { View::class.java.isAssignableFrom(it.type) && !Modifier.isStatic(it.modifiers) })
                    assertSame("${field.name}: ${view.name}", binding.root, (view.get(binding) as View?)?.rootView)
                bound++
                binding.root
            }
            root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST))
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
        // Only the splash screen's layout has no binding class.
        assertEquals(R.layout::class.java.fields.size - 1, bound)

        // The data-bound rows (their committed Impl classes) show the item's name.
        val ride = ItemRidesPreviewBinding.inflate(inflater)
        ride.ride = RidesResponse.Data.Ride(rideName = "Cluj - Arad")
        ride.executePendingBindings()
        assertEquals("Cluj - Arad", ride.textviewRideName.text.toString())

        val route = ItemRoutesPreviewBinding.inflate(inflater)
        route.route = AvailableRoutesResponse.Data.AvailableRoute(routeName = "Iasi - Brasov")
        route.executePendingBindings()
        assertEquals("Iasi - Brasov", route.routeTitle.text.toString())
    }
}
