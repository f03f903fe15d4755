/*
 * Emits the saved app language code from the default shared preferences.
 */
package app.driver.coroutines

import android.preference.PreferenceManager
import com.Vallabex.driver.presenter.viewmodel.ChangeLanguageViewModel
import java.util.Locale

// Body of the liveData block built by ChangeLanguageViewModel.getLastSelectedLanguage.
suspend fun ChangeLanguageViewModel.fetchLastSelectedLanguage(emit: suspend (String) -> Unit) {
    val appContext = app.applicationContext
    val currentLanguage = Locale.getDefault().language
    // Falls back to the device locale's language when nothing is saved under the key, and to "en"
    // if the lookup yields null.
    val lastSavedLanguage = PreferenceManager.getDefaultSharedPreferences(appContext).getString("Locale.Helper.Selected.Language", currentLanguage) ?: "en"
    emit(lastSavedLanguage)
}
