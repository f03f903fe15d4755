package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.ChangePasswordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that validates the two password fields and, when they agree, starts the
 * change. Java callers pass a null completion as the last argument.
 */
class RequestPasswordChangeContinuation(
    private val viewModel: ChangePasswordViewModel,
    private val password: String,
    private val confirmPassword: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.doRequestPasswordChange(password, confirmPassword)
    }
}
