/*
 * Shows location search results plus one trailing select-on-map row, whose visibility comes from
 * modeProvider when its holder is created. Result rows bind the place name and address from the
 * current list and get a click handler.
 */
package app.walkin

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.Vallabex.driver.presenter.view.state.SearchMode

abstract class LocSearchAdapter(val modeProvider: () -> SearchMode, val onResetListener: () -> Unit):
ListAdapter<LocSearchItemData, RecyclerView.ViewHolder>(LocSearchDiffCallback()) {

    final override fun getItemCount(): Int {
        return currentList.size + 1 //+1 for select on map option
    }

    // 0 for a search result row, 1 for the select on map row at the end
    final override fun getItemViewType(position: Int): Int {
        return when (position) {
            // With three results, itemCount is 4, so position 3 is type 1 and positions 0 to 2 are
            // type 0; an empty list yields only the map row at position 0.
            itemCount - 1 -> 1
            else -> 0
        }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       // The map row is not a LocSearchViewHolder, so it skips getItem, which would be out of
       // range at the last position.
       if(holder is LocSearchViewHolder){
           val locData = getItem(position)
               holder.binding.apply {
                   placeName.text = locData.placeName
                   fullAddress.text = locData.fullAddress
                   root.setOnClickListener(app.callback.ClickHandler(holder, locData, 14))
               }
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == 1){
            SelectOnMapViewHolder(parent, this).apply {
                if(modeProvider().showSelectOnMap){
                    binding.root.visibility = View.VISIBLE
                } else {
                    binding.root.visibility = View.GONE
                }
            }
        }
        else {
            LocSearchViewHolder(parent, this)
        }
    }

}
