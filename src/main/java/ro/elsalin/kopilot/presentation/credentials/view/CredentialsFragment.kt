/*
 * Runs the sign-in screen. It feeds the username and password fields into CredentialsViewModel,
 * and it colors and enables the submit button from the view model's isSubmitEnabled flow. On
 * submit it swaps the form for a loading layout and collects userResponse. A successful answer
 * without a 400 error stores the token and profile in Stash, sends device and app version details
 * with the token, and navigates to a screen chosen by the dispatcher flag and the stored
 * "user_is_old" value. Failures bring the form back and reset the view model's response. The Stash
 * "language" value picks Romanian or English texts, and a main-thread handler reapplies the
 * Romanian texts every second until the fragment pauses.
 */
package ro.elsalin.kopilot.presentation.credentials.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.databinding.FragmentCredentialsBinding
import ro.elsalin.kopilot.external.Resource
import ro.elsalin.kopilot.presentation.credentials.viewmodel.CredentialsViewModel

@AndroidEntryPoint(Fragment::class)
class CredentialsFragment : Hilt_CredentialsFragment(R.layout.fragment_credentials) {

    private val binding: FragmentCredentialsBinding by viewBinding()
    private val viewModel: CredentialsViewModel by viewModels()
    /**
     * Read once from Stash in onViewCreated; for non-dispatchers it decides between the
     * locationAccess and offlineMaps screens after login.
     */
    private var isUserOld = false
    /**
     * The spans are set on these same instances by setSpannableTextEn and setSpannableTextRo, and
     * the link ranges there are character offsets into these exact sentences, so changing the
     * wording means recounting them.
     */
    private val gdprSpannableEn: SpannableString =
        SpannableString("I agree with the terms and privacy policy.")
    private val gdprSpannableRo: SpannableString =
        SpannableString("Sunt de acord cu termenii si politica de confidentialitate.")

    /**
     * Both are assigned in onViewCreated, and the lifecycle callbacks below use them to stop the
     * repeating translation.
     */
    private lateinit var handler: Handler
    private lateinit var runnable: Runnable
    /** The login result's collector; a new attempt replaces it, so one collector handles each result. */
    private var userResponseJob: Job? = null

    /**
     * Sets up texts, listeners and the submit-state observer; the login result collector is not
     * started here but in manageLogIn, once per submit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translate()
        checkIfUserIsNew()
        buttonFunctions()
        observeUserCredentials()
        if (Stash.getString("language") == "ro") setSpannableTextRo() else setSpannableTextEn()

        // Initialize Handler and Runnable for periodic translations
        handler = Handler(Looper.getMainLooper())
        // The runnable reposts itself after each run, so translate() runs once right away and then
        // every 1000 ms until its callbacks are removed.
        runnable = object : Runnable {
            override fun run() {
                translate()
                handler.postDelayed(this, 1000)
            }
        }

        // Start periodic translations
        handler.post(runnable)

    }

    /**
     * removeCallbacks does nothing when the runnable isn't queued, so calling it again after
     * onPause has no further effect.
     */
    override fun onDestroy() {
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    /**
     * Stops the repeating translation; only onViewCreated posts the runnable, so it stays stopped
     * after a resume until the view is created again.
     */
    override fun onPause() {
        handler.removeCallbacks(runnable)
        super.onPause()
    }

    override fun onDetach() {
        handler.removeCallbacks(runnable)
        super.onDetach()
    }


    /**
     * Only the Romanian case sets texts; for any other language value the layout's own texts stay
     * unchanged.
     */
    private fun translate() {
        if (Stash.getString("language") == "ro") {
            binding.apply {
                buttonResetPassword.text = "Am uitat parola"
                buttonSupport.text = "Ajutor"
                inputLayoutUsername.hint = "nume utilizator"
                inputLayoutPassword.hint = "parola"
                textviewLoading.text = "Se incarca"
            }
        }
    }

    private fun observeUserCredentials() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // starts a new one when it returns, so the binding is only touched while the view is
            // started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isSubmitEnabled.collect {
                    // The button is gray when submitting isn't allowed and green when it is, and
                    // its enabled flag below follows the same value.
                    if (!it) binding.buttonAuthenticate.setBackgroundColor(Color.parseColor("#808080"))
                    else binding.buttonAuthenticate.setBackgroundColor(Color.parseColor("#00AB57"))
                    Log.d(
                        "DEBUG",
                        "CredentialsFragment -> username/password Response state is ${it}"
                    )
                    binding.buttonAuthenticate.isEnabled = it
                }
            }
        }

        val usernameWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No implementation needed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No implementation needed
            }

            override fun afterTextChanged(s: Editable?) {
                // Pass the new username to the ViewModel
                viewModel.setUserName(s.toString())
            }
        }

        binding.edittextUsername.addTextChangedListener(usernameWatcher)

        val passwordWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No implementation needed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No implementation needed
            }

            override fun afterTextChanged(s: Editable?) {
                // Pass the new password to the ViewModel
                viewModel.setPassword(s.toString())
            }
        }

        binding.edittextPassword.addTextChangedListener(passwordWatcher)

        // Only ACTION_DOWN starts the login, because a single Enter press also delivers an
        // ACTION_UP event. Returning true consumes the key so the field does not handle it too.
        binding.edittextPassword.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                // Handle Enter key press event here
                manageLogIn()
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * Called from manageLogIn before the sign-in request is launched, so the collector is already
     * running when the response arrives.
     */
    private fun observeData() {
        userResponseJob?.cancel()
        userResponseJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.userResponse.collect {
                    // Empty and Loading change nothing on screen, so the loading layout set in
                    // manageLogIn stays up.
                    when (it) {
                        is Resource.Empty -> {}
                        is Resource.Loading -> {
                            Log.d(
                                "DEBUG",
                                "CredentialsFragment -> userResponse state is <LOADING>: ${it}"
                            )
                        }

                        is Resource.Failure -> {
                            Log.d(
                                "DEBUG",
                                "CredentialsFragment -> userResponse state is <FAILURE>: ${it}"
                            )
                            binding.layoutMain.visibility = View.VISIBLE
                            binding.layoutLoading.visibility = View.INVISIBLE
                            viewModel.resetResponse()
                        }

                        is Resource.Success -> {
                            Log.d(
                                "DEBUG",
                                "CredentialsFragment -> userResponse state is <SUCCESS>"
                            )
                            // The body's type field, not the Resource kind, decides the branch: a
                            // Success whose type isn't "success" is handled as an error below.
                            if (it.value.type == "success") {
                                // getOrNull(0) gives null when the errors list is empty or
                                // missing, and a null code passes verifyIfApiErrorIsNull, so such
                                // answers count as a login.
                                val errorCode = it.value.errors?.getOrNull(0)?.code
                                if (verifyIfApiErrorIsNull(errorCode)) {
                                    val token = it.value.data?.token
                                    // The token is stored and used for the hardware log only when
                                    // present; the profile fields below are stored either way,
                                    // possibly as null.
                                    if (token != null) {
                                        logHardwareSpecs(token)
                                        Stash.put("auth_token", token)

                                    }
                                    Stash.put("username", it.value.data?.username)
                                    Stash.put("email", it.value.data?.email)
                                    Stash.put("full_name", it.value.data?.name)
                                    Stash.put("phone_number", it.value.data?.phone)
                                    Stash.put("auth_user_is_logged_in", true)
                                    val dispatcher = it.value.data?.is_dispatcher
                                    // For example, is_dispatcher 1 goes to the dispatcher stations
                                    // screen and marks the user old. A value of 0 or null goes to
                                    // locationAccess if "user_is_old" was already true when the
                                    // view was created, and otherwise to offlineMaps.
                                    if (dispatcher == 1) {
                                        Stash.put("IS_DISPATCHER", 1)
                                        Stash.put("user_is_old", true)
                                        navigateTo("priceManager")
                                    } else {
                                        Stash.put("IS_DISPATCHER", 0)
                                        if (isUserOld) {
                                            navigateTo("locationAccess")
                                        } else {
                                            navigateTo("offlineMaps")
                                        }
                                    }
                                }
                            } else {
                                // A non-success response shows the form again: with a snackbar
                                // for a 400 error code, and for any other code as well.
                                val errorCode = it.value.errors?.get(0)?.code
                                // For 400, verifyIfApiErrorIsNull has already restored the form,
                                // shown the snackbar and reset the response, and its false result
                                // skips this block. Any other code, null included, returns true,
                                // and the form comes back here without a message.
                                if (verifyIfApiErrorIsNull(errorCode)) {
                                    binding.layoutMain.visibility = View.VISIBLE
                                    binding.layoutLoading.visibility = View.INVISIBLE
                                    viewModel.resetResponse()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Gathers device and app details and sends them with the fresh token in one view-model call.
     * It runs in the view's lifecycle scope, so the coroutine is cancelled if the view is
     * destroyed before it finishes.
     */
    fun logHardwareSpecs(token: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Extract various hardware specifications
            val brand = viewModel.getManufacturer()
            val manufacturer = viewModel.getManufacturer()
            val model = viewModel.getModel()
            val app_version_name = getAppVersionName(requireContext())
            val app_version_code = getAppVersionCode(requireContext())
            val android_version = viewModel.getAndroidVersion()
            val device = viewModel.getModel()

            // Call logHardwareSpecifications function
            viewModel.logHardwareSpecifications(
                token,
                brand,
                manufacturer,
                model,
                app_version_name,
                app_version_code,
                android_version,
                device
            )
        }
    }

    /**
     * Reads the installed package's versionName and returns "Unknown" when the package lookup
     * throws NameNotFoundException.
     */
    fun getAppVersionName(context: Context): String {
        return try {
            val packageInfo: PackageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            "Unknown"
        }
    }

    /**
     * Does the same lookup but returns versionCode as text (42 becomes "42"), or "Unknown" when
     * the lookup fails.
     */
    fun getAppVersionCode(context: Context): String {
        return try {
            val packageInfo: PackageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionCode.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            "Unknown"
        }
    }


    private fun checkIfUserIsNew() {
        // Defaults to false when nothing has been stored, so a first login on the device counts as
        // a new user.
        isUserOld = Stash.getBoolean("user_is_old", false)
    }

    /**
     * Returns false only for code 400, after restoring the form, showing the invalid-credentials
     * snackbar and resetting the response. Every other value, null included, returns true with no
     * side effects.
     */
    fun verifyIfApiErrorIsNull(code: Int?): Boolean {
        if (code == 400) {
            binding.layoutMain.visibility = View.VISIBLE
            binding.layoutLoading.visibility = View.INVISIBLE
            view?.let {
                Snackbar.make(it, "Your username or password is invalid!", Snackbar.LENGTH_LONG)
                    .show()
            }
            viewModel.resetResponse()
            return false
        }
        return true
    }

    private fun buttonFunctions() {
        binding.apply {
            buttonAuthenticate.setOnClickListener {
                manageLogIn()
            }
            buttonResetPassword.setOnClickListener {
                navigateTo("resetPassword")
            }
            buttonSupport.setOnClickListener {
                navigateTo("support")
            }
        }
    }

    /**
     * Starts one sign-in attempt with the fields' current texts.
     */
    private fun manageLogIn() {
        binding.apply {
            // The form is hidden behind the loading layout until a failure or an error answer shows
            // it again.
            layoutMain.visibility = View.INVISIBLE
            layoutLoading.visibility = View.VISIBLE
        }
        // Hides the keyboard using the password field's window token.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(binding.edittextPassword.windowToken, 0)
        observeData()
        val username = binding.edittextUsername.text.toString()
        val pass = binding.edittextPassword.text.toString()
        // Launched in the fragment's lifecycleScope rather than the view's, so the request isn't
        // tied to the view's lifetime.
        lifecycleScope.launch {
            viewModel.signInWithUsername(username, pass)
        }
    }

    /**
     * Maps a destination name to a navigation action; names not listed here do nothing.
     */
    fun navigateTo(destination: String) {
        when (destination) {
            "support" -> {
                Log.d("DEBUG", "CredentialsFragment -> Navigating to SupportFragment")
                val currentDestination = findNavController().currentDestination
                // Checking that the current destination is still this fragment stops a second
                // click or a repeated response from calling navigate from another screen, where
                // Navigation would not find this action and would throw.
                if (currentDestination?.id == R.id.credentialsFragment) {
                    findNavController().navigate(R.id.action_credentialsFragment_to_supportFragment)
                }
            }

            "priceManager" -> {
                Log.d("DEBUG", "CredentialsFragment -> Navigating to PriceManager")
                val currentDestination = findNavController().currentDestination
                if (currentDestination?.id == R.id.credentialsFragment) {
                    findNavController().navigate(R.id.action_credentialsFragment_to_dispatcherStationsFragment)
                }
            }

            "locationAccess" -> {
                Log.d("DEBUG", "CredentialsFragment -> Navigating to LocationAccessFragment")
                val currentDestination = findNavController().currentDestination
                if (currentDestination?.id == R.id.credentialsFragment) {
                    findNavController().navigate(R.id.action_credentialsFragment_to_locationAccessFragment)
                }
            }

            "resetPassword" -> {
                Log.d("DEBUG", "CredentialsFragment -> Navigating to ResetPasswordFragment")
                val currentDestination = findNavController().currentDestination
                if (currentDestination?.id == R.id.credentialsFragment) {
                    findNavController().navigate(R.id.action_credentialsFragment_to_resetPasswordFragment)
                }
            }

            "map" -> {
                Log.d("DEBUG", "CredentialsFragment -> Navigating to MapFragment")
                val currentDestination = findNavController().currentDestination
                if (currentDestination?.id == R.id.credentialsFragment) {
                    findNavController().navigate(R.id.action_credentialsFragment_to_mapFragment)
                }
            }

            "offlineMaps" -> {
                Log.d("DEBUG", "CredentialsFragment -> Navigating to OfflineMapsFragment")
                val currentDestination = findNavController().currentDestination
                if (currentDestination?.id == R.id.credentialsFragment) {
                    findNavController().navigate(R.id.action_credentialsFragment_to_offlineMapsFragment)
                }
            }
        }
    }



    /**
     * Builds view intents for the two policy pages and turns parts of the English sentence into
     * links colored purple_200 and underlined.
     */
    private fun setSpannableTextEn() {
        var gdpr = "https://accounts.vendor.example/policies/privacyPolicy.html"
        var newsletter = "https://accounts.vendor.example/policies/marketing.html"

        val uriNewsletter: Uri = Uri.parse(newsletter)
        val intentNewsletter = Intent(Intent.ACTION_VIEW, uriNewsletter)
        val uriGdpr: Uri = Uri.parse(gdpr)
        val intentGdpr = Intent(Intent.ACTION_VIEW, uriGdpr)
        // Offsets 17 to 23 cover "terms " (t at 17 through the following space at 22), and this
        // span opens the newsletter page.
        gdprSpannableEn.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                startActivity(intentNewsletter)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = requireContext().getColor(R.color.purple_200)
                ds.isUnderlineText = true
            }
        }, 17, 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Offsets 27 to 41 cover "privacy policy", ending before the final period, and this span
        // opens the privacy page.
        gdprSpannableEn.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                startActivity(intentGdpr)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = requireContext().getColor(R.color.purple_200)
                ds.isUnderlineText = true
            }
        }, 27, 41, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod makes the TextView pass taps on to the ClickableSpans.
        binding.textviewGdpr.movementMethod = LinkMovementMethod()
        binding.textviewGdpr.setText(gdprSpannableEn)
    }

    /**
     * Works like the English version, with offsets counted on the Romanian sentence.
     */
    private fun setSpannableTextRo() {
        var gdpr = "https://accounts.vendor.example/policies/privacyPolicy.html"
        var newsletter = "https://accounts.vendor.example/policies/marketing.html"

        val uriNewsletter: Uri = Uri.parse(newsletter)
        val intentNewsletter = Intent(Intent.ACTION_VIEW, uriNewsletter)
        val uriGdpr: Uri = Uri.parse(gdpr)
        val intentGdpr = Intent(Intent.ACTION_VIEW, uriGdpr)
        // Offsets 17 to 25 cover "termenii", and this span opens the newsletter page.
        gdprSpannableRo.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                startActivity(intentNewsletter)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = requireContext().getColor(R.color.purple_200)
                ds.isUnderlineText = true
            }
        }, 17, 25, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Offsets 29 to 58 cover "politica de confidentialitate" up to the final period, and this
        // span opens the privacy page.
        gdprSpannableRo.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                startActivity(intentGdpr)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = requireContext().getColor(R.color.purple_200)
                ds.isUnderlineText = true
            }
        }, 29, 58, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.textviewGdpr.movementMethod = LinkMovementMethod()
        binding.textviewGdpr.setText(gdprSpannableRo)
    }
}
