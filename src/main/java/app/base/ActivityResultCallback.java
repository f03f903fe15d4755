package app.base;

import com.google.android.gms.tasks.OnCanceledListener;

/**
 * Serves both as an activity result callback and as a task cancel listener for the same activity.
 */
public final class ActivityResultCallback implements androidx.activity.result.b_2, OnCanceledListener {
	public final BaseActivity activity;
	
	@Override
	public final void a(Object obj) {
		BaseActivity baseActivity = this.activity;
		androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
		o1.z_2.k(baseActivity, "this$0");
		// -1 is the RESULT_OK code
		if (result.p == -1) {
			// Only RESULT_OK recreates and calls onReady(), in that order; other result codes are
			// ignored.
			baseActivity.recreate();
			baseActivity.onReady();
		}
	}
	
	@Override
	public final void onCanceled() {
		BaseActivity baseActivity = this.activity;
		o1.z_2.k(baseActivity, "this$0");
		sd.f_2.e(sd.z0_2.p, null, new LocationCancelledCoroutine(baseActivity, null), 3);
	}
	
	public ActivityResultCallback(BaseActivity baseActivity) {
		this.activity = baseActivity;
	}
}
