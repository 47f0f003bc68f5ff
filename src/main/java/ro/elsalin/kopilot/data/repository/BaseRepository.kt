package ro.elsalin.kopilot.data.repository

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ro.elsalin.kopilot.external.Resource

/**
 * Runs a KopilotApi call on the IO dispatcher: the body comes back as Success, a non-2xx reply as
 * Failure with its code and error body, a failed connection as Failure with isNetworkError set.
 */
abstract class BaseRepository {
    suspend fun <T> safeApiCall(apiCall: suspend () -> T): Resource<T> = withContext(Dispatchers.IO) {
        try {
            Resource.Success(apiCall())
        } catch (e: HttpException) {
            Resource.Failure(false, e.code(), e.response()?.errorBody())
        } catch (e: IOException) {
            Resource.Failure(true, null, null)
        }
    }
}
