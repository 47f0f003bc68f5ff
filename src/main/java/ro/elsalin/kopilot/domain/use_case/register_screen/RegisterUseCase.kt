/*
 * Forwards register-screen calls to two repositories without changing any value. Registration goes
 * to CredentialsRepository, and the language read and write go to UserDataRepository.
 */
package ro.elsalin.kopilot.domain.use_case.register_screen

import javax.inject.Inject

import ro.elsalin.kopilot.data.remote.dto.user.register.RegisterResponse
import ro.elsalin.kopilot.domain.repository.CredentialsRepository
import ro.elsalin.kopilot.domain.repository.UserDataRepository
import ro.elsalin.kopilot.external.Resource

class RegisterUseCase @Inject constructor(
    private val userDataRepository: UserDataRepository,
    private val credentialsRepository: CredentialsRepository,
) {
    suspend fun registerWithUsername(
        username: String,
        email: String,
        password: String,
        fullname: String,
        phone: String,
        gdpr: String,
        news: String,
        lang: String
    ): Resource<RegisterResponse> {
        // All eight strings are passed in the order they arrive. Because every one is a String,
        // swapping two of them would still compile.
        return credentialsRepository.registerWithUsername(username, email, password, fullname, phone, gdpr, news, lang)
    }


    suspend fun getLanguage() = userDataRepository.getLanguage()
    suspend fun setLanguage(language: String) { userDataRepository.setLanguage(language) }

}
