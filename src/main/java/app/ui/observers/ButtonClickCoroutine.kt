package app.ui.observers

import android.widget.ImageButton
import app.binding.RideDetailsBinding
import app.binding.SwitchableLayoutBinding
import com.Vallabex.driver.presenter.view.fragments.AcceptedState
import timber.log.Timber

fun ButtonClickCoroutine(
    acceptedState: AcceptedState
) {
    val binding: SwitchableLayoutBinding = acceptedState.binding
    // Either cast throws if the secondary layout or progressBar has a different type.
    val btn = (binding.secondaryData as RideDetailsBinding).progressBar as ImageButton
    btn.performClick()
    Timber.tag("DOZE_PN_LOG").d("btn tap")
}
