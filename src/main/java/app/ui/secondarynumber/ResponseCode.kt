package app.ui.secondarynumber

/**
 * Values of the "flag" (also sent as "code") field of the server envelope.
 */
enum class ResponseCode(val code: Int) {
    INVALID_ACCESS_TOKEN(100),
    SHOW_ERROR_MESSAGE(102),
    SHOW_MESSAGE(103),
    INCORRECT_PASSWORD(104),
    BLOCKED_DRIVER(105),
    LOGIN_SUCCESSFUL(106),
    ACTIVE_REQUESTS(107),
    ENGAGEMENT_DATA(108),
    DRIVER_END_RIDE_SCREEN(109),
    SENT_OTP_ERROR(110),
    ACTION_COMPLETE(143),
    ACTION_FAILED(144),
    REQUEST_TIMEOUT(408),
}
