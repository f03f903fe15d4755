/*
 * Injects a QrInputActivityBase through generatedComponent() when its context becomes available.
 * It skips if injected9 is already set and sets the flag first, so a later inject() does nothing.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.QrInputActivity;

public final class QrInputContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
	public final QrInputActivityBase activity;
	
	@Override
	public final void onContextAvailable(android.content.Context context) {
		QrInputActivityBase qrInputActivityBase = this.activity;
		if (!qrInputActivityBase.injected9) {
			qrInputActivityBase.injected9 = true;
			((QrInputInjector) qrInputActivityBase.generatedComponent()).inject((QrInputActivity) qrInputActivityBase);
		}
	}
	
	public QrInputContextListener(QrInputActivityBase qrInputActivityBase) {
		this.activity = qrInputActivityBase;
	}
}
