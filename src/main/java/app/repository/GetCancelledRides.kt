/*
 * Fetches cancelled rides from the API and chooses the endpoint by type.
 */
package app.repository

import com.Vallabex.driver.data.networkPojo.CancelRequestBody
import retrofit2.Response

class GetCancelledRides(private val type:Int,
                        private val repository: RepositoryImpl,
                        private val value:String) {
   suspend operator fun invoke(): Response<*> {
       // Type 0 sends a CancelRequestBody and turns a null token into an empty string. Any other
       // type calls the express endpoint and passes the token as is, even when it is null.
       return if (type == 0){
           val body = CancelRequestBody(repository.getAccessToken()?:"",value)
           repository.api.getCancelledRides(body)
       }else{
           repository.api.getCancelledExpressRides(repository.getAccessToken(),value)
       }
   }
}
