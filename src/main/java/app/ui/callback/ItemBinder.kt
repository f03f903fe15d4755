package app.ui.callback

import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Every bind argument except eta may be null, so implementations must handle absent views and
 * values.
 */
interface ItemBinder {
    fun bind(
        itemId: Int?,
        displayText: String?,
        subText: String?,
        value: String?,
        icon: ProgressBar?,
        marker: CardView?,
        infoBadge: ConstraintLayout?,
        pathView: TextView?,
        amount: String?,
        percentage: Double?,
        eta: Int
    )

    fun showMessage(title: String?, message: String?)
    fun showError(message: String?, message2: String)

    // The request list's card buttons: accept and decline by list position, and a tap on a card.
    fun onPanelAccept(position: Int)
    fun onPanelDecline(position: Int)
    fun onRequestClicked(rideId: String, customerId: String)
}
