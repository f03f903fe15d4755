/*
 * Injects DTARAttendanceActivity once through the generated component, either from the
 * context-available callback or from inject(), whichever runs first. The injected flag blocks a
 * repeat.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.DTARAttendanceActivity;

public abstract class DtarAttendanceBase extends BaseActivity {
    public boolean injected = false;

    public DtarAttendanceBase() {
        addOnContextAvailableListener(new DtarInjectListener(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((DtarAttendanceInjector) generatedComponent()).inject((DTARAttendanceActivity) this);
        }
    }
}
