package app.base

import com.Vallabex.driver.presenter.view.activities.DTARAttendanceActivity
import org.json.JSONObject

// Checks whether the stored user id matches the "user_id" of the given data.
suspend fun DTARAttendanceActivity.checkDriverId(data: JSONObject): Boolean {
  // Compared as strings; getInt throws JSONException when "user_id" is absent or not a number.
  return viewModel.repository.fetchUserId().toString() == data.getInt("user_id").toString()
}
