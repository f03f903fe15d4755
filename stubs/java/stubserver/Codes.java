/*
 * Stand-in server: the response codes and the common answer envelope. The app reads a code from "flag"
 * (most screens), "statusCode" (ride details, tutorials), "code" (walk-in and DNF screens) or "status"
 * (DTAR), so every envelope carries the same code under all four names. The values are the literals the
 * app's screens compare with and those of the app's enum app.ui.secondarynumber.ResponseCode.
 */
package stubserver;

import java.util.Map;

final class Codes {
    private Codes() {}

    static final int ACTION_COMPLETE = 143;      // success, data present
    static final int LOGIN_SUCCESSFUL = 106;     // login and auto-login answers
    static final int INVALID_ACCESS_TOKEN = 100; // session expired: the app logs out
    static final int NO_DATA = 101;              // nothing to show
    static final int SHOW_ERROR_MESSAGE = 102;   // the app shows "error"
    static final int SHOW_MESSAGE = 103;         // the app shows "message"
    static final int INCORRECT_PASSWORD = 104;
    static final int BLOCKED_DRIVER = 105;
    static final int ACTION_FAILED = 144;
    static final int SENT_OTP_ERROR = 110;
    static final int REQUEST_TIMEOUT = 408;
    static final int NO_TUTORIALS = 229;
    static final int END_RIDE_CONFIRM = 412;     // express end needs the receiver's OTP first
    static final int START_RIDE_ERROR = 502;
    static final int DNF_BELOW_MINIMUM = 6969;
    static final int SOS_CALL = 201;

    // status.flag inside the access-token answer: what the driver was doing when the app restarted
    static final int ACTIVE_REQUESTS = 107;
    static final int ENGAGEMENT_DATA = 108;
    static final int DRIVER_END_RIDE_SCREEN = 109;
    static final int NO_ENGAGEMENT = ACTION_COMPLETE;

    static final String SESSION_EXPIRED = "your session has been expired.";

    /** {flag, statusCode, code, status, message[, error]}: error is set only for the error codes. */
    static Map<String, Object> envelope(int code, String message, String error) {
        Map<String, Object> m = Json.obj("flag", code, "statusCode", code, "code", code, "status", code);
        m.put("message", message);
        if (error != null) m.put("error", error);
        return m;
    }

    static Map<String, Object> ok(String message) {
        return envelope(ACTION_COMPLETE, message == null ? "" : message, null);
    }

    static Map<String, Object> ok() {
        return ok("");
    }

    static Map<String, Object> error(String error) {
        return envelope(SHOW_ERROR_MESSAGE, error, error);
    }

    static Map<String, Object> message(String message) {
        return envelope(SHOW_MESSAGE, message, message);
    }

    static Map<String, Object> noData(String message) {
        return envelope(NO_DATA, message, null);
    }

    static Map<String, Object> expired() {
        return envelope(INVALID_ACCESS_TOKEN, SESSION_EXPIRED, SESSION_EXPIRED);
    }

    /** Thrown by a handler to answer with the given body at once (e.g. the session-expired answer). */
    static final class Answer extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final Object body;
        final int http;

        Answer(int http, Object body) {
            super(null, null, false, false);
            this.http = http;
            this.body = body;
        }
    }

    static Answer expiredAnswer() {
        return new Answer(200, expired());
    }

    static Answer errorAnswer(String error) {
        return new Answer(200, error(error));
    }
}
