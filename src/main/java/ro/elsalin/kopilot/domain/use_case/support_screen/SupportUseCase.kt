/*
 * Exposes two calls a support form uses, reading the stored auth type and sending a request, both
 * passed straight through to CredentialsRepository.
 */
package ro.elsalin.kopilot.domain.use_case.support_screen

import javax.inject.Inject

import ro.elsalin.kopilot.data.remote.dto.send_support_response.SendSupportResponse
import ro.elsalin.kopilot.domain.repository.CredentialsRepository
import ro.elsalin.kopilot.domain.repository.UserDataRepository
import ro.elsalin.kopilot.external.Resource

class SupportUseCase @Inject constructor(
    private val credentialsRepository: CredentialsRepository,
    private val userDataRepository: UserDataRepository
) {
    suspend fun getAuthType(): String {
        return credentialsRepository.getAuthType()
    }

    /**
     * Arguments go positionally as email, phone, message and title, so their order must match the
     * repository's signature exactly.
     */
    suspend fun sendSupportRequest(
        email: String,
        phone: String,
        message: String,
        title: String
    ): Resource<SendSupportResponse> {
        return credentialsRepository.sendSupportRequest(email, phone, message, title)
    }
}
