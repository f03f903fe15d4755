/*
 * Click handler that finishes the given BaseActivity when finishOnClick is true and otherwise
 * ignores the click. The flag is fixed at construction, with the flag first and then the activity
 * as arguments.
 */
package app.base;

import android.app.Activity;
import android.view.View;

public final class FinishActivityClickListener implements View.OnClickListener {
	public final boolean finishOnClick;
	public final BaseActivity activity;
	
	@Override
	public final void onClick(View view) {
		Activity activity = this.activity;
		boolean z = this.finishOnClick;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
		if (z) {
			activity.finish();
		}
	}
	
	public FinishActivityClickListener(boolean z, BaseActivity baseActivity) {
		this.finishOnClick = z;
		this.activity = baseActivity;
	}
}
