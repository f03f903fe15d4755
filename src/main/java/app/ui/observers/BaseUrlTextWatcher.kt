package app.ui.observers

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.Vallabex.driver.presenter.view.fragments.BaseUrlUpdaterFragment
import java.util.regex.Pattern

/** Enables the update button of [BaseUrlUpdaterFragment] only while the text is a valid URL ending with a slash.*/
class BaseUrlTextWatcher(val fragment: BaseUrlUpdaterFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * The whole text is re-checked on every edit. It needs an http or https scheme and must end in
     * "/", so an address without the trailing slash keeps the button disabled.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        with(fragment.binding) {
            (updateButton as Button).isEnabled = Pattern.compile("^https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{1,256}\\.[a-zA-Z0-9()]{1,6}\\b([-a-zA-Z0-9()@:%_\\+.~#?&//=]*)/$").matcher(s.toString())
                .matches()
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
