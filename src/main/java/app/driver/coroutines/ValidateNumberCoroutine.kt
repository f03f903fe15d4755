/*
 * Checks the given number with the view model's validator and, when it is verified, stores the
 * validated value as fareNote.
 */
package app.driver.coroutines

import androidx.lifecycle.viewModelScope
import com.Vallabex.driver.presenter.viewmodel.WalkinFareViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class ValidateNumberCoroutine(
    private val viewModel: WalkinFareViewModel,
    private val number: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val (validatedNumber, isVerified) = viewModel.validator.validateNumber(number)
        if (isVerified) viewModel.fareNote = validatedNumber

        // The follow-up coroutine is launched on Dispatchers.Default whatever the verification
        // result, and it gets the original number, not the validated one.
        viewModel
            .viewModelScope
            .launch(Dispatchers.Default, block = WalkinFareValidateCoroutine(viewModel, number))
    }
}
