/*
 * Gathers the calls a splash step needs behind one injected object. Each method forwards its
 * arguments unchanged to CredentialsRepository or UserDataRepository. CredentialsRepository covers
 * sign-in, token and auth-type storage, token checks, profile, language and the logged-in flag;
 * UserDataRepository covers cached profile fields, the user-is-old flag and hardware logging. No
 * state is kept here, so any ordering, such as storing a token before a later call reads it back,
 * is up to the repositories and the callers. Remote calls return a Resource wrapper, setters
 * return Unit and getters return plain values.
 */
package ro.elsalin.kopilot.domain.use_case.splash_screen

import javax.inject.Inject

import ro.elsalin.kopilot.data.remote.dto.log_hardware_response.LogHardwareResponse
import ro.elsalin.kopilot.data.remote.dto.user.user.UserResponse
import ro.elsalin.kopilot.domain.repository.CredentialsRepository
import ro.elsalin.kopilot.domain.repository.UserDataRepository
import ro.elsalin.kopilot.external.Resource

class SplashUseCase @Inject constructor(
    private val credentialsRepository: CredentialsRepository,
    private val userDataRepository: UserDataRepository
) {
    /**
     * Token and language reach the repository exactly as given, and the updated user comes back
     * wrapped in a Resource.
     */
    suspend fun updateUserLanguage(token: String, lang: String): Resource<UserResponse> {
        return credentialsRepository.updateUserLanguage(token, lang)
    }

    suspend fun signInWithUsername(
        username: String,
        password: String
    ): Resource<UserResponse> {
        return credentialsRepository.signInWithUsername(username, password)
    }

    /**
     * The return hands back the repository's Unit, so this call reports no status; getAuthToken
     * later reads back whatever the repository kept.
     */
    suspend fun setAuthToken(
        token: String
    ) {
        return credentialsRepository.setAuthToken(token)
    }

    suspend fun getAuthToken(): String {
        return credentialsRepository.getAuthToken()
    }

    suspend fun setAuthType(
        type: String
    ) {
        return credentialsRepository.setAuthType(type)
    }

    suspend fun getAuthType(): String {
        return credentialsRepository.getAuthType()
    }

    /**
     * Like getProfile, this takes a token and yields a Resource of UserResponse, but it reaches a
     * different repository method, so callers must pick the one they mean.
     */
    suspend fun checkLoginToken(token: String): Resource<UserResponse> {
        return credentialsRepository.checkLoginToken(token)
    }

    suspend fun getUserIsOld(): Boolean {
        return userDataRepository.getUserIsOld()
    }

    suspend fun setUserIsOld(
        value: Boolean
    ) {
        return userDataRepository.setUserIsOld(value)
    }

    suspend fun getProfile(token: String): Resource<UserResponse> {
        return credentialsRepository.getProfile(token)
    }

    suspend fun setFullName(
        value: String
    ) {
        return userDataRepository.setFullName(value)
    }

    suspend fun getFullName(): String {
        return userDataRepository.getFullName()
    }

    suspend fun setUserName(
        value: String
    ) {
        return userDataRepository.setUserName(value)
    }

    suspend fun getUsername(): String {
        return userDataRepository.getUsername()
    }

    suspend fun setPhoneNumber(
        value: String
    ) {
        return userDataRepository.setPhoneNumber(value)
    }

    suspend fun getPhoneNumber(): String {
        return userDataRepository.getPhoneNumber()
    }

    suspend fun setPassword(
        value: String
    ) {
        return userDataRepository.setPassword(value)
    }

    suspend fun getPassword(): String {
        return userDataRepository.getPassword()
    }

    suspend fun setEmail(
        value: String
    ) {
        return userDataRepository.setEmail(value)
    }

    suspend fun getEmail(): String {
        return userDataRepository.getEmail()
    }

    suspend fun getUserIsLoggedIn(): Boolean {
        return credentialsRepository.getUserIsLoggedIn()
    }

    suspend fun setUserIsLoggedIn(
        value: Boolean
    ) {
        return credentialsRepository.setUserIsLoggedIn(value)
    }

    /**
     * Named arguments bind each of the eight String values by name, so a change in the
     * repository's parameter order cannot silently swap, say, brand and model.
     */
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
        return userDataRepository.logHardwareSpecifications(
            token = token,
            brand = brand,
            manufacturer = manufacturer,
            model = model,
            version = version,
            versionCode = versionCode,
            android = android,
            phoneModel = phoneModel
        )
    }
}
