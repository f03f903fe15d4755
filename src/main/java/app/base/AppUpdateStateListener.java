/*
 * Reacts to in-app update install progress for MainActivity. Play Core calls onStateUpdate with
 * each InstallState. A downloaded update shows a notice and asks the activity to prompt for
 * completing the update. An installed update detaches the listener stored on the activity from its
 * AppUpdateManager. Every other status is ignored.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import messages.UserMessages;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public AppUpdateStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.google.android.play.core.listener.StateUpdatedListener
    public final void onStateUpdate(InstallState obj) {
        MainActivity mainActivity = this.activity;
        InstallState installState = (InstallState) obj;
        int i = MainActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(installState, "state");
        // 4 = installed, 11 = downloaded
        if (installState.installStatus() == 4) {
            // Unregistering after install stops further state callbacks. The activity's
            // appUpdateManager and listener must both be set by this point, because either one
            // left uninitialized throws UninitializedPropertyAccessException instead of
            // continuing.
            AppUpdateManager appUpdateManager = mainActivity.appUpdateManager;
            if (appUpdateManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
            AppUpdateStateListener appUpdateStateListener = mainActivity.listener;
            if (appUpdateStateListener != null) {
                appUpdateManager.unregisterListener(appUpdateStateListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
        } else if (installState.installStatus() == 11) {
            UserMessages.show(mainActivity, "An update has been downloaded");
            mainActivity.promptCompleteUpdate();
        }
    }
}
