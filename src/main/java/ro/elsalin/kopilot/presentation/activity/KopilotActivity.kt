package ro.elsalin.kopilot.presentation.activity

import android.os.Bundle
import android.view.WindowManager
import android.viewbinding.library.activity.viewBinding
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.here.sdk.core.engine.SDKNativeEngine
import com.here.sdk.core.engine.SDKOptions
import com.here.sdk.core.errors.InstantiationErrorException
import dagger.hilt.android.AndroidEntryPoint
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.databinding.ActivityMainBinding
import ro.elsalin.kopilot.external.Constants

@AndroidEntryPoint(AppCompatActivity::class)
class KopilotActivity : Hilt_KopilotActivity() {
    private val binding: ActivityMainBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Accessing binding here inflates the layout before any view is used.
        setContentView(binding.root)

        // Keep the screen always on.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Initialize HERE SDK.
        initializeHERESDK()
    }

    private fun initializeHERESDK() {
        // Set your credentials for the HERE SDK.
        val accessKeyID = Constants.HERE_ACCESS_KEY_ID
        val accessKeySecret = Constants.HERE_ACCESS_KEY_SECRET
        val options = SDKOptions(accessKeyID, accessKeySecret)
        try {
            SDKNativeEngine.makeSharedInstance(this, options)
        } catch (e: InstantiationErrorException) {
            // The SDK failure is rethrown unchecked, so the activity crashes instead of continuing
            // without a HERE engine.
            throw RuntimeException("DEBUG Initialization of HERE SDK failed: " + e.error.name)
        }
    }

    /**
     * Mirrors the deprecated platform method this overrides.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is ignored on the listed destinations. A null destination and all others fall
        // through to the default handling, which may pop the stack or finish the activity.
        when (binding.navigationHost.findNavController().currentDestination?.id) {
            R.id.credentialsFragment -> {
                // Handle the back button press for the credentialsFragment (do nothing)
            }
            R.id.splashFragment -> {
                // Handle the back button press for the splashFragment (do nothing)
            }
            R.id.languageFragment -> {
                // Handle the back button press for the LanguageFragment (do nothing)
            }
            R.id.locationAccessFragment -> {
                // Handle the back button press for the locationAccessFragment (do nothing)
            }
            R.id.mapNavigationFragment -> {
                // Handle the back button press for the mapNavigationFragment (do nothing)
            }
            R.id.dispatcherStationsFragment -> {
                // Handle the back button press for the dispatcherStationsFragment (do nothing)
            }
            else -> super.onBackPressed()
        }
    }
}
