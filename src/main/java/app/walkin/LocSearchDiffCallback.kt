/*
 * Lets ListAdapter diff search results by placeId alone, so two items with the same placeId count
 * as identical even when their name or address differ.
 */
package app.walkin

import androidx.recyclerview.widget.DiffUtil
import com.Vallabex.driver.presenter.model.LocSearchItemData

class LocSearchDiffCallback: DiffUtil.ItemCallback<LocSearchItemData>() {
    override fun areItemsTheSame(oldItem: LocSearchItemData, newItem: LocSearchItemData): Boolean {
        return oldItem.placeId == newItem.placeId
    }

    override fun areContentsTheSame(oldItem: LocSearchItemData, newItem: LocSearchItemData): Boolean {
        return oldItem.placeId == newItem.placeId
    }
}
