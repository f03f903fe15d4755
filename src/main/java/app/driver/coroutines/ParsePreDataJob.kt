/*
 * Reads walk-in review data from the bundle under "t_cstmr_data", then stores and posts it. It
 * then looks up the stored customer by that phone number and stores and posts the result. A null
 * bundle or a missing entry posts nothing.
 */
package app.driver.coroutines

import android.os.Bundle
import app.ride.data.WalkinReviewCustomerData
import com.Vallabex.driver.presenter.viewmodel.WalkinCustomerDetailsViewModel

suspend fun parsePreDataJob(
    b: Bundle?,
    viewModel: WalkinCustomerDetailsViewModel) {

    b?.apply {
        getParcelable<WalkinReviewCustomerData>("t_cstmr_data")?.let {
            viewModel.reviewCustomerData = it
            viewModel.reviewCustomerLiveData.postValue(it)
            viewModel.customerData = viewModel.customerRepository.getCustomerDataByPhoneNumber(it.phoneNumber)
            viewModel.customerLiveData.postValue(viewModel.customerData)
        }
    }
}
