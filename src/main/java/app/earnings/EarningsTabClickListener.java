/*
 * Click handler that switches OsDriverEarningsDetails to a tab fixed by the constructor's variant:
 * 0 selects tab 0, and any other value selects tab 2. The clicked view is not read.
 */
package app.earnings;

import android.view.View;

import com.Vallabex.driver.presenter.view.activities.OsDriver.OsDriverEarningsDetails;

import kotlin.jvm.internal.Intrinsics;

public final class EarningsTabClickListener implements View.OnClickListener {
    /**
     * 0 maps to tab 0; every non-zero value maps to tab 2. Tab 1 is reached through
     * EarningsNavClickListener.
     */
    public final int variant;
    public final OsDriverEarningsDetails details;

    public EarningsTabClickListener(OsDriverEarningsDetails osDriverEarningsDetails, int variant) {
        this.variant = variant;
        this.details = osDriverEarningsDetails;
    }

    @Override
    public final void onClick(View view) {
        int selected = this.variant;
        OsDriverEarningsDetails osDriverEarningsDetails = this.details;
        switch (selected) {
            case 0:
                // Throws before any tab change if the stored details reference is null.
                Intrinsics.checkNotNullParameter(osDriverEarningsDetails, "this$0");
                osDriverEarningsDetails.selectTab(0);
                return;
            default:
                Intrinsics.checkNotNullParameter(osDriverEarningsDetails, "this$0");
                osDriverEarningsDetails.selectTab(2);
                return;
        }
    }
}
