/*
 * Marks the current engagement as arrived through DriverApi. When the server reports no error, it
 * shows an auto-arrived notification and posts a ride response event on the app's event bus.
 * Failure results, and any other results, are ignored.
 */
package app.domain.ride

import android.content.Context
import app.callback.NotificationHelper
import app.callback.PreferenceStore
import app.callback.RideState
import app.ui.secondarynumber.ApiResult
import app.ui.secondarynumber.RideEvents
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.ArriveApiResponse
import com.Vallabex.driver.data.networkPojo.ArriveReqBody
import driver.api.DriverApi

class AutoArriveUseCase(
    private val context:Context,
    repository: DriverApi,
    private val preferences2: PreferenceStore
): CommonUseCase(repository, preferences2
) {

     suspend  fun invokeAutoArrive()

    {
        // The request is built with pool_ride fixed at 0, and its engagement_id comes from the
        // inherited getUserId.
        val reqBody = ArriveReqBody(
            access_token = preferences2.getAccessToken().orEmpty(),
            pool_ride = 0,
            engagement_id = getUserId(),
        )

        when (val result = repository.markArrival(reqBody)) {
            is ApiResult.Success -> {
                val result = result.data

                // A response with a non-null error does nothing. The context must be the
                // ContractorApp application, because it is cast to reach the event bus.
                if ((result as ArriveApiResponse).error == null) {

                    var rideState = RideState
                    NotificationHelper.showNotification(context, context.getString(R.string.auto_arrived))

                    (context as ContractorApp).eventBus.post(RideEvents.ResponseEvent())
                }


            }

            is ApiResult.Failure -> {}

            else -> {}
        }

    }

}
