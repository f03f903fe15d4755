/*
 * One-method callback interface that receives a ChangeLanguageActivity.
 */
package app.ui.events;

import com.Vallabex.driver.presenter.view.activities.settings.ChangeLanguageActivity;

public interface LanguageSelectionListener {
    void onLanguageSelected(ChangeLanguageActivity activity);
}
