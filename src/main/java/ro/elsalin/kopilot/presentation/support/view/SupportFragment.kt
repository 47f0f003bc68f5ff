/*
 * Shows a support form, switches its texts to Romanian when the stored "language" value is "ro",
 * and sends the email, phone and message through SupportViewModel. onViewCreated sets the texts,
 * starts observing the send result, wires the buttons, then checks the user's authentication type.
 * For "username" users the contact fields are hidden and sending is enabled at once; otherwise
 * typed email and phone go to the view model, and its isSubmitEnabled flow drives the send button.
 * successMessage and failedMessage are written by translate and read by the response observer when
 * a result arrives.
 */
package ro.elsalin.kopilot.presentation.support.view

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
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
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.databinding.FragmentSupportBinding
import ro.elsalin.kopilot.external.Resource
import ro.elsalin.kopilot.presentation.support.viewmodel.SupportViewModel

@AndroidEntryPoint(Fragment::class)
class SupportFragment : Hilt_SupportFragment(R.layout.fragment_support) {

    companion object {
        private const val TAG = "DEBUG"
    }

    private val binding: FragmentSupportBinding by viewBinding()
    private val viewModel by viewModels<SupportViewModel>()
    /**
     * Kept as mutable properties so translate can replace both with Romanian texts before any send
     * result is shown.
     */
    var successMessage = "The message has been sent!"
    var failedMessage = "Error! The message has not been sent!"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so the Romanian labels and result messages are in place before any listener
        // or observer can use them.
        translate()
        observeSupportResponse()
        buttonFunctions()
        checkUserAuthTypeAndManageUi()
    }

    private fun translate() {
        if (Stash.getString("language") == "ro") {
            successMessage = "Mesaj trimis cu succes!"
            failedMessage = "Eroare! Mesajul nu s-a trimis."
            binding.textviewTitle.text = "Cum te putem ajuta?"
            binding.inputLayoutEmail.hint = "Emailul tau."
            binding.inputLayoutMessage.hint = "Scrie-ne aici problema."
            binding.inputLayoutPhoneNumber.hint = "Numarul tau de telefon."
            binding.buttonSend.text = "Trimite mesajul"
        }
    }

    private fun checkUserAuthTypeAndManageUi() {
        // Uses the fragment's lifecycleScope and suspends on checkAuthenticationType; only the
        // exact string "username" takes the first branch, and any other value, including null,
        // takes the else branch.
        lifecycleScope.launch {
            val userAuthType = viewModel.checkAuthenticationType()
            if (userAuthType == "username") {
                with(binding) {
                    inputLayoutEmail.visibility = View.INVISIBLE
                    inputLayoutPhoneNumber.visibility = View.INVISIBLE
                    buttonSend.setBackgroundColor(Color.parseColor("#00AB57"))
                    buttonSend.isEnabled = true
                }
            } else {
                observeUserCredentials()
                listenToEditTexts()
            }
        }
    }

    private fun buttonFunctions() {
        binding.buttonBack.setOnClickListener {
            val currentDestination = findNavController().currentDestination
            // Navigates up only while this fragment is the current destination, so a second tap
            // after leaving does not pop another screen.
            if (currentDestination != null && currentDestination.id == R.id.supportFragment)
                findNavController().navigateUp()
        }
        binding.buttonSend.setOnClickListener {
            // A non-empty message is required; email and phone are read as they stand, so they are
            // empty strings when those fields were hidden and left untouched.
            if (binding.edittextMessage.text!!.isNotEmpty())
                viewLifecycleOwner.lifecycleScope.launch {
                    val email = binding.edittextEmail.text.toString()
                    val phone = binding.edittextPhone.text.toString()
                    val message = binding.edittextMessage.text.toString()
                    viewModel.sendSupport(email, phone, message, "SUPPORT")
                }
            else Snackbar.make(binding.root, "Please write your message!!", Snackbar.LENGTH_LONG)
                .show()
        }
    }

    private fun listenToEditTexts() {
        with(binding) {
            edittextEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Each edit pushes the field's full current text, not just the changed part,
                    // to the view model.
                    viewModel.setEmail(s.toString())
                }
            })
            edittextPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setPhoneNumber(s.toString())
                }
            })
            // Swallow the Enter key press on the phone field
            edittextPhone.setOnKeyListener { _, keyCode, event -> (keyCode == KeyEvent.KEYCODE_ENTER) && (event.action == KeyEvent.ACTION_DOWN) }
        }
    }

    private fun observeUserCredentials() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below it, so no button update runs while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isSubmitEnabled.collect {
                    // false turns the button gray; true turns it green only when a message is
                    // already typed, otherwise it shows a snackbar instead.
                    when (!it) {
                        true -> binding.buttonSend.setBackgroundColor(Color.parseColor("#808080"))
                        else -> if (binding.edittextMessage.text!!.isNotEmpty()) {
                            binding.buttonSend.setBackgroundColor(Color.parseColor("#00AB57"))
                            binding.buttonSend.isEnabled = true
                        } else Snackbar.make(binding.root, "Enter text message!", Snackbar.LENGTH_LONG).show()
                    }
                    Log.d(TAG, "SupportFragment -> email/phoneNumber state is $it")
                    // Set after the branch above, so the enabled state always follows the flow
                    // value. For example, true with an empty message shows the snackbar, yet the
                    // button still ends up enabled.
                    binding.buttonSend.isEnabled = it
                }
            }
        }
    }

    private fun observeSupportResponse() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.supportResponse.collect {
                    // Empty is ignored and Loading is only logged; Failure shows failedMessage,
                    // and Success shows successMessage and then leaves the screen.
                    when (it) {
                        is Resource.Empty -> {}
                        is Resource.Loading -> Log.d(TAG, "SupportFragment -> supportResponse state is <LOADING>: $it")
                        is Resource.Failure -> {
                            Log.d(TAG, "SupportFragment -> supportResponse state is <FAILURE>: $it")
                            Toasty.error(requireActivity(), failedMessage, Toast.LENGTH_SHORT, true).show()
                        }
                        is Resource.Success -> {
                            Log.d(TAG, "SupportFragment -> supportResponse state is <SUCCESS>: $it")
                            Toasty.success(requireActivity(), successMessage, Toast.LENGTH_SHORT, true).show()
                            // Runs only after a successful send, returning to the previous
                            // destination once the toast is shown.
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }

}
