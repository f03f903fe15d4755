package app.callback

/**
 * Callback invoked with the response body of type T on success.
 */
interface SuccessCallback<T> {
    fun onSuccess(responseBody: T)

}
