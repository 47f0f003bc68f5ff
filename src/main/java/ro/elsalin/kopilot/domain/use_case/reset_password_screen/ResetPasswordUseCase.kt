/*
 * Passes a password-reset request for an email address to CredentialsRepository and returns its
 * Resource-wrapped response unchanged, with no token or checking involved here.
 */
package ro.elsalin.kopilot.domain.use_case.reset_password_screen

import javax.inject.Inject

import ro.elsalin.kopilot.data.remote.dto.user.reset_password.ResetPasswordResponse
import ro.elsalin.kopilot.domain.repository.CredentialsRepository
import ro.elsalin.kopilot.external.Resource

class ResetPasswordUseCase @Inject constructor(
    private val credentialsRepository: CredentialsRepository,
) {
    suspend fun resetPassword(email: String): Resource<ResetPasswordResponse> {
        return credentialsRepository.resetPassword(email)

    }

}
