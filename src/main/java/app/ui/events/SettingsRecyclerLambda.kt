/*
 * Runs loadItems on the Default dispatcher. After loading finishes, it notifies the adapter back
 * on the lifecycleScope's main-thread context.
 */
package app.ui.events

import androidx.lifecycle.lifecycleScope
import com.Vallabex.driver.presenter.view.activities.settings.SettingsBuilderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun SettingsBuilderActivity.setRecycler() = lifecycleScope.launch {
    withContext(Dispatchers.Default) {
        loadItems(items)
    }
    recyclerAdapter.value.notifyDataSetChanged()
}
