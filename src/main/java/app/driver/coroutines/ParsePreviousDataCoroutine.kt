/*
 * Reads payment details passed back in an Intent and emits them as a ParsedData action on
 * driverStateSource. Nothing is emitted when the Intent is null or when its payment flag extra is
 * missing or false.
 */
package app.driver.coroutines

import android.content.Intent
import app.callback.RideState
import actions.PaymentActions
import app.payment.PaymentMethod
import uidata.PaymentUiData
import com.Vallabex.driver.presenter.viewmodel.PaymentViewModel

internal suspend fun ParsePreviousDataCoroutine(
    data: Intent?,
    viewModel: PaymentViewModel
) {
    val receivedData = data ?: return

    if (!receivedData.getBooleanExtra(viewModel.paymentFlagKey, false)) return

    viewModel.driverStateSource.emit(
        PaymentActions.ParsedData(
            paymentMethod = PaymentMethod.LOOKUP.fromCode(
                receivedData.getIntExtra(
                    viewModel.methodKey,
                    0
                )
            ),
            paymentInfo = receivedData.getParcelableExtra("tg_pay_ui_data")
                ?: PaymentUiData(
                    viewModel.amount,
                    null,
                    null,
                    null,
                    null,
                    RideState.routeDistance
                ),
            isParcel = receivedData.getBooleanExtra("tg_is_parcel", false)
        )
    )
}
