/*
 * Injection entry point that the bill pay listener casts the generated component to.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.BkashBillPayActivity;

public interface BkashBillPayInjector {
    void inject(BkashBillPayActivity activity);
}
