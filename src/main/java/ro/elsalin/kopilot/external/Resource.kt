package ro.elsalin.kopilot.external

import okhttp3.ResponseBody

/** Our own class holding the basic states for a request. */
sealed class Resource<out R> {
    data class Success<out T>(val value: T) : Resource<T>()
    /**
     * Failure holds Nothing, so it fits a Resource of any result type.
     */
    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ResponseBody?
    ) : Resource<Nothing>()
    object Loading : Resource<Nothing>()

    /**
     * Empty is a separate state from Loading.
     */
    object Empty : Resource<Nothing>()
}
