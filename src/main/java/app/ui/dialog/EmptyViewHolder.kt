/*
 * Row view holder showing an empty-list message, with two optional texts that replace the layout's
 * defaults when they are non-null.
 */
package app.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Vallabex.driver.databinding.ItemNothingHereBinding

class EmptyViewHolder(
    parent: ViewGroup,
    msg1: String?,
    msg2: String?
) : RecyclerView.ViewHolder(
    ItemNothingHereBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).root
) {

    init {
        // Rebinds to the already inflated row view to reach its text views.
        val binding = ItemNothingHereBinding.bind(itemView)
        if (msg1 != null)
            binding.tvNothingMsg.text = msg1
        if (msg2 != null)
            binding.tvNothingMsg2.text = msg2
    }
}
