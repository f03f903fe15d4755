/*
 * DtarAttendanceBase registers this context-available callback in its constructor. When the
 * activity first gets a context, it injects DTARAttendanceActivity through the generated component
 * unless inject() has already done so. Both paths check and set the same injected flag, so the
 * second one to run does nothing.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.DTARAttendanceActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class DtarInjectListener implements OnContextAvailableListener {
    public final DtarAttendanceBase activity;

    public DtarInjectListener(DtarAttendanceBase dtarAttendanceBase) {
        this.activity = dtarAttendanceBase;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context context) {
        DtarAttendanceBase dtarAttendanceBase = this.activity;
        if (!dtarAttendanceBase.injected) {
            dtarAttendanceBase.injected = true;
            ((DtarAttendanceInjector) dtarAttendanceBase.generatedComponent()).inject((DTARAttendanceActivity) dtarAttendanceBase);
        }
    }
}
