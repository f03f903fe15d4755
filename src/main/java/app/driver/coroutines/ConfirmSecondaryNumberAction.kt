/*
 * Stores the phone number in RideState, then emits the confirmation pair; nothing runs when
 * isValid is false.
 */
package app.driver.coroutines

import app.callback.RideState
import com.Vallabex.driver.presenter.viewmodel.SecondaryNumberViewModel

// Body of the liveData block built by SecondaryNumberViewModel.confirmSecondaryNumber.
suspend fun SecondaryNumberViewModel.runConfirmSecondaryNumber(emit: suspend (Pair<Boolean, String?>) -> Unit) {
    if (!isValid) return
    try {
        // A null phoneNumber throws here and ends up as a false emit in the catch block.
        RideState.secondaryPhoneKey = phoneNumber!!
        emit(confirmPhone(phoneNumber!!))
    } catch (ex: Exception) {
        emit(Pair(false, ex.message))
        resultLiveData.postValue(isValid)
    }
}
