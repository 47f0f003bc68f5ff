package ro.elsalin.kopilot.presentation.notifications.view

import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.databinding.FragmentNotificationsBinding

class NotificationsFragment: Fragment(R.layout.fragment_notifications) {
    private val binding: FragmentNotificationsBinding by viewBinding()

    /**
     * binding is only usable while the view exists, so listeners are attached here and not in
     * onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buttonFunctions()
    }
    private fun buttonFunctions()
    {
        binding.apply {
            buttonBack.setOnClickListener {
                // Returns to the previous destination on the navigation back stack, once: a fast
                // double tap must not pop the screen below as well.
                if (findNavController().currentDestination?.id == R.id.notificationsFragment) findNavController().navigateUp()
            }
        }
    }
}
