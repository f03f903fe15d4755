package settings

import android.widget.RadioButton
import android.widget.RadioGroup
import app.locale.LocaleHelper
import com.Vallabex.driver.presenter.view.activities.settings.ChangeLanguageActivity

/**
 * kind 1: the language radio group of the change-language screen. Checking English or Bangla
 * applies that language and rebuilds the screen in it, unless it is already the one in use.
 */
class CheckedChangeListener(
    private val activity: ChangeLanguageActivity,
    private val kind: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (kind != 1) return
        // The group reports a button being unchecked too (with that button's id): only a checked
        // button is a choice.
        if (group.findViewById<RadioButton>(checkedId)?.isChecked != true) return
        val language = when (checkedId) {
            activity.binding().rbEnglish.id -> "en"
            activity.binding().rbBangla.id -> "bn"
            else -> return
        }
        // The language in use needs no change (a restored or re-checked button): no rebuild, so a
        // rebuilt screen restoring its checked button does not start another one.
        if (language == LocaleHelper.getLanguage(activity.applicationContext)) return
        LocaleHelper.setLocale(activity.applicationContext, language)
        activity.recreate()
    }
}
