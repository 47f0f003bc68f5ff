/*
 * Waits for the device to report internet connectivity, then moves from the connection check
 * screen to the credentials screen. onViewCreated starts the connectivity collection, and each
 * true value leads to a guarded navigation.
 */
package ro.elsalin.kopilot.presentation.connection_check.view

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dalvitra.networkx.NetworkXProvider
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.R

@AndroidEntryPoint(Fragment::class)
class ConnectionCheckFragment : Hilt_ConnectionCheckFragment(R.layout.fragment_connection_check) {

    /**
     * Collection runs in the view lifecycle scope, so it stops when the view is destroyed. False
     * values are ignored and the screen keeps waiting.
     */
    private fun checkForInternetConnection() {
        viewLifecycleOwner.lifecycleScope.launch {
            NetworkXProvider.isInternetConnectedFlow().collectLatest { isConnected ->
                lifecycleScope.launch {
                    if (isConnected)
                        navigateToCredentialsFragment();
                }
            }
        }
    }

    private fun navigateToCredentialsFragment() {
        Log.d("DEBUG", "ConnectionCheckFragment -> Navigating to CredentialsFragment");
        // Checking the current destination makes a repeated true emission do nothing once
        // navigation has left this screen.
        val destinationId = findNavController().currentDestination?.id
        if (destinationId == R.id.connectionCheckFragment) {
            findNavController().navigate(R.id.action_connectionCheckFragment_to_credentialsFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);

        checkForInternetConnection();
    }
}
