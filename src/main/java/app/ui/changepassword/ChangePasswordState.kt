package app.ui.changepassword

/**
 * State of a password change request: running, or failed for the given password with the
 * throwable that ended it.
 */
sealed class ChangePasswordState {

    object Loading : ChangePasswordState()

    data class Failure(val password: String?, val throwable: Throwable) : ChangePasswordState()
}
