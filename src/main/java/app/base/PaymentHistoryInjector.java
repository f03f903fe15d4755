/*
 * Injection entry point that takes a PaymentHistoryActivity as its target.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.PaymentHistoryActivity;

public interface PaymentHistoryInjector {
    void inject(PaymentHistoryActivity activity);
}
