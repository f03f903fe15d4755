/*
 * Injection entry point that takes a QrInputActivity as its target.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.QrInputActivity;

public interface QrInputInjector {
    void inject(QrInputActivity activity);
}
