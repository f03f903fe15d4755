package uistate

/**
 * Outcome of the password update request: done, or failed with the message to show.
 */
sealed class ResultState {

    object Success : ResultState()

    data class Error(val message: String?) : ResultState()
}
