/*
 * Saves a chosen location search item to the view model's repository as a recently selected
 * location, running the save on the IO dispatcher.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.Vallabex.driver.presenter.viewmodel.LocationSearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LocationSearchViewModel.cacheRecentlyAsRecentlySelectedLoc(
        data: LocSearchItemData
    ) {
        withContext(Dispatchers.IO){
            repository.saveRecentlySelectedLoc(data)
        }
    }
