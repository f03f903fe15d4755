package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.VerifyPasswordViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * async block that checks the entered password and posts the result to verifyPasswordState.
 */
class VerifyPasswordJob(
    private val password: String,
    private val viewModel: VerifyPasswordViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        verifyPasswordJob(password, viewModel)
    }
}
