/*
 * Declares the account operations the domain layer relies on: sign-in, registration, password
 * reset and update, support requests, profile and language lookups, each returning a Resource
 * around a remote response type. Alongside these it declares session state (auth token, auth type
 * and logged-in flag) as plain getters and setters with no Resource wrapper. Every member is
 * suspend, so callers must run them inside a coroutine.
 */
package ro.elsalin.kopilot.domain.repository

import ro.elsalin.kopilot.data.remote.dto.send_support_response.SendSupportResponse
import ro.elsalin.kopilot.data.remote.dto.update_password.UpdatePasswordResponse
import ro.elsalin.kopilot.data.remote.dto.user.register.RegisterResponse
import ro.elsalin.kopilot.data.remote.dto.user.reset_password.ResetPasswordResponse
import ro.elsalin.kopilot.data.remote.dto.user.sign_out.SignOutResponse
import ro.elsalin.kopilot.data.remote.dto.user.user.UserResponse
import ro.elsalin.kopilot.external.Resource

interface CredentialsRepository {
    /**
     * Takes the same token as getProfile and yields the same UserResponse type.
     */
    suspend fun checkLoginToken(token: String): Resource<UserResponse>
    suspend fun getAuthToken(): String
    suspend fun getAuthType(): String
    suspend fun getProfile(token: String): Resource<UserResponse>
    suspend fun getUserIsLoggedIn(): Boolean
    /**
     * Every field, including the gdpr and news consent values and lang, is passed as a String, so
     * callers convert flags before calling.
     */
    suspend fun registerWithUsername(
        username: String, email: String, password: String, fullname: String, phone: String, gdpr: String, news: String, lang: String
    ): Resource<RegisterResponse>
    suspend fun resetPassword(email: String): Resource<ResetPasswordResponse>
    suspend fun sendSupportRequest(email: String, phone: String, message: String, title: String): Resource<SendSupportResponse>
    suspend fun setAuthToken(token: String)
    suspend fun setAuthType(type: String)
    suspend fun setUserIsLoggedIn(value: Boolean)
    /**
     * Takes no arguments, unlike signInWithUsername, yet returns the same UserResponse type.
     */
    suspend fun signInAnonymously(): Resource<UserResponse>
    suspend fun signInWithUsername(username: String, password: String): Resource<UserResponse>
    /**
     * Needs the current token, so read it with getAuthToken before signing out.
     */
    suspend fun signOutWithUsername(token: String): Resource<SignOutResponse>
    suspend fun updatePassword(token: String, password: String): Resource<UpdatePasswordResponse>
    suspend fun updateUserLanguage(userToken: String, lang: String): Resource<UserResponse>
}
