/*
 * Abstract base that injects a QrInputActivity once through QrInputInjector. It is guarded by
 * injected9, which the QrInputContextListener registered in the constructor also checks and sets.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.QrInputActivity;

public abstract class QrInputActivityBase extends BaseActivity {
	public boolean injected9 = false;
	
	public QrInputActivityBase() {
		addOnContextAvailableListener(new QrInputContextListener(QrInputActivityBase.this));
	}
	
	@Override
	public final void inject() {
		if (!injected9) {
			injected9 = true;
			((QrInputInjector) generatedComponent()).inject((QrInputActivity) this);
		}
	}
}
