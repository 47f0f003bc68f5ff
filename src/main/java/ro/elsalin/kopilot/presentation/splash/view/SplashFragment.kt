/*
 * Picks the first screen after launch from flags cached in Stash and, for a returning user who is
 * logged in, checks the cached token through SplashViewModel and routes by the reply. onCreate
 * copies the stored token into the view model. onViewCreated sends the language update off the
 * main thread, then getUserInfo reads the flags, starts the userResponse collector and either
 * navigates at once or asks for the token check. A successful reply caches the profile, logs
 * device details, stores IS_DISPATCHER and routes on. A failure, or error code 103, goes to
 * authentication, and every move passes through navigateTo's splash-destination guard.
 */
package ro.elsalin.kopilot.presentation.splash.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.fxn.stash.Stash
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.data.remote.dto.user.Data
import ro.elsalin.kopilot.external.Resource
import ro.elsalin.kopilot.presentation.splash.viewmodel.SplashViewModel

@AndroidEntryPoint(Fragment::class)
class SplashFragment : Hilt_SplashFragment(R.layout.fragment_splash) {

    /**
     * Typed nullable but only ever assigned from Stash.getBoolean; the checks compare with true or
     * false explicitly, so a null would route like a new user.
     */
    private var userIsOld: Boolean? = false
    private var userIsLoggedIn: Boolean? = false
    /**
     * Shown in the Snackbar for error code 103; it stays English unless the stored language is
     * "ro".
     */
    private var loggedAlreadyString: String = "You have been logged in on another device."
    internal val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the cached token into the view model, which later uses it for the token check.
        lifecycleScope.launch {
            viewModel.token = Stash.getString("auth_token", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on the IO dispatcher; the update sends the cached token and the stored language,
        // defaulting to "ro" when none is saved.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.updateUserLanguage(Stash.getString("auth_token", ""), Stash.getString("language", "ro"))

            // Runs only after updateUserLanguage returns in this same coroutine. Any stored
            // language other than "ro" keeps the English message.
            if (Stash.getString("language") == "ro") {
                loggedAlreadyString = "Ati fost autentificat pe un alt dispozitiv"
            }
        }

        // Not ordered after the IO coroutine above, so routing can begin before the language
        // update or the message swap has finished.
        getUserInfo()
    }

    /**
     * Uses the token copied in onCreate; the outcome does not come back here but arrives through
     * userResponse, which observeData collects.
     */
    private fun checkLogInToken() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.checkLogInToken(viewModel.token)
        }
    }

    /**
     * A destination string that matches no branch does nothing. Each branch navigates only while
     * the current destination is splashFragment, so a repeated call after leaving the splash
     * screen is ignored instead of running a splash action from another screen.
     */
    internal fun navigateTo(destination: String) {
        when (destination) {
            "map" -> {
                Log.d("DEBUG", "SplashFragment -> Navigating to mapFragment")
                val currentDestination = findNavController().currentDestination
                if (currentDestination != null) {
                    // Verificăm dacă suntem în SplashFragment
                    if (currentDestination.id == R.id.splashFragment) {
                        findNavController().navigate(
                            R.id.action_splashFragment_to_mapFragment
                        )
                    }
                }
            }

            "priceManager" -> {
                Log.d("DEBUG", "SplashFragment -> Navigating to PriceManagerFragment")
                val currentDestination = findNavController().currentDestination
                if (currentDestination != null) {
                    // Verificăm dacă suntem în SplashFragment
                    if (currentDestination.id == R.id.splashFragment) {
                        findNavController().navigate(
                            R.id.action_splashFragment_to_dispatcherStationsFragment
                        )
                    }
                }
            }

            "locationAccess" -> {
                Log.d("DEBUG", "SplashFragment -> Navigating to LocationAccessFragment")
                val currentDestination = findNavController().currentDestination
                if (currentDestination != null) {
                    // Verificăm dacă suntem în SplashFragment
                    if (currentDestination.id == R.id.splashFragment) {
                        findNavController().navigate(
                            R.id.action_splashFragment_to_locationAccessFragment
                        )
                    }
                }
            }

            "welcome" -> {
                Log.d("DEBUG", "SplashFragment -> Navigating to WelcomeFragment")
                val currentDestination = findNavController().currentDestination
                if (currentDestination != null) {
                    // Verificăm dacă suntem în SplashFragment
                    if (currentDestination.id == R.id.splashFragment) {
                        findNavController().navigate(
                            R.id.action_splashFragment_to_welcomeFragment
                        )
                    }
                }
            }

            "language" -> {
                Log.d("DEBUG", "SplashFragment -> Navigating to languageFragment")
                val currentDestination = findNavController().currentDestination
                if (currentDestination != null) {
                    // Verificăm dacă suntem în SplashFragment
                    if (currentDestination.id == R.id.splashFragment) {
                        findNavController().navigate(
                            R.id.action_splashFragment_to_languageFragment
                        )
                    }
                }
            }

            "authentication" -> {
                Log.d("DEBUG", "SplashFragment -> Navigating to credentialsFragment")
                val currentDestination = findNavController().currentDestination
                if (currentDestination != null) {
                    // Verificăm dacă suntem în SplashFragment
                    if (currentDestination.id == R.id.splashFragment) {
                        findNavController().navigate(
                            R.id.action_splashFragment_to_credentialsFragment
                        )
                    }
                }
            }
        }
    }

    /**
     * repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels on stop;
     * Failure and Success both call resetResponse once they are handled.
     */
    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                viewModel.userResponse.collect { response ->
                    when (response) {
                        is Resource.Empty -> {}
                        is Resource.Failure -> {
                            Log.d(
                                "DEBUG",
                                "SplashFragment -> userResponse state is <FAILURE>: $response"
                            )
                            viewModel.resetResponse()
                            navigateTo("authentication")
                        }

                        is Resource.Loading -> {
                            Log.d(
                                "DEBUG",
                                "SplashFragment -> userResponse state is <LOADING>: $response"
                            )
                        }

                        is Resource.Success -> {
                            Log.d(
                                "DEBUG",
                                "SplashFragment -> userResponse state is <SUCCESS>: $response"
                            )
                            // Only a type of exactly "success" counts; any other type falls
                            // through to the error-code check below.
                            if (response.value.type == "success") {
                                logHardwareSpecs()
                                setUserProfileInfo(response.value.data)

                                // Only is_dispatcher equal to 1 leads to the price manager; a null
                                // data object or any other value stores 0 and goes to location
                                // access.
                                if (response.value.data?.is_dispatcher == 1) {// navigam catre ecranul de Price Manager
                                    Stash.put("IS_DISPATCHER", 1)
                                    navigateTo("priceManager")
                                } else {
                                    Stash.put("IS_DISPATCHER", 0)
                                    navigateTo("locationAccess")
                                }
                            } else {
                                // Reads only the first error's code. toString turns a null code or
                                // null errors list into "null", which never matches "103"; other
                                // codes navigate nowhere and leave the splash screen showing.
                                val errorCode = response.value.errors?.get(0)?.code
                                if (errorCode.toString() == "103") {
                                    Snackbar.make(
                                        requireView(),
                                        loggedAlreadyString,
                                        Snackbar.LENGTH_SHORT
                                    ).show()
                                    navigateTo("authentication")
                                }
                            }

                            viewModel.resetResponse()
                        }
                    }
                }

            }
        }
    }

    /**
     * Nothing is sent when getAuthToken returns null. The version name and the long version code
     * are read from the installed package at call time.
     */
    internal fun logHardwareSpecs() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .getAuthToken()
                ?.let {
                    viewModel.logHardwareSpecifications(
                        auth_token = it,
                        manufacturer = viewModel.manufacturer,
                        vendor = viewModel.manufacturer,
                        model = viewModel.model,
                        app_version = getAppVersionName(requireContext()),
                        sdk_number = getAppVersionCode(requireContext()),
                        android_version = viewModel.androidVersion,
                        device_version = viewModel.model
                    )
                }
        }
    }

    /**
     * Falls back to "Unknown" when the package manager cannot find this app's own package.
     */
    private fun getAppVersionName(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            "Unknown"
        }
    }

    /**
     * Returns the long version code as a decimal string, or "Unknown" when the package lookup
     * fails; the lint suppression covers the use of longVersionCode.
     */
    @SuppressLint("InlinedApi")
    private fun getAppVersionCode(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.longVersionCode.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            "Unknown"
        }
    }

    /**
     * observeData is started before checkLogInToken so the collector is already running when the
     * reply arrives. Examples: old and logged out leads to authentication, old and logged in leads
     * to the token check, and not old leads to welcome whatever the login flag holds.
     */
    private fun getUserInfo() {
        userIsOld = Stash.getBoolean("user_is_old", false)
        userIsLoggedIn = Stash.getBoolean("auth_user_is_logged_in", false)

        observeData()

        if (userIsOld == true) {
            if (userIsLoggedIn == false) {
                navigateTo("authentication")
            } else  {
                checkLogInToken()
            }
        } else {
            navigateTo("welcome")
        }
    }

    /**
     * Each field is stored even when null, and the logged-in flag is set to true regardless.
     * auth_token is overwritten with the token from this reply, which onCreate reads on the next
     * launch.
     */
    internal fun setUserProfileInfo(userInfo: Data?) {
        Log.d("DEBUG", "User information cached")
        Stash.put("username", userInfo?.username)
        Stash.put("email", userInfo?.email)
        Stash.put("full_name", userInfo?.name)
        Stash.put("phone_number", userInfo?.phone)
        Stash.put("auth_user_is_logged_in", true)
        Stash.put("auth_token", userInfo?.token)
    }
}
