/*
 * Holds the rides screen state. On creation it reads the stored auth token on the IO dispatcher,
 * then asks the use case for rides and publishes the result through a state flow that starts as
 * Resource.Empty.
 */
package ro.elsalin.kopilot.presentation.rides.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fxn.stash.Stash
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.data.remote.dto.rides.RidesResponse
import ro.elsalin.kopilot.domain.use_case.rides_screen.RidesUseCase
import ro.elsalin.kopilot.external.Resource

@HiltViewModel
class RidesViewModel @Inject constructor(
    private val ridesUseCase: RidesUseCase
) : ViewModel() {

    /**
     * Empty until the init coroutine has read storage, so a read right after construction may see
     * an empty string.
     */
    var token: String = ""

    private val _ridesResponse = MutableStateFlow<Resource<RidesResponse>>(Resource.Empty)
    val ridesResponse: StateFlow<Resource<RidesResponse>> = _ridesResponse

    init {
        // Load the stored auth token and fetch the rides in the background
        viewModelScope.launch(Dispatchers.IO) {
            token = Stash.getString("auth_token", "")
            getRides(token)
        }
    }

    suspend fun getAuthToken() = ridesUseCase.getAuthToken()

    private suspend fun getRides(token: String) {
        // Replaces the previous value, so collectors of ridesResponse see only the latest result.
        _ridesResponse.value = ridesUseCase.getRides(token)
    }
}
