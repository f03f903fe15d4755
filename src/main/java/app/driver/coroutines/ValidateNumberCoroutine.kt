package app.driver.coroutines

import androidx.lifecycle.viewModelScope
import com.Vallabex.driver.presenter.viewmodel.WalkinFareViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ValidateNumberCoroutine(
    private val viewModel: WalkinFareViewModel,
    private val number: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val (validatedNumber, isVerified) = viewModel.driverApi.lookupSecondaryNumber(number)

        // Starts only after the lookup returns, in the view model's scope rather than the
        // caller's, so cancelling the caller does not stop it.
        viewModel
            .viewModelScope
            .launch(Dispatchers.Default, block = WalkinFareValidateCoroutine(viewModel, number))
    }
}
