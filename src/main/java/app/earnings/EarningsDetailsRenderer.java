/*
 * Single-method callback that receives an OsDriverEarningsDetails to act on.
 */
package app.earnings;

import com.Vallabex.driver.presenter.view.activities.OsDriver.OsDriverEarningsDetails;

public interface EarningsDetailsRenderer {
    void render(OsDriverEarningsDetails osDriverEarningsDetails);
}
