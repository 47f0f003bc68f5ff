/*
 * Serves the routes screen. getAvailableRoutes forwards a caller-supplied token to
 * NavigationRepository, and getAuthToken reads a token from CredentialsRepository that a caller
 * can pass in.
 */
package ro.elsalin.kopilot.domain.use_case.routes_screen

import javax.inject.Inject

import ro.elsalin.kopilot.data.remote.dto.routes.AvailableRoutesResponse
import ro.elsalin.kopilot.domain.repository.CredentialsRepository
import ro.elsalin.kopilot.domain.repository.NavigationRepository
import ro.elsalin.kopilot.external.Resource

class RoutesUseCase @Inject constructor(
    private val credentialsRepository: CredentialsRepository,
    private val navigationRepository: NavigationRepository
) {
    /**
     * The name differs from the repository method it calls, getRoutes.
     */
    suspend fun getAvailableRoutes(token: String): Resource<AvailableRoutesResponse> {
        return navigationRepository.getRoutes(token)

    }
    suspend fun getAuthToken() = credentialsRepository.getAuthToken()

}
