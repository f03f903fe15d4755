/*
 * A single shared instance reports failed GoogleApiClient connections. The ConnectionResult's
 * error message is wrapped in a new Exception and handed to AppUtils.helpers.logException, so the
 * failure is recorded but not retried or shown to the user.
 */
package app.base;

import app.callback.AppUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionFailureLogger implements GoogleApiClient.OnConnectionFailedListener {
    public static final ConnectionFailureLogger instance = new ConnectionFailureLogger();

    @Override // com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
    public final void onConnectionFailed(ConnectionResult it) {
        int i = BaseActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(it, "it");
        AppUtils.helpers.logException(new Exception(it.getErrorMessage()));
    }
}
