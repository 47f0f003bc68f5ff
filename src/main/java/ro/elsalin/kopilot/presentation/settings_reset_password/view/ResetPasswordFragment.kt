/*
 * Lets a user ask for a password reset by email. Every edit of the email field is passed to the
 * view model and validated, and the validation result sets the confirm button's colour and whether
 * it is enabled. Tapping confirm or pressing Enter in the field sends the typed email to
 * resetPassword. The response flow is collected while the view is started: a failure shows a
 * connection message, and a success is checked for API error code 100 to choose between the
 * incorrect-email and verify-email snackbars. The message strings start in English and are
 * replaced by translate when the stored language is "ro".
 */
package ro.elsalin.kopilot.presentation.settings_reset_password.view

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.viewbinding.library.fragment.viewBinding
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.fxn.stash.Stash
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.databinding.FragmentResetPasswordBinding
import ro.elsalin.kopilot.external.Resource
import ro.elsalin.kopilot.presentation.settings_reset_password.viewmodel.ResetPasswordViewModel

@AndroidEntryPoint(Fragment::class)
class ResetPasswordFragment : Hilt_ResetPasswordFragment(R.layout.fragment_reset_password) {
    private val binding: FragmentResetPasswordBinding by viewBinding()
    private val viewModel: ResetPasswordViewModel by viewModels()

    /**
     * These are vars so translate can replace them; they are read only when a snackbar is built,
     * so the chosen language applies to every later message.
     */
    private var verifyEmailString = "Please verify your email!"
    private var incorrectEmailString = "The email is incorrect!"
    private var noConnectionString = "No internet connection!"
    /**
     * Reads the language from Stash each time the view is created; any value other than "ro",
     * including a missing one, keeps the layout texts and the English messages.
     */
    private fun translate(){
        val myLang = Stash.getString("language")
        if(myLang == "ro"){
            binding.textviewTitle.text = "Ai uitat parola?"
            binding.textviewTitle2nd.text = "Nu iti face griji! Introduce adresa de e-mail asociata contului tau."
            binding.buttonResetPassword.text = "Confirma"
            verifyEmailString = "Verifica email-ul!"
            noConnectionString = "Nu exista conexiune la internet!"
            incorrectEmailString = "Email-ul nu exista!"
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the observers start, so the message fields already hold the chosen language
        // when the first snackbar can appear.
        translate()

        buttonFunctions()

        initListeners()

        observeData()
    }




    private fun buttonFunctions() {
        binding.buttonResetPassword.apply {
            setOnClickListener {
                // Uses the fragment's lifecycleScope rather than the view's, so the launched call
                // is tied to the fragment's lifetime, not its view.
                lifecycleScope.launch {
                    viewModel.resetPassword(email = binding.edittextEmail.text.toString())
                }
            }
        }

        binding.buttonBack.apply {
            setOnClickListener {
                // Navigates up only while this fragment is the current destination, so a second
                // tap during the transition does not pop an extra entry.
                if (findNavController().currentDestination?.id == R.id.resetPasswordFragment){
                    findNavController().navigateUp()
                }
            }
        }
    }


    private fun initListeners() {
        binding.edittextEmail.apply {
            addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Runs on every change, deletions included, so the button state always follows the
                // current text.
                override fun afterTextChanged(userInput: Editable?) {
                    viewModel.setEmail(userInput.toString())
                    viewModel.validateEmail()
                }
            })
        }

        // Only Enter on key-down sends a request, so one key press sends one request; returning
        // true consumes it, and every other key event returns false and passes through.
        binding.edittextEmail.setOnKeyListener { v, keyCode, event ->
            if(keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN){
                lifecycleScope.launch {
                    viewModel.resetPassword(email = binding.edittextEmail.text.toString())
                }
                true
            }else {
                false
            }
        }
    }




    private fun observeData(){

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled below it, so
            // button updates are not applied to a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.emailVerificationResult.collect{state ->
                    if(state == false){
                        binding.buttonResetPassword.setBackgroundColor(Color.parseColor("#808080"))
                    }else{
                        binding.buttonResetPassword.setBackgroundColor(Color.parseColor("#00AB57"))
                    }

                    Log.d("DEBUG","ResetPasswordFragment -> emailVerificationResponse state is " + state)
                    binding.buttonResetPassword.isEnabled = state
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.response.collect{ state ->
                    when(state){
                        is Resource.Empty -> {}
                        is Resource.Loading -> {
                            Log.d("DEBUG", "ResetPasswordFragment -> response state is <LOADING>: $state")
                        }
                        is Resource.Failure -> {
                            Log.d("DEBUG", "ResetPasswordFragment -> response state is <FAILURE>: $state")
                            // Every Failure is shown as no connection; view?.let skips the
                            // snackbar if the view is already gone.
                            view?.let { Snackbar.make(it,noConnectionString, Snackbar.LENGTH_LONG).show() };
                        }
                        is Resource.Success -> {
                            Log.d("DEBUG", "ResetPasswordFragment -> response state is <SUCCESS>: $state")
                            // Only the first error's code is checked; a success with no errors
                            // passes null and so shows the verify-email message.
                            verifyIfApiErrorIsNull(state.value.errors?.firstOrNull()?.code)
                        }
                    }
                }
            }
        }
    }


    /**
     * Code 100 returns false, and any other value, for example null or 200, returns true and shows
     * the verify-email snackbar.
     */
    private fun verifyIfApiErrorIsNull(apiError: Int?): Boolean{
        // Error code 100 means the entered email is not recognised
        if(apiError == 100) {
            view?.let {
                val imm: InputMethodManager =
                    requireActivity().getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard so it does not cover the snackbar shown at the bottom.
                imm.hideSoftInputFromWindow(binding.buttonResetPassword.windowToken, 0)
                Snackbar.make(
                    it,
                    incorrectEmailString,
                    Snackbar.LENGTH_LONG
                ).show()
            }
            // Only the code-100 branch resets the response in the view model; the success branch
            // leaves it unchanged.
            viewModel.resetResponse()
            return false
        }else{
            view?.let {
                Snackbar.make(
                    it,
                    verifyEmailString,
                    Snackbar.LENGTH_LONG
                ).show()
            }

            return true
        }
    }
}
