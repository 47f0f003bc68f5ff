/*
 * Collects the view model's bulk-action results and reports them with a short toast. A failure
 * shows a network-error message. A success shows a Romanian or English message when the reply's
 * type is "success". Loading is only logged, and the empty state does nothing.
 */
package ro.elsalin.kopilot.presentation.dispatcher_stations

import android.util.Log
import android.widget.Toast
import ro.elsalin.kopilot.external.Resource

suspend fun DispatcherStationsFragment.collectBulkActionsResponse() {
    // collect suspends until the flow completes, so this call must run in its own coroutine.
    viewModel.bulkActionsResponse.collect { response ->
        when (response) {
            is Resource.Failure -> {
                Log.d("DEBUG", "bulkActionsResponse FAILURE $response")
                Toast.makeText(
                    context,
                    "Network Error",
                    Toast.LENGTH_SHORT
                ).show()
                viewModel.resetBulkActionResponse();
            }

            is Resource.Loading -> {
                Log.d("DEBUG", "bulkActionsResponse LOADING $response")
            }

            is Resource.Success -> {
                Log.d("DEBUG", "bulkActionsResponse SUCCESS")
                // Any other reply type still counts as Success here but shows no toast.
                if (response.value.type == "success") {
                    if (currentLanguage == "ro") {
                        Toast.makeText(
                            context,
                            "Actualizat cu succes!",
                            Toast.LENGTH_SHORT
                        ).show()

                    } else {
                        Toast.makeText(
                            context,
                            "Updated succesfully!",
                            Toast.LENGTH_SHORT
                        ).show()

                    }

                }

                viewModel.resetBulkActionResponse();
            }

            is Resource.Empty -> {}
        }

    }
}
