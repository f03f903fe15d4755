/*
 * Fetches the current Firebase messaging token and hands it to updateFcmToken only when the fetch
 * succeeds with a non-null token; failures are dropped silently.
 */
package app.driver.coroutines

import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Body of the coroutine launched by MainActivityViewModel.validateFcmAndPushyToken.
 */
internal fun fcmPushyValidationTask(viewModel: MainActivityViewModel) {
    FirebaseMessaging.getInstance().token
        .addOnCompleteListener { task -> if (task.isSuccessful) task.result?.let { viewModel.updateFcmToken(it) } }
}
