package app.ui.secondarynumber

/**
 * Result of one server call as the repository hands it to use cases and view models.
 * Success carries the parsed body (also readable as value); Failure carries the exception
 * (also readable as error); Loading is the state before a result exists.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val data: T) : ApiResult<T>() {
        val value: T get() = data
    }

    /**
     * The failure branch. Failure is its only subclass, so `is Error` and `is Failure` select the
     * same results.
     */
    sealed class Error(open val exception: Exception) : ApiResult<Nothing>() {
        val error: Exception get() = exception
    }

    data class Failure(override val exception: Exception) : Error(exception)

    object Loading : ApiResult<Nothing>() {
        override fun toString(): String = "Loading"
    }
}
