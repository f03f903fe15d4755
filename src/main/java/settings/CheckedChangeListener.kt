package settings

import android.widget.RadioGroup
import app.locale.LocaleHelper
import com.Vallabex.driver.presenter.view.activities.settings.ChangeLanguageActivity

/**
 * kind 1: the language radio group of the change-language screen. Checking English or Bangla
 * applies that language and rebuilds the screen in it.
 */
class CheckedChangeListener(
    private val activity: ChangeLanguageActivity,
    private val kind: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (kind != 1) return
        val language = when (checkedId) {
            activity.binding().rbEnglish.id -> "en"
            activity.binding().rbBangla.id -> "bn"
            else -> return
        }
        LocaleHelper.setLocale(activity.applicationContext, language)
        activity.recreate()
    }
}
