package ro.elsalin.kopilot.presentation.settings_change_password.view

import android.os.Bundle
import android.util.Log
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.fxn.stash.Stash

import dagger.hilt.android.AndroidEntryPoint

import es.dmoral.toasty.Toasty

import kotlinx.coroutines.launch

import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.databinding.FragmentChangePasswordBinding
import ro.elsalin.kopilot.external.Resource
import ro.elsalin.kopilot.presentation.settings_change_password.viewmodel.ChangePasswordViewModel

/**
 * Fragment that is responsible for changing current password to a new one
 */
@AndroidEntryPoint(Fragment::class)
class ChangePasswordFragment : Hilt_ChangePasswordFragment(R.layout.fragment_change_password) {

    //View binding
    private val binding: FragmentChangePasswordBinding by viewBinding()

    //Initializing viewmodells that will be used in this fragment
    val viewModel: ChangePasswordViewModel by viewModels()

    /***
     * Method responsible with buttons default click functions
     */
    private fun buttonFunctions() {
        binding.apply {
            buttonBack.setOnClickListener {
                // The destination check stops a fast double tap from popping a second screen once
                // the first tap has already left this fragment.
                if (findNavController().currentDestination?.id == R.id.changePasswordFragment) {
                    //if we are in change password fragment, navigate to previous fragment
                    findNavController().navigateUp()
                }
            }

            //Action for clicking the forgot password button
            buttonForgotPassword.setOnClickListener {
                // navigateTo only acts on the "resetPassword" key; any other string does nothing.
                navigateTo("resetPassword")
            }

            //Action for clicking the change password button
            buttonChangePassword.setOnClickListener {
                //Call function that will check if both new
                //password and confirm password are similar
                viewLifecycleOwner.lifecycleScope.launch {
                    // The coroutine runs in the view's lifecycle scope, so it is cancelled when
                    // the view is destroyed.
                    checkIfPasswordsAreTheSame()
                }
            }
        }
    }


    /***
     * Method responsible with checking if both strings are similar
     */
    fun checkIfPasswordsAreTheSame() {
        // This is exact string equality, so two empty fields count as equal and an empty password
        // is passed to updatePassword.
        if (binding.edittextNewPassword.text.toString() == binding.edittextConfirmPassword.text.toString()) {
            //Passwords are similar
            viewModel.updatePassword(binding.edittextConfirmPassword.text.toString())
        } else {
            //Passwords are not similar, so show error to user
            Toasty.error(requireActivity(), "Passwords are not similar.", Toast.LENGTH_SHORT, true)
                .show()
        }
    }

    /***
     * Method that will translate the fragment content
     * based on the language set in the app(localization)
     */
    private fun translate() {
        //Setup different UI displays for different languages
        when (Stash.getString("language")) {
            "ro" -> {
                // Only "ro" overrides the texts; any other value, or no stored language, keeps the
                // layout's own strings.
                binding.textviewTitle.text = "Schimba parola"
                binding.inputLayoutNewPassword.hint = "Noua parola"
                binding.inputLayoutConfirmNewPassword.hint = "Confirma noua parola"
                binding.buttonChangePassword.text = "Schimba parola"
                binding.buttonForgotPassword.text = "Am uitat parola"
            }
        }
    }

    /***
     * Method responsible with navigating to other
     * fragments with the navigation components
     */
    private fun navigateTo(destination: String) {
        if (destination == "resetPassword") {
            Log.d("DEBUG", "ChangePasswordFragment -> Navigating to resetPasswordFragment")
            // navigate with an action id throws if the current destination does not own that
            // action, which happens after a repeated tap has already moved away.
            if (findNavController().currentDestination?.id == R.id.changePasswordFragment) {
                findNavController().navigate(R.id.action_changePasswordFragment_to_resetPasswordFragment) //Navigate to chosen fragment
            }
        }
    }

    /***
     * Method responsible with observing the data exposed by the viewmodel
     */
    private fun observeData() {
        // Collecting in the view's lifecycle scope ends collection when the view is destroyed,
        // even if the fragment instance stays alive.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again from the flow each time the view is
            // started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                //Observing data from "updatePasswordResponse" flow in the viewmodel
                viewModel.updatePasswordResponse.collect {
                    when (it) {
                        is Resource.Empty -> {}
                        is Resource.Loading -> {
                            //LOADING STATE
                            Log.d(
                                "DEBUG",
                                "SplashFragment -> updatePasswordResponse state is <LOADING>: $it"
                            )
                        }
                        is Resource.Failure -> {
                            //FAILURE
                            Log.d(
                                "DEBUG",
                                "SplashFragment -> updatePasswordResponse state is <FAILURE>: ${it.errorBody}"
                            )
                            Toasty.error(requireActivity(), "Error.", Toast.LENGTH_SHORT, true)
                                .show()
                        }
                        is Resource.Success -> {
                            //SUCCESS
                            Log.d(
                                "DEBUG",
                                "SplashFragment -> updatePasswordResponse state is <SUCCESS>: $it"
                            )

                            //Checking if we have any errors
                            if (it.value.errors == null) {
                                // The success toast appears only when errors is null; a success
                                // with errors shows nothing.
                                Toasty.success(requireActivity(), "Success!", Toast.LENGTH_SHORT, true)
                                    .show()
                            }
                        }
                    }
                }
            }
        }
    }

    /***
     * Method that we call after the onCreateView
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view is already inflated here, so the binding can be read by the calls below.
        super.onViewCreated(view, savedInstanceState)

        //Call translate method to translate the fragment content
        translate()

        //Initializing buttons click functions
        buttonFunctions()

        //Observing data from the viewmodel
        observeData()
    }
}
