package ro.elsalin.kopilot.presentation.map_navigation.view

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments for navArgs, failing if none were set.
 */
class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        // Read on every call, so arguments set after construction are seen.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

}
