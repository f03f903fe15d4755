package app.ui.observers

import com.Vallabex.driver.presenter.view.fragments.AcceptedState
import timber.log.Timber

fun ButtonClickCoroutine(
    acceptedState: AcceptedState
) {
    val binding = acceptedState.binding
    // The accepted state's action button (arrive).
    val btn = binding.rideStatusBtn
    btn.performClick()
    Timber.tag("DOZE_PN_LOG").d("btn tap")
}
