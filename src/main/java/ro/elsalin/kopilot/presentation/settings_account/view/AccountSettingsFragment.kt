/*
 * Shows the signed-in user's account details and offers back navigation, a password change, and an
 * account-deletion web link. The cached values are read from Stash in onCreateView, before the
 * view exists, so onViewCreated can fill the fields and then apply Romanian labels, wire the
 * buttons and start collecting the profile response from SettingsViewModel. When a Success
 * response carries a complete profile and no error code, each field that differs from its cached
 * value goes to the matching view-model setter. An error code instead shows a Snackbar and resets
 * the response.
 */
package ro.elsalin.kopilot.presentation.settings_account.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.viewbinding.library.fragment.viewBinding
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
import ro.elsalin.kopilot.databinding.FragmentSettingsAccountBinding
import ro.elsalin.kopilot.domain.model.Profile
import ro.elsalin.kopilot.external.Resource
import ro.elsalin.kopilot.presentation.settings.viewmodel.SettingsViewModel

@AndroidEntryPoint(Fragment::class)
class AccountSettingsFragment : Hilt_AccountSettingsFragment(R.layout.fragment_settings_account) {
    private val binding: FragmentSettingsAccountBinding by viewBinding()
    /**
     * viewModels() scopes this view model to the fragment, so it outlives view recreation within
     * the same fragment instance.
     */
    private val viewModel: SettingsViewModel by viewModels()

    /**
     * These four are filled by loadDataFromCache in onCreateView and then read by updateUi, the
     * delete button and the comparison step, so that load must run first or any read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fullName: String
    lateinit var username: String
    lateinit var phoneNumber: String
    lateinit var email: String

    /**
     * Holds the last complete profile from a Success response; it stays null until one arrives and
     * becomes null again when a response lacks any field.
     */
    var profile: Profile? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The cache load runs before the superclass inflates the layout, so the lateinit fields
        // are set by the time onViewCreated calls updateUi.
        loadDataFromCache()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Only the value "ro" changes the labels; any other stored value leaves the strings from the
     * layout in place.
     */
    private fun translate() {
        val language = Stash.getString("language")
        with(binding) {
            if (language == "ro") {
                textviewTitle.text = "Profilul meu"
                inputLayoutName.hint = "Nume"
                inputLayoutPhone.hint = "Telefon"
                buttonResetPassword.text = "Schimba parola"
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translate()
        updateUi()
        buttonFunctions()
        // The collector starts last, so the cached values are already on screen before any fetched
        // profile is compared with them.
        getAndCacheProfile()
    }

    private fun buttonFunctions() = binding.apply {
        buttonBack.setOnClickListener {
            // The destination check stops a repeated tap from popping further once navigation has
            // already left this screen.
            if (findNavController().currentDestination?.id == R.id.accountSettingsFragment) {
                findNavController().navigateUp()
            }
        }
        buttonResetPassword.setOnClickListener {
            navigateTo("changePassword")
        }
        buttonDeleteAccount.setOnClickListener {
            // Uri.encode percent-escapes the email, e.g. "@" becomes "%40", so the whole address
            // fits in one path segment.
            val encodedEmail = Uri.encode(email)
            val uriString = "http://accounts.app-vendor.example/delete-account-request/${encodedEmail}"
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
            startActivity(intent)
        }

    }

    private fun updateUi() = binding.apply {
        // Each field gets a fresh Editable built from the cached string, so an empty cached value
        // gives an empty field.
        edittextName.text = Editable.Factory.getInstance().newEditable(fullName)
        edittextUsername.text = Editable.Factory.getInstance().newEditable(username)
        edittextEmail.text = Editable.Factory.getInstance().newEditable(email)
        edittextPhone.text = Editable.Factory.getInstance().newEditable(phoneNumber)
    }

    private fun loadDataFromCache() {
        username = Stash.getString("username")
        fullName = Stash.getString("full_name")
        phoneNumber = Stash.getString("phone_number")
        email = Stash.getString("email")
    }

    /**
     * Compares against the values cached at onCreateView and launches one coroutine per differing
     * field. For example, if only the phone differs, only setPhoneNumber runs. lifecycleScope
     * belongs to the fragment, not its view, so these launches are not cancelled when the view is
     * destroyed.
     */
    private fun checkIfFetchedDataIsDifferentAndModify(newUsername: String, newFullName: String, newPhoneNumber: String, newEmail: String) {
        if (username != newUsername) {
            lifecycleScope.launch {
                viewModel.setUserName(newUsername)
                newUsername.isNotBlank()
            }
        }
        if (fullName != newFullName) {
            lifecycleScope.launch {
                viewModel.setFullname(newFullName)
                newFullName.isNotBlank()
            }
        }
        if (phoneNumber != newPhoneNumber) {
            lifecycleScope.launch {
                viewModel.setPhoneNumber(newPhoneNumber)
                newPhoneNumber.isNotBlank()
            }
        }

        if (email != newEmail) {
            lifecycleScope.launch {
                viewModel.setEmail(newEmail)
                newEmail.contains("null")
            }
        }
    }


    /**
     * A non-null code shows msg and returns false; view?.let skips the Snackbar if the view is
     * already gone. A null code runs the field comparison and returns true.
     */
    fun isApiErrorNull(errorCode: Int?, msg: String, profile: Profile): Boolean {
        return if (errorCode != null) {
            view?.let { Snackbar.make(it, msg, Snackbar.LENGTH_SHORT).show() }
            viewModel.resetResponse()
            false
        } else {
            checkIfFetchedDataIsDifferentAndModify(profile.username, profile.name, profile.phone, profile.email)
            true
        }
    }

    private fun navigateTo(destination: String) {
        if (destination == "changePassword") {
            Log.d("DEBUG", "AccountSettingsFragment -> Navigating to changePasswordFragment")
            if (findNavController().currentDestination?.id == R.id.accountSettingsFragment) {
                findNavController().navigate(R.id.action_accountSettingsFragment_to_changePasswordFragment)
            }
        }
    }

    private fun getAndCacheProfile() {
        // Collection is tied to the view lifecycle and restarted by repeatOnLifecycle each time
        // the view reaches STARTED. It is cancelled when the view drops below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.profileResponse.collect {
                    // Empty, Loading and Failure only log; only Success changes state.
                    when (it) {
                        is Resource.Empty -> {}
                        is Resource.Loading ->
                            Log.d(
                                "DEBUG",
                                "SplashFragment -> userResponse state is <LOADING>: $it"
                            )
                        is Resource.Failure ->
                            Log.d(
                                "DEBUG",
                                "SplashFragment -> userResponse state is <FAILURE>: $it"
                            )
                        is Resource.Success -> {
                            Log.d(
                                "DEBUG",
                                "SplashFragment -> userResponse state is <SUCCESS>: $it"
                            )
                            // A profile is built only when every field is present
                            profile = it.value.data?.let { data ->
                                Profile(
                                    data.name ?: return@let null,
                                    data.username ?: return@let null,
                                    data.email ?: return@let null,
                                    data.phone ?: return@let null
                                )
                            }

                            // Only the first error's code is checked: a null or empty errors list
                            // gives a null code and counts as success. When profile is null,
                            // neither the Snackbar nor the setters run, even if an error code is
                            // present.
                            profile?.let { safeUser ->
                                isApiErrorNull(
                                    it.value.errors?.getOrNull(0)?.code,
                                    "Network error",
                                    safeUser
                                )
                            }
                        }

                    }
                }
            }
        }
    }
}
