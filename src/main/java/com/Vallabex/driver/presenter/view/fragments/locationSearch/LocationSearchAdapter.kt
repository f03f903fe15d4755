package com.Vallabex.driver.presenter.view.fragments.locationSearch

import android.view.View
import androidx.recyclerview.widget.AsyncListDiffer
import app.walkin.LocSearchAdapter
import app.walkin.LocSearchDiffCallback
import com.Vallabex.driver.presenter.model.LocSearchItemData

/**
 * The search result rows of LocationSearchFragment, then the "select on map" row. parentView is
 * the view navigation starts from.
 */
class LocationSearchAdapter(val fragment: LocationSearchFragment, val parentView: View) :
    LocSearchAdapter({ fragment.searchMode }, {}) {

    @JvmField
    val differ = AsyncListDiffer(this, LocSearchDiffCallback())

    /** Runs after each submitted list is applied. */
    @JvmField
    val onListCommitted: () -> Unit = { fragment.onResultsShown() }

    override fun getCurrentList(): List<LocSearchItemData> = differ.currentList

    override fun getItem(position: Int): LocSearchItemData = differ.currentList[position]
}
