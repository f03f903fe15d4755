package app.locale

import android.content.Context
import android.content.res.Configuration
import android.preference.PreferenceManager
import java.util.Locale

/**
 * The app language ("en" or "bn"): kept in the default preferences under
 * "Locale.Helper.Selected.Language" and applied to the context's resources.
 */
object LocaleHelper {

    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    /**
     * Saves language and applies it; returns a context whose resources use it. Screens pick it up
     * when they are recreated.
     */
    @JvmStatic
    fun setLocale(context: Context, language: String): Context {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(SELECTED_LANGUAGE, language).apply()
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }

    /** The saved language, else the device's. */
    @JvmStatic
    fun getLanguage(context: Context): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(SELECTED_LANGUAGE, null)
            ?: Locale.getDefault().language

    /**
     * For attachBaseContext: a context in the saved language, so a screen (re)created after a
     * change starts in it. Without a saved choice the context is returned as it is.
     */
    @JvmStatic
    fun onAttach(context: Context): Context {
        val language = PreferenceManager.getDefaultSharedPreferences(context).getString(SELECTED_LANGUAGE, null)
            ?: return context
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(language))
        return context.createConfigurationContext(configuration)
    }
}
