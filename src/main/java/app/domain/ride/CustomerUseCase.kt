/*
 * Looks up a customer by phone number and almost always returns a CustomerData, using a
 * placeholder when no real record applies. It returns null only when a successful response reports
 * success but carries no customers.
 */
package app.domain.ride

import app.ui.secondarynumber.ApiResult
import com.Vallabex.driver.data.networkPojo.customer.CustomerData
import driver.api.DriverApi

class CustomerUseCase(
    private val repository: DriverApi,

) {

    suspend fun getCustomerDataByPhoneNumber(phoneNumber: String): CustomerData? {
                when (val result = repository.fetchCustomerByPhone(phoneNumber)) {
                    is ApiResult.Success ->
                    {
                        // Every successful response is passed to applyServerUpdate before its flag
                        // is examined.
                        repository.applyServerUpdate(result.data)

                        // Flag 103 is checked before isSuccess. It yields a placeholder with
                        // customer_id 1 and the server's error text carried in customer_email.
                        if (result.data?.flag== 103) {

                            return  CustomerData(
                                customer_id=1,
                                customer_phone = phoneNumber,
                                rating="",
                                total_ride="0",
                                customer_name=null,
                                image_url=null,
                                customer_email=result.data?.error
                            )


                        }


                        else if(result.data?.isSuccess() == true)
                        {

                            // An empty customers list returns null.
                            return  result.data?.data?.customers?.firstOrNull()
                        }
                        else {

                            // Any other unsuccessful response yields a placeholder keyed by the
                            // queried phone, with a null customer_id, total_ride "0" and a blank
                            // email.
                            return  CustomerData(
                                customer_id=null,
                                customer_phone = phoneNumber,
                                rating="",
                                total_ride="0",
                                customer_name=null,
                                image_url=null,
                                customer_email=""
                            )


                        }

                    }

                    else -> {



                        // Any result other than Success gives the same null-id placeholder, so
                        // this branch and the unsuccessful-response branch are indistinguishable
                        // to callers.
                        return  CustomerData(
                            customer_id=null,
                            customer_phone = phoneNumber,
                            rating="",
                            total_ride="0",
                            customer_name=null,
                            image_url=null,
                            customer_email=""
                        )

                    }

                }
    }



}
