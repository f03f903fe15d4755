package coroutines

import app.driver.coroutines.InvokeStartApiCoroutine
import com.Vallabex.driver.data.networkPojo.StartReqBody
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that sends the start-ride request with the pickup location (InvokeStartApiCoroutine).
 */
class StartRideCoroutine(
    private val viewModel: MainActivityViewModel,
    private val reqBody: StartReqBody
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        InvokeStartApiCoroutine(viewModel, reqBody)
    }
}
