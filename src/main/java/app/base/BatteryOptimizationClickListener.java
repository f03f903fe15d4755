/*
 * Click handler that sends the user from a BaseActivity to a system settings page or to the help
 * web view. Each instance serves one button, fixed by the type given at construction.
 */
package app.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.Vallabex.driver.presenter.view.activities.settings.HelpWebViewActivity;

import xd.ActivityUtils;

public final class BatteryOptimizationClickListener implements View.OnClickListener {
	// 0: background data settings, 1: battery saver settings, otherwise: help page
	public final int type;
	public final BaseActivity context;
	
	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "this$0");
				// Below API 28, type 0 does nothing at all, because this settings action is only
				// used from API 28 up.
				if (Build.VERSION.SDK_INT >= 28) {
					Intent intent = new Intent("android.settings.IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS");
					// The package: URI limits the settings page to this app, giving package:
					// followed by this app's package name.
					intent.setData(Uri.parse(
							new StringBuilder("package:").append(context.getPackageName()).toString()));
					context.startActivity(intent);
					break;
				}
				break;
			case 1:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "this$0");
				context.startActivity(new Intent("android.settings.BATTERY_SAVER_SETTINGS"));
				break;
			default:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "this$0");
				context.startActivity(new Intent(context, HelpWebViewActivity.class).putExtra("sec_tkn", 3));
				// The enter transition is applied right after startActivity so that it animates
				// this launch.
				ActivityUtils.applyEnterTransition(this.context);
				break;
		}
	}
	
	public BatteryOptimizationClickListener(BaseActivity baseActivity , int i) {
		this.type = i;
		this.context = baseActivity;
	}
}
