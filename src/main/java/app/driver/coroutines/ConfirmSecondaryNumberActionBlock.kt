package app.driver.coroutines

import androidx.lifecycle.LiveDataScope
import com.Vallabex.driver.presenter.viewmodel.SecondaryNumberViewModel

/**
 * liveData block that confirms the entered secondary number and emits (success, message).
 */
class ConfirmSecondaryNumberAction(
    private val viewModel: SecondaryNumberViewModel
) : suspend (LiveDataScope<Pair<Boolean, String?>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Pair<Boolean, String?>>) {
        viewModel.runConfirmSecondaryNumber { scope.emit(it) }
    }
}
