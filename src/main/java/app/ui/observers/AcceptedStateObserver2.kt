/*
 * Reacts to LiveData emissions for the accepted-ride screen. The branch number given at
 * construction decides how each emitted value is cast and what UI or ride-state change follows.
 * Every branch runs inside the AcceptedState fragment through with(state) and reaches the host by
 * casting activity to MainActivity, so the fragment must be attached to that activity when a value
 * arrives. Branches read and write the shared RideState flags and the activity's dialogs. The
 * branch must match the LiveData's value type, or the cast in onChanged throws ClassCastException.
 */
package app.ui.observers

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.base.BatteryOptimizationClickListener
import app.callback.ClickHandler
import app.callback.RideState
import app.ride.data.ExpressReceiverDetails
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.DataPopUP
import com.Vallabex.driver.data.networkPojo.GeneralApiResponse
import com.Vallabex.driver.data.networkPojo.GetExpressReceiverInfoResBody
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.AcceptedState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the target fragment and a branch selector; values 0 to 5 have their own cases and every
 * other value falls to the express-receiver case.
 */
class AcceptedStateObserver<T>(
    val state: AcceptedState,
    val branch: Int
) : Observer<T> {
    /**
     * Dispatches on branch only, never on the value's runtime type, so a mismatched pairing fails
     * at the first cast.
     */
    override fun onChanged(value: T) {
        when (branch) {
            0 -> {
                val models1 = value as DataPopUP
                with(state){
                    // A null title or content becomes an empty string, so the sheet still opens
                    // with a blank title or an empty page.
                    val title = models1.title ?: ""
                    val content = models1.htmlContent ?: ""
                    val clickListener = AcceptedStateClickListener(this, 4)
                    (activity as MainActivity).let {
                        // Any sheet already held in secondBottomSheetDialog is dismissed before
                        // being replaced, so repeated emissions never stack two terms sheets.
                        it.secondBottomSheetDialog?.dismiss()
                        it.secondBottomSheetDialog = BottomSheetDialog(
                            it,
                            com.Vallabex.driver.R.style.DialogCustomTheme
                        )
                        // Every required view of the terms sheet must be present in the inflated layout
                        val view = LayoutInflater.from(it)
                            .inflate(R.layout.term_conditions_bottom_sheet_dialog, null, false)
                        val agreeAndContinueBtn = view.findViewById<MaterialButton>(R.id.agreeAndContinueBtn)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(R.id.agreeAndContinueBtn)
                            )
                        val allTermsAndConditionsTv = view.findViewById<TextView>(R.id.allTermsAndConditionsTv)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(R.id.allTermsAndConditionsTv)
                            )
                        // The inflated root is cast to ConstraintLayout and later becomes the
                        // sheet's content, so the layout's root element must be that type.
                        val layout = view as ConstraintLayout
                        view.findViewById<NestedScrollView>(R.id.scroll)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(R.id.scroll)
                            )
                        val titleTv = view.findViewById<TextView>(R.id.titleTv)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(R.id.titleTv)
                            )
                        val webviewBS = view.findViewById<WebView>(R.id.webviewBS)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(R.id.webviewBS)
                            )
                        titleTv.text = title
                        agreeAndContinueBtn.text =
                            it.getString(com.Vallabex.driver.R.string.agree_and_continue)
                        // The HTML string is loaded directly as text/html in UTF-8 rather than
                        // fetched from a URL.
                        webviewBS.loadDataWithBaseURL(
                            "",
                            content,
                            "text/html",
                            "UTF-8",
                            ""
                        )
                        // Both listeners receive the activity plus a fixed numeric code; the
                        // button's handler wraps the AcceptedStateClickListener created above,
                        // with the same code 4.
                        agreeAndContinueBtn.setOnClickListener(ClickHandler(it, clickListener, 4))
                        allTermsAndConditionsTv.setOnClickListener(
                            BatteryOptimizationClickListener(it,2)
                        )
                        // Content is set before show so the sheet opens already filled; the same
                        // dialog is then stored in the fragment's dialog field, cast to a non-null
                        // BottomSheetDialog.
                        it.secondBottomSheetDialog?.setContentView(layout)
                        it.secondBottomSheetDialog?.show()
                        dialog = it.secondBottomSheetDialog as BottomSheetDialog
                    }
                }
            }
            1 -> {
                val models = value as String
                with(state) {
                    // brState picks the retry mode: true sets RideState.isRetrying and unchecks
                    // the content layout, false does the opposite, so the two always stay inverse.
                    println("BR -> $brState")
                    if (brState){
                        RideState.isRetrying = true
                        binding.rideBottomSheet.contentLayout.isChecked = false
                    }
                    else {
                        RideState.isRetrying = false
                        binding.rideBottomSheet.contentLayout.isChecked = true
                    }
                }
            }
            2 -> {
                // A null emission is handled like false and takes the dismiss path.
                val models = value as Boolean?
                with(state){
                    if (models == true){
                        (activity as MainActivity).let {
                            // The doze popup is created lazily on first need and shown only when
                            // not already visible, so repeated true emissions never call show
                            // twice.
                            if (it.dozePopupDialog == null) it.initDozePopupDialog()
                            if (it.dozePopupDialog?.isShowing == false) {
                                it.dozePopupDialog?.show()
                            }
                            // Alongside the popup, location updates restart and a rider-location
                            // poll is launched on the IO dispatcher in the fragment's
                            // lifecycleScope, so the poll is cancelled when that lifecycle is
                            // destroyed; the doze preferences are cleared afterwards.
                            it.locationUpdatesService?.restartLocationUpdates()
                            timber.log.Timber.tag("DOZE_PN_LOG").d("re-initiating location service")
                            this.lifecycleScope.launch(Dispatchers.IO) {
                                 state.pollRiderLocation()
                             }
                            mainViewModel.removeDozePrefs()
                            timber.log.Timber.tag("DOZE_PN_LOG").d("popup initialize, show, prefs remove")
                        }
                    }
                    else{
                        (activity as MainActivity).let {
                            // On false or null only a visible popup is dismissed; location work is
                            // left as is.
                            if (it.dozePopupDialog?.isShowing == true) {
                                it.dozePopupDialog?.dismiss()
                            }
                            timber.log.Timber.tag("DOZE_PN_LOG").d("popup dismissed")
                        }
                    }
                }
            }
            3 -> {
                val models = value as String
                with(state){
                    // An exact, case-sensitive match on this server message swaps it for the
                    // localized arrive_confirmation text; any other message is shown verbatim
                    // under the alert title.
                    if (models == "You must be present near the customer pickup location to start ride.")(activity as MainActivity).showAlertDialog(
                        context?.getString(com.Vallabex.driver.R.string.alert),
                        getString(com.Vallabex.driver.R.string.arrive_confirmation),
                        null,
                        true,
                        null
                    ) else (activity as MainActivity).showAlertDialog(
                        context?.getString(
                            com.Vallabex.driver.R.string.alert),
                        models,
                        null,
                        true,
                        null
                    )
                }
            }
            4 ->  {
                val models = value as GeneralApiResponse
                with(state){
                    // A null error means success: the pre-payment flag is stored and the saved
                    // payment URL decides the next step. Example: a URL is present and the message
                    // is exactly "Cash Collected", so the payment page opens; a URL with any other
                    // message shows that message; a null or empty URL resets the session.
                    when(models.error){
                        null -> {
                            prefs().putBoolean("PRE_PAYMENT_COMPLETE",true)
                            val url = prefs().getPaymentUrl()
                            if (!url.isNullOrEmpty() ){
                                // equals with ignoreCase false is a case-sensitive comparison, so
                                // "cash collected" would show a dialog instead of opening the
                                // page.
                                if( models.message.equals("Cash Collected", false) ){
                                    state.openPaymentPage(url)
                                }else (activity as MainActivity).showAlertDialog(null,models.message,getString(com.Vallabex.driver.R.string.ok),true,null)
                            }else (activity as MainActivity).resetSession()
                        }
                        else -> if( "your session has been expired.".equals(models.error, false) ){
                            (activity as MainActivity).resetSession()
                        }else (activity as MainActivity).showAlertDialog(null,models.error,getString(com.Vallabex.driver.R.string.ok),true,null)
                    }
                }
            }
            5 -> {
                val models = value as Boolean?
                with(state){
                    // True shows the loading overlay and sets RideState.isCancelled; progress2
                    // appears only when RideState.isVerified is set. Null counts as false.
                    if (models == true){
                        binding.rideBottomSheet.progress.visibility = View.VISIBLE
                        if (RideState.isVerified) binding.rideBottomSheet.progress2.visibility = View.VISIBLE
                        binding.rideBottomSheet.whiteBg.visibility = View.VISIBLE
                        RideState.isCancelled = true
                    }
                    else{
                        // Hiding clears all three views regardless of isVerified, so a progress2
                        // shown earlier never lingers.
                        binding.rideBottomSheet.progress.visibility = View.GONE
                        binding.rideBottomSheet.whiteBg.visibility = View.GONE
                        binding.rideBottomSheet.progress2.visibility = View.GONE
                        RideState.isCancelled = false
                    }
                }
            }
            else -> {
                val models = value as GetExpressReceiverInfoResBody
                with(state){
                    // Only flags 102 and 143 are handled; any other flag produces no visible
                    // change.
                    when(models.flag){
                        102 -> (this.activity as MainActivity).showAlertDialog(null,models.message,"Dismiss",true,null)
                        143 -> {
                            val mData = models.data
                            // Each missing receiver field becomes an empty string, while the note
                            // is passed as is and may be null.
                            val transactionId:String = mData?.transactionId?:""
                            val name:String = mData?.name?:""
                            val mobile:String = mData?.mobile?:""
                            val email:String = mData?.email?:""
                            val countryId:String = mData?.countryId?:""
                            // Ride details come from the shared RideState and receiver details
                            // from the response; defaultRadius is passed in its string form.
                            val customerInfo = ExpressReceiverDetails(
                                RideState.engagedCustomerImg,
                                RideState.engagedCustomerName,
                                RideState.engagedCustomerPhone,
                                RideState.defaultRadius.toString(),
                                RideState.pickupAddress,
                                RideState.destinationAddress,
                                transactionId,name,mobile,email,countryId,
                                models.data?.note,
                            )
                            // The details are kept on the fragment before the activity shows the
                            // express sheet with them.
                            this.receiverDetails = customerInfo
                            (this.activity as MainActivity).showExpressBottomSheet(this.receiverDetails)
                        }
                    }
                }
            }
        }
    }
}
