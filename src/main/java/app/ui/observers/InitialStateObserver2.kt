/*
 * Routes several LiveData streams from the initial state screen into one Observer. Each instance
 * gets a type code, and onChanged casts the incoming value to the kind that code expects. It then
 * updates the fragment's bottom sheet views, shows dialogs, navigates, or writes shared values
 * into RideState and the application object. Codes 0 through 8 each have their own branch, and any
 * other code is handled as today's commission and ride count response. Every branch reaches
 * through the fragment to its viewModel, binding or hosting activity cast to MainActivity, so the
 * fragment must be attached with its binding set when a value arrives.
 */
package app.ui.observers

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.callback.AppUtils
import app.callback.RideState
import app.callback.defaultNavOptions
import app.callback.navigateWithArgs
import app.callback.showToast
import app.contractor.GlobalLocationSearchArgs
import app.ui.secondarynumber.ResponseCode
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.DriverConfigResponseBody
import com.Vallabex.driver.data.networkPojo.TodaysCommissionAndRideCountResponse
import com.Vallabex.driver.data.networkPojo.WeeklyDriverEarningReport
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.InitialStateFragment
import com.Vallabex.driver.presenter.view.state.InitialStateEvent
import com.Vallabex.driver.presenter.view.state.SearchMode

// Shared observer for the initial state screen; [type] selects which LiveData value it handles.
class InitialStateObserver2(
    private val fragment: InitialStateFragment,
    private val type: Int
):Observer<Any?> {
    /**
     * Dispatches on the constructor's type code, not on the runtime class of the value, so a value
     * of the wrong kind for the code fails at that branch's cast.
     */
    override fun onChanged(it: Any?) {
        when(type){
            0->{
                // Type 0 carries one-shot InitialStateEvent values, and null is expected because
                // this branch resets the LiveData to null itself.
                val event = it as InitialStateEvent?
                if (event != null) {
                    // The reset below runs after every event, including those in the empty else
                    // branch. Setting the value to null calls onChanged again with null, which the
                    // surrounding null check ignores.
                    when (event) {
                        InitialStateEvent.PreferredDestinationSet -> {
                            (fragment.activity as MainActivity).getNavController().navigate(
                                R.id.action_initialStateFragment_to_prefManageExistingFragment,
                                Bundle(),
                                defaultNavOptions
                            )
                        }
                        // With no preferred destination yet, the global location search opens in
                        // PREFERRED_DESTINATION mode instead of the manage screen used when one is
                        // set.
                        InitialStateEvent.PreferredDestinationUnSet -> {
                            val args = GlobalLocationSearchArgs(SearchMode.PREFERRED_DESTINATION)
                            navigateWithArgs((fragment.activity as MainActivity).getNavController(), args)
                        }
                        InitialStateEvent.NoInternet -> {
                            (fragment.activity as MainActivity).showAlertDialog(
                                null,
                                fragment.getString(R.string.no_internet_alert),
                                null,
                                true,
                                null
                            )
                        }
                        else -> {}
                    }
                    // Consume the event so it is not handled again
                    fragment.viewModel.initialStateEvent.value = null
                }
            }
            // Type 1 styles the walk-in and nearby-trips shortcuts: true makes walk-in active, and
            // false greys out both.
            1->{
                val toggleValue=it as Boolean
                if(toggleValue){
                    fragment.binding.initialBottomSheet.run {
                        walkInIcon.setImageResource(R.drawable.ic_walk_in)
                        walkInText.setTextColor(Color.parseColor("#000000"))
                        // rideStarted != false holds for both true and null, so nearby trips looks
                        // active unless rideStarted is exactly false.
                        if(RideState.rideStarted!=false) {
                            caltaNoIcon.setImageResource(R.drawable.ic_near_by_trips)
                            caltaNoText.setTextColor(Color.parseColor("#000000"))
                        }else{
                            caltaNoIcon.setImageResource(R.drawable.nearby_trip_grey_icon)
                            caltaNoText.setTextColor(Color.parseColor("#AAAAAA"))
                        }
                    }

                }else{
                    fragment.binding.initialBottomSheet.run {
                        walkInIcon.setImageResource(R.drawable.walkin_grey_icon)
                        walkInText.setTextColor(Color.parseColor("#AAAAAA"))
                        caltaNoIcon.setImageResource(R.drawable.nearby_trip_grey_icon)
                        caltaNoText.setTextColor(Color.parseColor("#AAAAAA"))
                    }

                }
            }
            // Type 2 shows the received string, possibly null, as the message of a last-trip
            // earnings error dialog.
            2->{
                (fragment.activity as MainActivity).showAlertDialog(
                    "Last trip Earnings error",
                    it as String?,
                    fragment.getString(com.Vallabex.driver.R.string.ok),
                    true,
                    null
                )
            }
            // Type 3 handles the driver config response; a null body gives a null flag and falls
            // into the else branch.
            3->{
                val configBody=it as DriverConfigResponseBody?
                when(configBody?.flag){
                    143->{
                        // Only pendingCount values 0, 1 and 2 act here; any other count, including
                        // null, leaves RideState and the config state unchanged.
                        when(configBody?.pendingCount){
                            // With a pending count of 0, the config is fetched again, MainActivity
                            // gets false and configPending is cleared. Counts 1 and 2 also refetch
                            // but pass true and leave configPending as it is.
                            0->{
                                RideState.pendingCount= configBody?.pendingCount!!
                                fragment.viewModel.fetchConfig("app_settings/driver_config")
                                (fragment.activity as MainActivity).updateConfigState( false)
                                fragment.viewModel.configPending.value=false

                            }
                            1->{
                                RideState.pendingCount= configBody?.pendingCount!!
                                fragment.viewModel.fetchConfig("app_settings/driver_config")
                                (fragment.activity as MainActivity).updateConfigState( true)

                            }
                            2->{
                                RideState.pendingCount= configBody?.pendingCount!!
                                fragment.viewModel.fetchConfig("app_settings/driver_config")
                                (fragment.activity as MainActivity).updateConfigState( true)
                            }
                        }
                    }
                    // Flag 100 hands control to MainActivity's session-expired handling.
                    100->{
                        (fragment.activity as MainActivity).handleSessionExpired()
                    }
                    // Flags 101 and 102 both show the response message in a dialog with an OK
                    // button.
                    101->{
                        (fragment.activity as MainActivity).showAlertDialog(null,configBody?.message,fragment.getString(com.Vallabex.driver.R.string.ok),true,null)
                    }
                    102->{
                        (fragment.activity as MainActivity).showAlertDialog(null,configBody?.message,fragment.getString(com.Vallabex.driver.R.string.ok),true,null)
                    }

                    else->{
                        // Any other flag, or a null body, shows a toast only if a context is still
                        // available, but the exception is logged either way.
                        fragment.context?.let {context->
                            context.showToast("Configuration fetching failed")
                        }
                        AppUtils.helpers.logException(Exception("/app_settings/driver_config flag null"))
                    }
                }
            }
            // Type 4 handles the weekly earnings report. The error and message codes show
            // res.message, and ACTION_COMPLETE stores updateCount in RideState when it is present.
            4->{
                val res= it as WeeklyDriverEarningReport
                if(res.flag== ResponseCode.SHOW_ERROR_MESSAGE.code){
                    (fragment.activity as MainActivity).showAlertDialog("",res.message, R.string.dialog_button_ok.toString(), false, null)

                } else if (res.flag== ResponseCode.SHOW_MESSAGE.code) {
                    (fragment.activity as MainActivity).showAlertDialog("",res.message, R.string.dialog_button_ok.toString(), false, null)
                } else if (res.flag== ResponseCode.ACTION_COMPLETE.code) {
                    res.updateCount?.let {
                        RideState.updateCount=it
                    }

                }
                // Runs for every flag, after any dialog request or count update above.
                fragment.refreshStats()
            }
            5->{

                // Type 5 receives a pair whose second element is the wait-time mode. It is stored
                // in RideState before the views are styled, so modes other than 0, 1 and 2 only
                // update RideState.
                val pair= it as Pair<Double, Int>
                RideState.waitTime=pair.second.toInt()
                when(pair.second.toInt()){
                    // Mode 0 returns both the fuel and repair buttons to the white style and
                    // checks the toggle listener if one is set.
                    0->{
                        fragment.binding.initialBottomSheet.run {
                            fuelBtn.setBackground(ContextCompat.getDrawable(fragment.requireContext(),R.drawable.circular_white_btn_bg_new))
                            repairBtn.setBackground(ContextCompat.getDrawable(fragment.requireContext(),R.drawable.circular_white_btn_bg_new))
                            fuelBtn.setImageResource(R.drawable.ic_fuel_black_new)
                            fuelBtn.setPadding(35,35,35,35)
                            repairBtn.setImageResource(R.drawable.ic_repair)
                            fragment.toggleListener?.let {
                                it.setChecked(true)
                            }
                        }


                    }
                    // Mode 1 highlights the repair button in orange and switches the sheet to the
                    // orange background with the repair header text.
                    1->{

                        fragment.binding.initialBottomSheet.run {
                            repairBtn.setBackground(ContextCompat.getDrawable(fragment.requireContext(),R.drawable.orange_circular_ripple_bg))

                            repairBtn.setImageResource(R.drawable.ic_repair_white)
                            // Called after the repair button is highlighted but before the fuel
                            // button, sheet background and texts are set, so those later
                            // assignments are the last ones applied.
                            fragment.resetSheetStyle()
                            fuelBtn.setBackground(ContextCompat.getDrawable(fragment.requireContext(),R.drawable.circular_white_btn_bg_new))
                            fuelBtn.setImageResource(R.drawable.ic_fuel_black_new)
                            fuelBtn.setPadding(35,35,35,35)
                            bottomSheetLayout.setBackgroundResource(R.drawable.bottom_sheet_background_orange)
                            bottomSheetTopBar.setImageResource(R.drawable.ic_bottom_sheet_top_var_orange)

                            fragment.binding.initialBottomSheet.run{
                                headerText.text=fragment.getString(R.string.repain_header_txt)
                                offlineMessageText.text=fragment.getString(R.string.offline_txt2_msg)
                            }
                        }

                    }
                    // Mode 2 mirrors mode 1 with the roles swapped. Fuel is highlighted, and
                    // repair is reset to white with padding 32 instead of 35.
                    2->{
                        fragment.binding.initialBottomSheet.run {
                            fuelBtn.setBackground(ContextCompat.getDrawable(fragment.requireContext(),
                                R.drawable.orange_circular_ripple_bg))
                            fuelBtn.setImageResource(R.drawable.ic_fuel_white_new)
                            fragment.resetSheetStyle()
                            repairBtn.setBackground(ContextCompat.getDrawable(fragment.requireContext(),R.drawable.circular_white_btn_bg_new))
                            repairBtn.setImageResource(R.drawable.ic_repair)
                            repairBtn.setPadding(32,32,32,32)

                            bottomSheetLayout.setBackgroundResource(R.drawable.bottom_sheet_background_orange)
                            bottomSheetTopBar.setImageResource(R.drawable.ic_bottom_sheet_top_var_orange)
                            fragment.binding.initialBottomSheet.run{
                                headerText.text=fragment.getString(R.string.fuel_header_txt)
                                offlineMessageText.text=fragment.getString(R.string.offline_txt2_msg)
                            }
                        }

                    }
                }
            }
            // Type 6 shows the received string in a dialog titled with the alert string and an OK
            // button.
            6->{
                (fragment.activity as MainActivity).showAlertDialog(fragment.getString(com.Vallabex.driver.R.string.alert), it as String?,fragment.getString(com.Vallabex.driver.R.string.ok),true,null)

            }
            // Type 7 shows the relocate GPS button for true and removes it from the layout with
            // GONE for false.
            7->{
                val b=it as Boolean
                if(b){
                    fragment.binding.relocateGpsBtn.visibility=View.VISIBLE
                }else{
                    fragment.binding.relocateGpsBtn.visibility=View.GONE
                }
            }
            // Type 8 marks the driver online-eligible on the application object only when the
            // value is true and RideState.timeout equals 1. For example, true with timeout 0 gives
            // false.
            8->{
                (fragment.activity?.application as ContractorApp).onlineEligible.value = (it as Boolean && RideState.timeout==1)
            }
            else->{
                // Any other type code is treated as today's commission and ride count, and a null
                // response hides the stats card.
                val res = it as TodaysCommissionAndRideCountResponse?
                if (res == null) {
                    fragment.binding.initialBottomSheet.todaysStatCardView.visibility = View.GONE
                }else {
                    val onlineTimerCount = fragment.viewModel.onlineTimerCount()

                    // When onlineTimerCount returns 3, the revenue layout is used: the single
                    // stats card is hidden and the revenue, online and total trips cards are
                    // shown.
                    if (onlineTimerCount == 3) {
                        fragment.binding.initialBottomSheet.run {
                            amountText.text = AppUtils.helpers.formatAmount(res.earningAmount)
                            earningLabelText.text = fragment.getString(R.string.revenue_today_txt)
                            // Revenue is prefixed with a fixed currency sign, and a null revenue
                            // prints as 0.
                            earningValueText.text = "\u09F3${res.revenue ?: 0}"
                            // A null tripCount leaves the trips text empty instead of showing 0.
                            totalTripsText.text = res.tripCount?.toString() ?: ""
                            todaysStatCardView.visibility = View.GONE
                            revenueTodayCardView.visibility=View.VISIBLE
                            onlineTodayCardView.visibility=View.VISIBLE
                            totalTripsCardView.visibility=View.VISIBLE
                        }

                    } else {
                        // For any other timer count only the texts change, so card visibility
                        // stays as it was set before. The earning value is inserted as is, without
                        // a default.
                        fragment.binding.initialBottomSheet.run {
                            amountText.text = AppUtils.helpers.formatAmount(res.earningAmount)
                            earningLabelText.text = fragment.getString(R.string.todays_earning_txt)
                            earningValueText.text = "\u09F3${res.earning}"
                            totalTripsText.text = res.tripCount?.toString() ?: ""
                        }

                    }
                }
            }
        }
    }
}
