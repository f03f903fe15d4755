/*
 * Asks the server for a fare estimate between two points and reduces the reply to one number, with
 * -1.0 standing for every failure.
 */
package app.domain.ride

import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.walkin.FareEstimateResponse
import driver.api.DriverApi

class WalkinUseCase(
    private val repository: DriverApi,
    
) {

    suspend  fun calculateFare(pickupLat: Double, pickupLng: Double, dropLat: Double, dropLng: Double, rideType: Int, vehicleType: Int):Double{
        val fareEstimate = repository.submitDriverLocation(pickupLat, pickupLng, dropLat, dropLng, vehicleType)

        //send response
        return when (fareEstimate) {
            is ApiResult.Success-> {
                val estimate: FareEstimateResponse? = fareEstimate.data
                if(estimate == null){
                    -1.0
                }else{
                    estimate.validate()
                    // validate() runs before the fare is read; a success with no body or no
                    // estimatedFare gives -1.0, as an error result does.
                    estimate.estimatedFare ?: -1.0

                }
            }
            else->{
                //error estimate
                -1.0
            }
        }
    }
}
