/*
 * Sends a token and new password through CredentialsRepository and returns its Resource result
 * unchanged.
 */
package ro.elsalin.kopilot.domain.use_case.update_password_screen

import javax.inject.Inject

import ro.elsalin.kopilot.data.remote.dto.update_password.UpdatePasswordResponse
import ro.elsalin.kopilot.domain.repository.CredentialsRepository
import ro.elsalin.kopilot.external.Resource

class UpdatePasswordUseCase @Inject constructor(
    private val credentialsRepository: CredentialsRepository,
) {
    suspend fun updatePassword(token: String, password: String): Resource<UpdatePasswordResponse> {
        return credentialsRepository.updatePassword(token, password)
    }
}
