/*
 * Injection entry point that the generated component is cast to for DTARAttendanceActivity.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.DTARAttendanceActivity;

public interface DtarAttendanceInjector {
    void inject(DTARAttendanceActivity dTARAttendanceActivity);
}
