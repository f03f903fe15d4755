package app.base;

import com.Vallabex.driver.presenter.view.activities.BalanceActivity;

/**
 * Registered as a context-available listener; shares injected21 with the activity, so only the
 * first caller injects.
 */
public final class BalanceContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
	public final BalanceActivityBase activity;

	@Override
	public final void onContextAvailable(android.content.Context context) {
		BalanceActivityBase balanceActivityBase = this.activity;
		if (!balanceActivityBase.injected21) {
			balanceActivityBase.injected21 = true;
			((BalanceInjector) balanceActivityBase.generatedComponent()).inject((BalanceActivity) balanceActivityBase);
		}
	}

	public BalanceContextListener(BalanceActivityBase balanceActivityBase) {
		this.activity = balanceActivityBase;
	}
}
