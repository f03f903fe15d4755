/*
 * Single-method callback that receives an OsDriverBalanceActivity to act on.
 */
package app.earnings;

import com.Vallabex.driver.presenter.view.activities.OsDriver.OsDriverBalanceActivity;

public interface BalanceRenderer {
    void render(OsDriverBalanceActivity osDriverBalanceActivity);
}
