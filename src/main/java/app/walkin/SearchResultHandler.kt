/*
 * A fragment result listener that shows progressBar4 and, when the bundle holds a
 * LocSearchItemData under tg_loc_search, processes it in a coroutine on the IO dispatcher.
 */
package app.walkin

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.Vallabex.driver.presenter.view.fragments.walkin.MainWalkinFragment
import app.driver.coroutines.SearchResultProcessTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchResultHandler internal constructor(private val f: MainWalkinFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        f.binding.progressBar4.visibility = View.VISIBLE
        val locData = bundle.getParcelable<LocSearchItemData>("tg_loc_search")
        val vm = f.getViewModel()
        // Without that parcelable nothing is launched, so the progress bar stays visible.
        if (locData != null) {
            vm.viewModelScope.launch(Dispatchers.IO, block = SearchResultProcessTask(vm, locData, null))
        }
    }
}
