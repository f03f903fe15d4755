package state

/**
 * State of a one-shot request shown by a screen: in progress, failed with a message, or done with
 * its data.
 */
sealed class UiState {

    object Loading : UiState()

    open class Error(val message: String?) : UiState()

    open class Success(val data: Any?) : UiState()
}
