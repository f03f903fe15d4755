package states

/**
 * States of the change-password screen: Idle while a request runs, a message to show, a field got
 * focus (errors are cleared), the change went through, or one of the two fields is wrong.
 */
sealed class PasswordChangeState {

    object Idle : PasswordChangeState()

    data class Message(val text: String?) : PasswordChangeState()

    object FieldFocus : PasswordChangeState()

    object Success : PasswordChangeState()

    data class NewPasswordError(val message: String?) : PasswordChangeState()

    data class OldPasswordError(val message: String?) : PasswordChangeState()
}
