package ro.elsalin.kopilot.presentation.language.view

import android.os.Bundle
import android.util.Log
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fxn.stash.Stash
import dagger.hilt.android.AndroidEntryPoint
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.databinding.FragmentLanguageBinding

@AndroidEntryPoint(Fragment::class)
class LanguageFragment : Hilt_LanguageFragment(R.layout.fragment_language) {

    private val binding by FragmentViewBindingDelegate(FragmentLanguageBinding::class.java, this)

    /**
     *
     * Initializes the view after it has been created. This method starts by calling the superclass's
     * implementation of onViewCreated() and then sets up the button click listeners.
     *
     * @param view The View returned by onCreateView(Bundle) -> initial UI for the fragment.
     * @param savedInstanceState If non-null, this fragment is being re-constructed 
     * from a previous saved state as given here.
     * */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buttonFunctions()
    }

    /**
     * Initializes the functionality of the buttons in the LanguageFragment.
     *
     * This method sets click listeners on the English and Romanian buttons.
     * When a button is clicked, it navigates to the ConnectionCheckFragment
     * using the matching language ("en" or "ro").
     *  */

    private fun buttonFunctions() {
        // Both buttons share one path, and only the language code passed differs.
        binding.buttonEnglish.setOnClickListener {
            navigateToConnectionCheckFragmentUsingLanguage("en")
        }

        binding.buttonRomanian.setOnClickListener {
            navigateToConnectionCheckFragmentUsingLanguage("ro")
        }
    }

    /**
     * Navigates to the ConnectionCheckFragment once a language is selected.
     *
     * This method stores the chosen language and, if the current destination of
     * the NavController is LanguageFragment, uses the action_languageFragment_to_connectionCheckFragment
     * action to navigate.
     *  */

    private fun navigateToConnectionCheckFragmentUsingLanguage(language: String) {
        // The choice is saved under the "language" key before navigating, so it is already stored
        // when the next destination starts.
        Stash.put("language", language)
        Log.d("DEBUG", "LanguageFragment -> Navigating to ConnectionCheckFragment")
        val navC = findNavController()
        // Navigate only while this fragment is still the current destination. A second tap after
        // the first navigation would look up the action from the new screen, where it does not
        // exist, and NavController would throw.
        if (navC.currentDestination?.id == R.id.languageFragment) {
            navC.navigate(R.id.action_languageFragment_to_connectionCheckFragment)
        }
    }
}
