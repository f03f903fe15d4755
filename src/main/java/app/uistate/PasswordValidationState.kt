package app.uistate

/**
 * Result of checking the two password fields: the first field is wrong, the confirmation is
 * wrong, or both are fine.
 */
sealed class PasswordValidationState {

    data class PasswordError(val message: String) : PasswordValidationState()

    data class ConfirmPasswordError(val message: String) : PasswordValidationState()

    object Valid : PasswordValidationState()
}
