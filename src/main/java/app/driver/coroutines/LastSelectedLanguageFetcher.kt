package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.ChangeLanguageViewModel
import prefs.PreferenceProvider
import java.util.Locale

// Body of the liveData block built by ChangeLanguageViewModel.getLastSelectedLanguage.
suspend fun ChangeLanguageViewModel.fetchLastSelectedLanguage(emit: suspend (String) -> Unit) {
    val appContext = app.applicationContext
    val currentLanguage = Locale.getDefault().language
    // With nothing saved this gives the device locale's language; "en" covers only a null stored
    // value.
    val lastSavedLanguage = PreferenceProvider.getPreferences(appContext).getString("Locale.Helper.Selected.Language", currentLanguage) ?: "en"
    emit(lastSavedLanguage)
}
