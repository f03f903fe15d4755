/*
 * Contract with one method that receives a BalanceActivity to inject into.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.BalanceActivity;

public interface BalanceInjector {
	void inject(BalanceActivity balanceActivity);
}
