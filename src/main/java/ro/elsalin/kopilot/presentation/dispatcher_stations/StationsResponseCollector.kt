/*
 * Drives the stations screen from the main stations response. Loading empties the adapter and
 * shows the loading layout. A Failure hides the layout, shows a toast and resets the response. A
 * Success hides the layout, then either shows the returned stations or, for an error body, sends
 * the user to the credentials screen. Toast text follows the fragment's currentLanguage: "ro"
 * gives Romanian, and any other value gives English. The response is reset after every Failure or
 * Success.
 */
package ro.elsalin.kopilot.presentation.dispatcher_stations

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.app.Kopilot as KopilotApplication
import ro.elsalin.kopilot.data.remote.dto.stations_response.StationsResponse
import ro.elsalin.kopilot.external.Resource

internal class StationsResponseCollector(
    private val fragment: DispatcherStationsFragment
) : FlowCollector<Resource<StationsResponse>> {

    override suspend fun emit(value: Resource<StationsResponse>) {
        when (value) {
            is Resource.Loading -> {
                Log.d("DEBUG", "stationsResponse LOADING $value STATIONS RESPONSE")
                // Clearing the list first keeps rows from an earlier query from staying visible
                // while the new request loads.
                fragment.stationAdapter.submitList(ArrayList())
                fragment.binding.layoutLoading.visibility = View.VISIBLE
            }
            is Resource.Failure -> {
                Log.d("DEBUG", "stationsResponse FAILURE $value STATIONS RESPONSE")
                Toast.makeText(fragment.context, "Network Error", Toast.LENGTH_SHORT).show()
                fragment.binding.layoutLoading.visibility = View.GONE
                fragment.viewModel.resetStationsResponse()
            }
            is Resource.Success -> {
                Log.d("DEBUG", "stationsResponse SUCCESS $value STATIONS RESPONSE")
                fragment.binding.layoutLoading.visibility = View.GONE
                if (value.value.type == "success") {
                    // Only an explicit recordsTotal of 0 shows the toast. A null data object skips
                    // it, and an empty list is submitted below.
                    if (value.value.data?.recordsTotal == 0) {
                        if (fragment.currentLanguage == "ro") {
                            Toast.makeText(fragment.context, "Nu au fost gasite statii.", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(fragment.context, "No stations found.", Toast.LENGTH_SHORT).show()
                        }
                    }
                    fragment.stationAdapter.submitList(value.value.data?.data ?: emptyList())
                    // The list is also stored on the view model, as the load-more path does with
                    // its merged list.
                    fragment.viewModel.currentListOfStations = value.value.data?.data ?: emptyList()
                } else if (value.value.type == "error") {
                    // Only the first error's code is read, and a null errors list gives null.
                    val errorCode = value.value.errors?.get(0)?.code

                    // Code 103: the session is already active on another device
                    if (errorCode.toString() == "103") {
                        // launch returns at once, so the toast and navigation below run without
                        // waiting for the logout on the IO dispatcher.
                        fragment.lifecycleScope.launch(Dispatchers.IO) {
                            KopilotApplication.forceLogout()
                        }
                        if (fragment.currentLanguage == "ro") {
                            Toast.makeText(
                                fragment.requireActivity(),
                                "Sunteti deja conectat pe un alt dispozitiv!",
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            Toast.makeText(
                                fragment.requireActivity(),
                                "You are already logged in on another account.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    // Any error body navigates, not only code 103. The destination check runs this
                    // screen's action only while the controller is still on this screen.
                    if (fragment.findNavController().currentDestination?.id == R.id.dispatcherStationsFragment) {
                        fragment.findNavController().navigate(R.id.action_dispatcherStationsFragment_to_credentialsFragment)
                    }
                }
                // The reset runs whatever type the body carries.
                fragment.viewModel.resetStationsResponse()
            }

            else -> {
                // Any other state only hides the loading layout.
                fragment.binding.layoutLoading.visibility = View.GONE
            }
        }
    }
}
