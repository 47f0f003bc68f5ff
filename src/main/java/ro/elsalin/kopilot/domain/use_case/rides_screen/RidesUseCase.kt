/*
 * Serves the rides screen by forwarding to two repositories. getRides needs a token but does not
 * fetch one itself; getAuthToken, read from CredentialsRepository, is how a caller in this class
 * can obtain one first.
 */
package ro.elsalin.kopilot.domain.use_case.rides_screen

import javax.inject.Inject

import ro.elsalin.kopilot.data.remote.dto.rides.RidesResponse
import ro.elsalin.kopilot.domain.repository.CredentialsRepository
import ro.elsalin.kopilot.domain.repository.NavigationRepository
import ro.elsalin.kopilot.external.Resource

class RidesUseCase @Inject constructor(
    private val credentialsRepository: CredentialsRepository,
    private val navigationRepository: NavigationRepository
) {
    suspend fun getRides(token: String): Resource<RidesResponse> {
        return navigationRepository.getRides(token)

    }
    suspend fun getAuthToken() = credentialsRepository.getAuthToken()

}
