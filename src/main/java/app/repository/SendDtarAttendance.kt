/*
 * Submits DTAR attendance for a task: the attendance date, the CDTA's id, email, phone and
 * position, the user's id, type and position, and a selfie image URL.
 */
package app.repository

import com.Vallabex.driver.data.networkPojo.DtarAttendanceReqBody

// ======================== DTAR ATTENDANCE ================================
class SendDtarAttendance(
    private val repository: RepositoryImpl,
    private val cdtaId: String,
    private val cdtaEmail: String,
    private val phoneNo: String,
    private val cdtaLat: String,
    private val cdtaLng: String,
    private val attendanceDate: String,
    private val userId: String,
    private val userLat: String,
    private val userLng: String,
    private val userType: String,
    private val taskId: Int,
    private val selfieImageUrl: String
) {
    /**
     * Every field is passed through unchanged except two read here: the access token, and the user
     * phone from the PHONE_NO preference; either becomes an empty string when missing, so the
     * request is still sent.
     */
    suspend operator fun invoke() = repository.api.submitDtarAttendance(
        DtarAttendanceReqBody(
            accessToken = repository.getAccessToken() ?: "",
            cdtaId = cdtaId,
            cdtaEmail = cdtaEmail,
            phoneNo = phoneNo,
            cdta_lat = cdtaLat,
            cdta_lng = cdtaLng,
            attendance_date = attendanceDate,
            user_id = userId,
            user_phone = repository.prefs.getString("PHONE_NO") ?: "",
            user_lat = userLat,
            user_lng = userLng,
            user_type = userType,
            task_id = taskId,
            selfie_image_url = selfieImageUrl
        )
    )
}
