package viewstate

import state.UiState

/**
 * Result of the password check on the verify-password screen. Error and Success are UiState
 * values as well, so the screen's UiState observer handles them.
 */
sealed interface ViewState {

    class Error(message: String?, val cause: Throwable? = null) : UiState.Error(message), ViewState

    class Success(data: Any?) : UiState.Success(data), ViewState
}
