/*
 * Injection entry point that takes a BkashNumberActivity as its target.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.BkashNumberActivity;

public interface BkashNumberInjector {
    void inject(BkashNumberActivity activity);
}
