/*
 * Click handler on OsDriverEarningsDetails whose action is fixed by the constructor's variant: 0
 * switches to tab index 1, and any other value calls onBackPressed. The clicked view is not read.
 */
package app.earnings;

import android.view.View;

import com.Vallabex.driver.presenter.view.activities.OsDriver.OsDriverEarningsDetails;

import kotlin.jvm.internal.Intrinsics;

public final class EarningsNavClickListener implements View.OnClickListener {
    /**
     * 0 means select tab 1; every other value means back navigation.
     */
    public final int variant;
    public final OsDriverEarningsDetails details;

    public EarningsNavClickListener(OsDriverEarningsDetails osDriverEarningsDetails, int variant) {
        this.variant = variant;
        this.details = osDriverEarningsDetails;
    }

    @Override
    public final void onClick(View view) {
        int selected = this.variant;
        OsDriverEarningsDetails osDriverEarningsDetails = this.details;
        switch (selected) {
            case 0:
                // Throws before selectTab if the stored details reference is null.
                Intrinsics.checkNotNullParameter(osDriverEarningsDetails, "this$0");
                osDriverEarningsDetails.selectTab(1);
                return;
            default:
                Intrinsics.checkNotNullParameter(osDriverEarningsDetails, "this$0");
                // The default branch covers all non-zero variants, so any new variant value also
                // navigates back.
                osDriverEarningsDetails.onBackPressed();
                return;
        }
    }
}
