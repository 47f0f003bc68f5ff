/*
 * Logs each save-location response state under the DEBUG tag and ignores Empty. As an object, one
 * stateless instance serves every collection of the flow.
 */
package ro.elsalin.kopilot.presentation.map_navigation.view

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

import ro.elsalin.kopilot.data.remote.dto.save_location.SaveLocationResponse
import ro.elsalin.kopilot.external.Resource

object SaveLocationResponseCollector : FlowCollector<Resource<SaveLocationResponse>> {

    override suspend fun emit(saveLocationResponse: Resource<SaveLocationResponse>) {
        when (saveLocationResponse) {
            is Resource.Empty -> {}
            is Resource.Loading -> {
                Log.d("DEBUG",
                    "MapNavigationFragment -> userResponse state is <LOADING>: " + saveLocationResponse)
            }
            is Resource.Failure -> {
                Log.d("DEBUG",
                    "MapNavigationFragment -> userResponse state is <FAILURE>: " + saveLocationResponse)
            }
            is Resource.Success -> {
                // Success is only logged. The response value is never read, so nothing in the
                // fragment changes.
                Log.d("DEBUG",
                    "MapNavigationFragment -> userResponse state is <SUCCESS>: " + saveLocationResponse)
            }
        }
    }

}
