/*
 * Turns the countries filter response into an identifier-to-name map for the view model. Loading
 * and Empty are ignored, a Failure logs and shows a toast, and a Success whose type is "success"
 * posts the map to countriesIdentifiers. After each Failure or Success the response is reset
 * through the view model, whatever type the success body carries.
 */
package ro.elsalin.kopilot.presentation.dispatcher_stations

import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector
import ro.elsalin.kopilot.data.remote.dto.available_countries_response.AvailableCountriesResponse
import ro.elsalin.kopilot.external.Resource

internal class CountriesFilterCollector(
    private val fragment: DispatcherStationsFragment
) : FlowCollector<Resource<AvailableCountriesResponse>> {

    override suspend fun emit(value: Resource<AvailableCountriesResponse>) {
        when (value) {
            is Resource.Loading, is Resource.Empty -> {}
            is Resource.Failure -> {
                Log.d("DEBUG", "failure ${value.errorBody} ${value.errorCode} availableCountriesFilterResponse")
                Toast.makeText(fragment.context, "Network Error", Toast.LENGTH_SHORT).show()
                fragment.viewModel.resetAvailableCountriesFilterResponse()
            }
            is Resource.Success -> {
                if (value.value.type == "success") {
                    Log.d("DEBUG", "success countries $value")
                    // Entries missing a name or an identifier are dropped, and a null data list
                    // gives an empty map. With duplicate identifiers, toMap keeps the last name:
                    // two rows for identifier X keep the second.
                    val uniqueMap = mutableMapOf<String, String>()
                    uniqueMap.putAll(
                        value.value.data?.mapNotNull { country ->
                            val name = country?.countryName
                            val key = country?.countryIdentifier
                            if (name == null || key == null) null else key to name
                        }?.toMap() ?: emptyMap()
                    )
                    fragment.viewModel.countriesIdentifiers.postValue(uniqueMap)
                }
                // This also runs when type is not "success", so such bodies are discarded without
                // a toast.
                fragment.viewModel.resetAvailableCountriesFilterResponse()
            }
        }
    }
}
