/*
 * Click handler for SplashScreenActivity. Type 0 asks for the runtime permissions listed below.
 * Any other type opens the system app-details settings page for a package name written into the
 * code.
 */
package app.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity;

import xd.ActivityUtils;

public final class SplashPermissionClickListener implements View.OnClickListener {
	// 0: request runtime permissions, otherwise: open the app's settings page
	public final int type;
	public final SplashScreenActivity activity;
	
	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				SplashScreenActivity splashScreenActivity = this.activity;
				int i = SplashScreenActivity.DEFAULT_FLAGS;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashScreenActivity, "this$0");
				// POST_NOTIFICATIONS became a runtime permission in API 33, so it is only
				// requested from that level up.
				if (Build.VERSION.SDK_INT >= 33) {
					// Request code 34 is the same on both paths, so the permission result cannot
					// tell them apart by code.
					ActivityCompat.requestPermissions(splashScreenActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE", "android.permission.POST_NOTIFICATIONS"}, 34);
				} else {
					ActivityCompat.requestPermissions(splashScreenActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE"}, 34);
				}
				break;
			default:
				int i2 = SplashScreenActivity.DEFAULT_FLAGS;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
				Intent intent = new Intent();
				intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
				// Uri.fromParts builds a package: URI, which the app-details action uses to choose
				// which app to show.
				intent.setData(Uri.fromParts("package", "com.Vallabex.driver", null));
				// 268435456 is FLAG_ACTIVITY_NEW_TASK, which starts the settings page in its own
				// task.
				intent.setFlags(268435456);
				activity.startActivity(intent);
				ActivityUtils.applyEnterTransition(activity);
				break;
		}
	}
	
	public SplashPermissionClickListener(SplashScreenActivity splashScreenActivity, int i) {
		this.type = i;
		this.activity = splashScreenActivity;
	}
}
