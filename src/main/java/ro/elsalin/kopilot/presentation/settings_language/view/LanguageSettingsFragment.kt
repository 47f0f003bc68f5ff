/*
 * Lets the user switch the app language between English and Romanian. Each button stores the
 * language code locally with Stash and asks the activity-scoped SettingsViewModel to update the
 * user's language, passing its token. While the view is resumed, the fragment watches
 * updateProfileResponse. It hides the buttons behind a loading layout during the request and
 * restores them on success or failure, then resets the response and navigates back.
 */
package ro.elsalin.kopilot.presentation.settings_language.view

import android.os.Bundle
import android.util.Log
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.fxn.stash.Stash
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.databinding.FragmentSettingsLanguageBinding
import ro.elsalin.kopilot.external.Resource
import ro.elsalin.kopilot.presentation.settings.viewmodel.SettingsViewModel

class LanguageSettingsFragment: Fragment(R.layout.fragment_settings_language) {

    private val binding by FragmentViewBindingDelegate(FragmentSettingsLanguageBinding::class.java, this)

    // injecting viewModel with activityViewModels() to share it with the hosting activity
    private val viewModel: SettingsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // TRANSLATE LABELS FUNCTION
        translate()

        // BUTTONS FUNCTIONS AND LISTENERS
        buttonFunctions()

        // DATA OBSERVING AND HANDLING
        observeData()
    }


    private fun observeData(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and restarts on the next resume.
            // Because it is tied to viewLifecycleOwner, binding is only touched while the view
            // exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.updateProfileResponse.collect{
                    when(it) {
                        is Resource.Empty -> {}
                        is Resource.Loading -> {
                            Log.d("DEBUG", "updateProfileResponse LOADING $it ")
                            binding.buttonBack.visibility = View.INVISIBLE
                            binding.buttonEnglish.visibility = View.INVISIBLE
                            binding.buttonRomanian.visibility = View.INVISIBLE
                            binding.layoutLoading.visibility = View.VISIBLE
                        }
                        is Resource.Failure -> {
                            Log.d("DEBUG", "updateProfileResponse FAILURE $it ")
                            binding.buttonBack.visibility = View.VISIBLE
                            binding.buttonEnglish.visibility = View.VISIBLE
                            binding.buttonRomanian.visibility = View.VISIBLE
                            binding.layoutLoading.visibility = View.INVISIBLE

                            // The response lives in the activity-scoped view model and outlives
                            // this fragment, which is why it is reset here before leaving.
                            viewModel.resetUpdateUserLanguageResponse()
                            // Show message and check if fragment is backstack for navigateUp()
                            Toast.makeText(context,"Network error!",Toast.LENGTH_SHORT).show()
                            // Navigating up only while this fragment is the current destination
                            // avoids popping a different screen if a response arrives after
                            // navigation has already moved on.
                            if (findNavController().currentDestination?.id == R.id.languageSettingsFragment){
                                findNavController().navigateUp()
                            }
                        }
                        is Resource.Success -> {
                            Log.d("DEBUG", "updateProfileResponse SUCCESS $it")
                            binding.buttonBack.visibility = View.VISIBLE
                            binding.buttonEnglish.visibility = View.VISIBLE
                            binding.buttonRomanian.visibility = View.VISIBLE
                            binding.layoutLoading.visibility = View.INVISIBLE

                            viewModel.resetUpdateUserLanguageResponse()
                            // A Success whose type is not "success" still restores the buttons and
                            // navigates back, but shows no toast.
                            if (it.value.type == "success"){
                                Toast.makeText(context,"Language changed successfully!",Toast.LENGTH_SHORT).show()
                            }
                            // Check if fragment is backstack for navigateUp()
                            if (findNavController().currentDestination?.id == R.id.languageSettingsFragment){
                                findNavController().navigateUp()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun buttonFunctions() {
        binding.buttonBack.setOnClickListener {
            // Check if fragment is backstack for navigateUp()
            if (findNavController().currentDestination?.id == R.id.languageSettingsFragment){
                findNavController().navigateUp()
            }
        }

        binding.buttonEnglish.setOnClickListener {
            // The code is saved before the request is made, so it stays stored even when the
            // update later fails. translate() reads it the next time the view is created.
            Stash.put("language", "en")
            // This uses the fragment's lifecycleScope rather than the view's, so the call is
            // cancelled only when the fragment itself is destroyed.
            lifecycleScope.launch {
                viewModel.updateUserLanguage(viewModel.token, "en")
            }
        }

        binding.buttonRomanian.setOnClickListener {
            Stash.put("language", "ro")
            lifecycleScope.launch {
                viewModel.updateUserLanguage(viewModel.token, "ro")
            }
        }
    }

    private fun translate() {
        // Only a stored "ro" changes the title; any other value, or none, leaves the text from the
        // layout.
        if (Stash.getString("language") == "ro"){
            binding.textviewTitle.text = "Limba"
        }
    }



}
