/*
 * Gives the credentials screen one injectable entry point over two repositories. Each suspend
 * method passes its arguments unchanged to CredentialsRepository or UserDataRepository and returns
 * that repository's result, with no checks, caching or error handling added. Sign-in and auth
 * token storage go to the credentials repository, while the device hardware report goes to the
 * user data repository. The class holds no state beyond the two injected repositories and imposes
 * no call order.
 */
package ro.elsalin.kopilot.domain.use_case.credentials_screen

import javax.inject.Inject

import ro.elsalin.kopilot.data.remote.dto.log_hardware_response.LogHardwareResponse
import ro.elsalin.kopilot.data.remote.dto.user.user.UserResponse
import ro.elsalin.kopilot.domain.repository.CredentialsRepository
import ro.elsalin.kopilot.domain.repository.UserDataRepository
import ro.elsalin.kopilot.external.Resource

class CredentialsUseCase @Inject constructor(
    private val credentialsRepository: CredentialsRepository,
    private val userDataRepository: UserDataRepository
) {

    suspend fun logHardwareSpecifications(
        token: String,
        brand: String,
        manufacturer: String,
        model: String,
        version: String,
        versionCode: String,
        android: String,
        phoneModel: String
    ): Resource<LogHardwareResponse> {
        // All eight arguments are Strings passed by position, so a swapped pair still compiles and
        // only shows up as wrong data on the repository side.
        return userDataRepository.logHardwareSpecifications(
            token,
            brand,
            manufacturer,
            model,
            version,
            versionCode,
            android,
            phoneModel
        )
    }

    suspend fun signInWithUsername(username: String, password: String): Resource<UserResponse> {
        return credentialsRepository.signInWithUsername(username, password)
    }

    suspend fun setAuthToken(token: String) {
        credentialsRepository.setAuthToken(token)
    }

    suspend fun getAuthToken(): String {
        return credentialsRepository.getAuthToken()
    }

}
