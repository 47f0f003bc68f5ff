/*
 * Sets the user-is-old flag by forwarding the value to UserDataRepository, keeping no state beyond
 * its injected repositories.
 */
package ro.elsalin.kopilot.domain.use_case.offline_maps_screen

import javax.inject.Inject

import ro.elsalin.kopilot.domain.repository.CredentialsRepository
import ro.elsalin.kopilot.domain.repository.UserDataRepository

class OfflineMapsUseCase @Inject constructor(
    private val userDataRepository: UserDataRepository,
    private val credentialsRepository: CredentialsRepository
) {
    suspend fun setUserIsOld(status: Boolean) {
        return userDataRepository.setUserIsOld(status)
    }
}
