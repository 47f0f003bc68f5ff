/*
 * Shows the signed-in user's account screen: the cached username and full name, a row of settings
 * entries, and a sign-out button. Cached values are read from Stash in onCreateView, before the
 * layout is inflated, and onViewCreated then localizes the labels, fills the name fields, wires
 * the click handlers and hides the offline-maps row for dispatchers. Every click goes through
 * navigateTo, which only navigates while settingsFragment is still the current destination.
 * Sign-out clears the local logged-in flag and leaves the screen at once. The server sign-out then
 * runs in a coroutine, and its result is collected from the view model's signOutResponse flow.
 */
package ro.elsalin.kopilot.presentation.settings.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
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
import ro.elsalin.kopilot.databinding.FragmentSettingsBinding
import ro.elsalin.kopilot.external.Resource
import ro.elsalin.kopilot.presentation.settings.viewmodel.SettingsViewModel

/**
 * Hilt generates the base class, and it receives the layout id, so super.onCreateView inflates
 * fragment_settings and the binding delegate can bind to that view.
 */
@AndroidEntryPoint(Fragment::class)
class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings) {

    /**
     * The delegate binds to the fragment's view, so binding may only be read between view creation
     * and view destruction, never from onCreateView before super returns.
     */
    private val binding: FragmentSettingsBinding by FragmentViewBindingDelegate(FragmentSettingsBinding::class.java, this)
    private val viewModel: SettingsViewModel by viewModels()

    /**
     * Filled by loadDataFromCache from the Stash keys "full_name" and "username". updateUi copies
     * them into the text views, so they must be set before onViewCreated runs.
     */
    var name: String? = null
    var username: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before inflation so that name and username are ready when updateUi reads them in
        // onViewCreated.
        loadDataFromCache()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters because every call here touches binding, which exists only now that
        // the view has been created.
        translate()
        updateUi()
        buttonFunctions()
        // The default of 0 means a missing IS_DISPATCHER key keeps the row visible. Only the
        // stored value 1 hides it.
        if (Stash.getInt("IS_DISPATCHER", 0) == 1) {
            binding.layoutOfflineMaps.visibility = View.GONE
        }
    }

    private fun translate() {
        // Only the exact value "ro" replaces the labels. Any other value, including a missing one,
        // keeps the text defined in the layout.
        if (Stash.getString("language") == "ro") {
            binding.textviewTitle.text = "Contul meu"
            binding.textviewSettings.text = "Setari"
            binding.textviewOfflineMaps.text = "Harti offline"
            binding.textviewProfileInfo.text = "Profilul meu"
            binding.buttonSupport.text = "Ajutor"
        }
    }

    /**
     * Assigns the cached values exactly as loaded. A null from the cache is passed straight to the
     * TextView.
     */
    private fun updateUi() {
        binding.textviewUsername.text = username
        binding.textviewUserName.text = name
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.profileResponse.collect {
                    when(it) {
                        is Resource.Empty -> {}
                        is Resource.Loading -> {
                            Log.d("DEBUG", "MapFragment -> profileResponse state is <LOADING>: $it")
                        }
                        is Resource.Failure -> {
                            Log.d("DEBUG", "MapFragment -> profileResponse state is <FAILURE>: $it")
                        }
                        is Resource.Success -> {
                            Log.d("DEBUG", "MapFragment -> profileResponse state is <SUCCESS> : $it")
                            it.value.data?.username?.let { username ->
                                isApiErrorNull(
                                    it.value.errors?.getOrNull(0)?.code, "Network error", username)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun observeSignOut() {
        // repeatOnLifecycle(STARTED) stops collecting when the view drops below STARTED and starts
        // again when it returns, so each state emitted while the fragment is visible is handled.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.signOutResponse.collect {
                    when(it) {
                        is Resource.Empty -> {}
                        is Resource.Loading -> {
                            Log.d("DEBUG", "SettingsFragment -> signOutResponse state is <LOADING>: $it")
                        }
                        is Resource.Failure -> {
                            Log.d("DEBUG", "SettingsFragment -> signOutResponse state is <FAILURE>: $it")
                            // Failure and Success take the same path: the local logged-in flag is
                            // cleared and the user goes to authentication whatever the server
                            // answered. If signOut has already navigated away, the destination
                            // guard in navigateTo makes this call a no-op.
                            Stash.put("auth_user_is_logged_in", false)
                            navigateTo("authentication")
                        }
                        is Resource.Success -> {
                            Log.d("DEBUG", "SettingsFragment -> signOutResponse state is <SUCCESS> : $it")
                            Stash.put("auth_user_is_logged_in", false)
                            navigateTo("authentication")
                        }
                    }
                }
            }
        }
    }
    // Function with responses to API errors
    private fun isApiErrorNull(code: Int?, errorMessage: String, username: String): Boolean {
        if (code != null) {
            // Case => API returned an error
            view?.let {
                Snackbar.make(it, errorMessage, Snackbar.LENGTH_LONG).show()
            }
            viewModel.resetResponse()
            return false
        }
        // Case => API call was successful
        checkIfFetchedDataIsDifferentAndModify(username)
        return true
    }

    private fun buttonFunctions() {
        // The destination check keeps a fast double tap from calling navigateUp a second time
        // after the first call has already left this screen.
        binding.buttonBack.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.settingsFragment) {
                findNavController().navigateUp()
            }
        }
        binding.buttonSignOut.setOnClickListener {
            signOut()
        }
        binding.buttonProfileInfo.setOnClickListener {
            navigateTo("accountSettings")
        }
        // Each destination has both a button and its enclosing layout mapped to the same key, so
        // the whole row responds to a tap.
        binding.buttonGeneralSettings.setOnClickListener {
            navigateTo("generalSettings")
        }
        binding.layoutSettings.setOnClickListener {
            navigateTo("generalSettings")
        }
        binding.layoutProfileInfo.setOnClickListener {
            navigateTo("accountSettings")
        }
        binding.buttonSupport.setOnClickListener {
            navigateTo("support")
        }
        binding.layoutNotifications.setOnClickListener {
            navigateTo("notifications")
        }
        binding.buttonNotifications.setOnClickListener {
            navigateTo("notifications")
        }
        binding.buttonOfflineMaps.setOnClickListener {
            navigateTo("offlineMaps")
        }
        binding.layoutOfflineMaps.setOnClickListener {
            navigateTo("offlineMaps")
        }
    }

    /**
     * Maps a string key to a navigation action. A key with no matching branch does nothing,
     * because the when has no else. For example, "offlineMaps" fires
     * action_settingsFragment_to_offlineMapsSettingsFragment, and "map" pops back instead of
     * navigating forward. Each branch checks that the current destination is settingsFragment,
     * because calling navigate with an action that is not defined on the current destination
     * throws IllegalArgumentException. The check also makes repeated calls harmless.
     */
    private fun navigateTo(fragment: String) {
        when(fragment) {
            "accountSettings" -> {
                Log.d("DEBUG", "SettingsFragment -> Navigating to AccountSettingsFragment")
                if (findNavController().currentDestination?.id == R.id.settingsFragment) {
                    findNavController().navigate(R.id.action_settingsFragment_to_accountSettingsFragment)
                }
            }
            "generalSettings" -> {
                Log.d("DEBUG", "SettingsFragment -> Navigating to GeneralSettingsFragment")
                if (findNavController().currentDestination?.id == R.id.settingsFragment) {
                    findNavController().navigate(R.id.action_settingsFragment_to_generalSettingsFragment)
                }
            }
            "support" -> {
                Log.d("DEBUG", "SettingsFragment -> Navigating to SupportFragment")
                if (findNavController().currentDestination?.id == R.id.settingsFragment) {
                    findNavController().navigate(R.id.action_settingsFragment_to_supportFragment)
                }
            }
            "map" -> {
                Log.d("DEBUG", "SettingsFragment -> Navigating to MapFragment")
                if (findNavController().currentDestination?.id == R.id.settingsFragment) {
                    findNavController().navigateUp()
                }
            }
            "vehicleSettings" -> {
                Log.d("DEBUG", "SettingsFragment -> Navigating to VehicleSettingsFragment")
                if (findNavController().currentDestination?.id == R.id.settingsFragment) {
                    findNavController().navigate(R.id.action_settingsFragment_to_vehicleSettingsFragment)
                }
            }
            "authentication" -> {
                Log.d("DEBUG", "SettingsFragment -> Navigating to CredentialsFragment")
                if (findNavController().currentDestination?.id == R.id.settingsFragment) {
                    findNavController().navigate(R.id.action_settingsFragment_to_credentialsFragment)
                }
            }
            "routeSettings" -> {
                Log.d("DEBUG", "SettingsFragment -> Navigating to RouteSettingsFragment")
                if (findNavController().currentDestination?.id == R.id.settingsFragment) {
                    findNavController().navigate(R.id.action_settingsFragment_to_routeSettingsFragment)
                }
            }
            "offlineMaps" -> {
                Log.d("DEBUG", "SettingsFragment -> Navigating to RouteSettingsFragment")
                if (findNavController().currentDestination?.id == R.id.settingsFragment) {
                    findNavController().navigate(R.id.action_settingsFragment_to_offlineMapsSettingsFragment)
                }
            }
            "notifications" -> {
                Log.d("DEBUG", "SettingsFragment -> Navigating to RouteSettingsFragment")
                if (findNavController().currentDestination?.id == R.id.settingsFragment) {
                    findNavController().navigate(R.id.action_settingsFragment_to_notificationsFragment)
                }
            }
        }
    }

    private fun signOut() {
        // The collector is started before the request so it is already listening when
        // signOutResponse changes.
        observeSignOut()
        // The flag is cleared and the screen is left before any network call, so the user is
        // signed out locally even if the token lookup or the request fails.
        Stash.put("auth_user_is_logged_in", false)
        navigateTo("authentication")
        // Uses the fragment's lifecycleScope rather than the view's, so the request is not tied to
        // this view, which navigation away tears down.
        lifecycleScope.launch {
            viewModel.setUserIsLoggedIn()
            val authToken = viewModel.getAuthToken()
            // With no stored token no server request is made. The local sign-out above has already
            // taken effect.
            if (authToken != null) {
                viewModel.signOutWithUsername(authToken)
            }
        }
    }

    private fun getProfile() {
        observeData()
        lifecycleScope.launch {
            viewModel.getProfile(viewModel.getAuthToken())
        }
    }

    /**
     * Stash.getString results go into the fields unchanged. They are later shown in the username
     * and full-name text views.
     */
    private fun loadDataFromCache() {
        username = Stash.getString("username")
        name = Stash.getString("full_name")
    }
    private fun checkIfFetchedDataIsDifferentAndModify(fetchedUsername: String) {
        if (username != fetchedUsername) {
            lifecycleScope.launch {
                viewModel.setUserName(fetchedUsername)
                binding.textviewUsername.text = fetchedUsername
            }
        }
    }
}
