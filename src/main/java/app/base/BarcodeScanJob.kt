/*
 * Checks scanned attendance JSON and, if it passes, submits an attendance record that combines the
 * JSON fields with the device's current location. checkDriverId runs on the IO dispatcher. A
 * passing result asks the activity for a location, and the location callback starts the submission
 * through the activity's attendanceViewModel. A failing result shows an "Invalid QR" dialog on the
 * main thread.
 */
package app.base

import android.location.Location
import androidx.lifecycle.viewModelScope
import app.ui.MessageHelper
import app.callback.SuccessCallback
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.DTARAttendanceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class BarcodeScanJob(
    private val activity: DTARAttendanceActivity,
    private val attendanceJson: JSONObject
) {


    suspend fun invokeSuspend() {

            // The verification result alone decides which branch runs.
            val cdtaUserVerification = withContext(Dispatchers.IO) {
                activity.checkDriverId(attendanceJson)
            }

            if (cdtaUserVerification) {
                // The callback receives Any? and casts it to Location?. A null location only shows
                // the location_failed message and submits nothing.
                activity.getCurrentLocation(object : SuccessCallback<Any?> {
                    override fun onSuccess(response: Any?) {
                        val location: Location? = response as Location?
                        if (location != null) {
                            // The selfie image is optional, and an empty path is sent when the key
                            // is absent.
                            var selfiePath = ""
                            if (attendanceJson.has("selfie_image_url")) selfiePath =
                                attendanceJson.getString("selfie_image_url")
                            val viewModel = activity.attendanceViewModel
                            // getInt, getString and getDouble throw JSONException for a missing or
                            // mistyped key, inside this callback. Numeric fields are turned into
                            // strings, so a cdta_lat of 12.5 becomes "12.5". taskId stays an Int.
                            val cdtaId = attendanceJson.getInt("cdta_id").toString()
                            val cdtaEmail = attendanceJson.getString("cdta_email")
                            val userId = attendanceJson.getInt("user_id").toString()
                            val phoneNo = attendanceJson.getString("user_phone").toString()
                            val cdtaLat = attendanceJson.getDouble("cdta_lat").toString()
                            val cdtaLng = attendanceJson.getDouble("cdta_lng").toString()
                            val attendanceDate = attendanceJson.getString("attendanceDate")
                            val userLat = location.latitude.toString()
                            val userLng = location.longitude.toString()
                            val userType = attendanceJson.getString("user_type")
                            val taskId = attendanceJson.getInt("task_id")
                            // The marked flag is cleared before the submission is launched.
                            viewModel.attendanceMarked.value = false
                            // The submit call runs on IO in the view model's scope rather than in
                            // this job.
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                viewModel.submitAttendance(
                                    cdtaId,
                                    cdtaEmail,
                                    userId,
                                    phoneNo,
                                    cdtaLat,
                                    cdtaLng,
                                    attendanceDate,
                                    userLat,
                                    userLng,
                                    userType,
                                    taskId,
                                    selfiePath
                                )
                            }
                        } else {
                            MessageHelper.showMessage(
                                activity,
                                activity.getString(R.string.location_failed)
                            )
                        }
                    }
                })
            } else {
                // This switches to Main so the dialog is shown on the UI thread. Click handling
                // goes to DTARAttendanceClickListener with type 2.
                withContext(Dispatchers.Main) {
                    activity.showAlertDialog(
                        "Invalid QR",
                        "Scan QR Again",
                        "Close",
                        DTARAttendanceClickListener(activity, 2),
                        null
                    )
                }
            }
        }



}
