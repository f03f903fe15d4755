/*
 * Handles two events for one BaseActivity: an activity result and a cancelled task. A result with
 * code -1 makes the activity recreate itself and then call onReady. Any other result code is
 * ignored. A cancellation starts a coroutine that runs locationCancelledCoroutine for the
 * activity.
 */
package app.base;

import com.google.android.gms.tasks.OnCanceledListener;

public final class ActivityResultCallback implements androidx.activity.result.ActivityResultCallback, OnCanceledListener {
	public final BaseActivity activity;
	
	@Override
	public final void onActivityResult(Object obj) {
		BaseActivity baseActivity = this.activity;
		androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "this$0");
		// -1 is the RESULT_OK code
		if (result.getResultCode() == -1) {
			baseActivity.recreate();
			baseActivity.onReady();
		}
	}
	
	@Override
	public final void onCanceled() {
		BaseActivity baseActivity = this.activity;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "this$0");
		// GlobalScope is bound to no lifecycle, so this coroutine is not cancelled when the
		// activity is destroyed.
		kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LocationCancelledCoroutineKt.locationCancelledCoroutine(baseActivity, continuation));
	}
	
	public ActivityResultCallback(BaseActivity baseActivity) {
		this.activity = baseActivity;
	}
}
