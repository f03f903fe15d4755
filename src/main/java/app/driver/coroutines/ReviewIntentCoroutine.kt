/*
 * Builds the customer shown on the review screen from the intent extra and posts it to
 * customerLiveData. RideState fills in a missing user, name or image.
 */
package app.driver.coroutines

import android.content.Intent
import app.callback.RideState
import com.Vallabex.driver.data.networkPojo.User
import com.Vallabex.driver.presenter.viewmodel.ReviewViewModel
import review.ReviewState

fun ReviewViewModel.setIntentCoroutine(intent: Intent) {
    var currentUser = intent.getSerializableExtra("t_cstmr_data") as? User

    // user is set before the fallback object is built. With no extra it therefore takes
    // RideState.currentUser, not tempUser.
    user = currentUser ?: RideState.currentUser
    if (currentUser == null) {
        val tempUser = User()
        tempUser.queue_index = RideState.queueIndex.toString()
        tempUser.name = RideState.engagedCustomerName
        tempUser.image = RideState.engagedCustomerImg
        currentUser = tempUser
    }

    if (currentUser.name == null) {
        currentUser.name = RideState.engagedCustomerName
    }
    if (currentUser.image == null) {
        currentUser.image = RideState.engagedCustomerImg
    }
    customerLiveData.value = ReviewState.CustomerInfo(currentUser.name ?: "Customer", currentUser.image)
}
