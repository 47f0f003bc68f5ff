/*
 * Implements the credentials repository by forwarding each account operation to KopilotApi
 * unchanged and by reading and writing the token, auth type and logged-in flag in local storage.
 * The remote and local halves never call each other here, so a successful sign-in is only
 * returned, and saving its token, type or logged-in state takes separate calls to the setters.
 * When nothing has been stored yet, the getters give an empty string or false rather than null.
 */
package ro.elsalin.kopilot.data.repository

import com.fxn.stash.Stash
import javax.inject.Inject
import ro.elsalin.kopilot.data.local.datastore.DatastoreApi
import ro.elsalin.kopilot.data.remote.api.KopilotApi
import ro.elsalin.kopilot.data.remote.dto.send_support_response.SendSupportResponse
import ro.elsalin.kopilot.data.remote.dto.update_password.UpdatePasswordResponse
import ro.elsalin.kopilot.data.remote.dto.user.register.RegisterResponse
import ro.elsalin.kopilot.data.remote.dto.user.reset_password.ResetPasswordResponse
import ro.elsalin.kopilot.data.remote.dto.user.sign_out.SignOutResponse
import ro.elsalin.kopilot.data.remote.dto.user.user.UserResponse
import ro.elsalin.kopilot.domain.repository.CredentialsRepository
import ro.elsalin.kopilot.external.CredentialsConstants
import ro.elsalin.kopilot.external.Resource

/**
 * Network calls go through BaseRepository's safeApiCall and come back as Resource. The auth type
 * and logged-in flag are kept in DatastoreApi, the token in Stash, under fixed string keys.
 */
class CredentialRepositoryImpl @Inject constructor(
    private val dataStoreApi: DatastoreApi,
    private val kopilotApi: KopilotApi
) : BaseRepository(), CredentialsRepository {
    override suspend fun checkLoginToken(token: String): Resource<UserResponse> {
        return safeApiCall {
            kopilotApi.checkLogInToken(token)
        }
    }

    override suspend fun getAuthToken(): String {
        // Stash returns the "" default when the key is absent, so an empty string means no token
        // has been saved.
        return Stash.getString(CredentialsConstants.AUTH_TOKEN_KEY, "")
    }

    override suspend fun getAuthType(): String {
        // A null from the datastore, meaning no value saved, becomes "" to match the empty default
        // of getAuthToken.
        return dataStoreApi.getString(CredentialsConstants.AUTH_TYPE_KEY) ?: ""
    }

    override suspend fun getProfile(token: String): Resource<UserResponse> {
        return safeApiCall {
            kopilotApi.getProfile(token)
        }
    }

    override suspend fun getUserIsLoggedIn(): Boolean {
        // A missing flag reads as logged out.
        return dataStoreApi.getBoolean(CredentialsConstants.AUTH_USER_IS_LOGGED_IN) ?: false
    }

    override suspend fun updateUserLanguage(userToken: String, lang: String): Resource<UserResponse> {
        return safeApiCall {
            kopilotApi.updateUserLanguage(userToken, lang)
        }
    }

    override suspend fun registerWithUsername(
        username: String,
        email: String,
        password: String,
        fullname: String,
        phone: String,
        gdpr: String,
        news: String,
        lang: String
    ): Resource<RegisterResponse> {
        return safeApiCall {
            // Arguments go to register by position, so their order must match the KopilotApi
            // parameter list; gdpr and news are passed on as strings, unchanged.
            kopilotApi.register(username, email, password, fullname, phone, gdpr, news, lang)
        }
    }

    override suspend fun resetPassword(email: String): Resource<ResetPasswordResponse> {
        return safeApiCall {
            kopilotApi.resetPassword(email)
        }
    }

    override suspend fun sendSupportRequest(email: String, phone: String, message: String, title: String): Resource<SendSupportResponse> {
        return safeApiCall {
            kopilotApi.sendSupportRequest(email, phone, message, title)
        }
    }

    override suspend fun setAuthToken(token: String) {
        // Uses the same key that getAuthToken reads, but in Stash rather than the datastore that
        // holds the type and flag, so clearing one store leaves the other intact.
        Stash.put(CredentialsConstants.AUTH_TOKEN_KEY, token)
    }

    override suspend fun setAuthType(type: String) {
        dataStoreApi.setString(CredentialsConstants.AUTH_TYPE_KEY, type)
    }

    override suspend fun setUserIsLoggedIn(value: Boolean) {
        dataStoreApi.setBoolean(CredentialsConstants.AUTH_USER_IS_LOGGED_IN, value)
    }

    override suspend fun signInAnonymously(): Resource<UserResponse> {
        return safeApiCall {
            // Takes no credentials, and the returned user is not saved here.
            kopilotApi.loginAnonymously()
        }
    }

    override suspend fun signInWithUsername(username: String, password: String): Resource<UserResponse> {
        return safeApiCall {
            kopilotApi.login(username, password)
        }
    }

    override suspend fun signOutWithUsername(token: String): Resource<SignOutResponse> {
        return safeApiCall {
            // Only calls the server; the locally stored token, type and flag stay as they are
            // until the setters change them.
            kopilotApi.logout(token)
        }
    }

    override suspend fun updatePassword(token: String, password: String): Resource<UpdatePasswordResponse> {
        return safeApiCall {
            kopilotApi.updatePassword(token, password)
        }
    }
}
