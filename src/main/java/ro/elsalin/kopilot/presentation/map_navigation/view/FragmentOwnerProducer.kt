/*
 * Hands back the fragment it was built with, unchanged, on every call.
 */
package ro.elsalin.kopilot.presentation.map_navigation.view

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
