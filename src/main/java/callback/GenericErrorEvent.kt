package callback

import androidx.lifecycle.MutableLiveData
import com.Vallabex.driver.R

/** Posts the generic error message (its string resource id) to a screen's error event. */
fun showGenericError(errorEvent: MutableLiveData<in Int>) {
    errorEvent.postValue(R.string.something_went_wrong)
}
