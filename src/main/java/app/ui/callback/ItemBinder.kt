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

    /** The request card at position was accepted or declined from its panel. */
    fun onPanelAccept(position: Int)
    fun onPanelDecline(position: Int)
}
