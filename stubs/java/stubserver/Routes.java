/*
 * Stand-in server: the table of served calls. One line per Retrofit method of the app's interfaces in
 * src/main/java/api (HTTP method, path relative to the interface's base URL, the operation answering it).
 * The five base URLs may all point at this server: the paths of the interfaces do not overlap.
 */
package stubserver;

import java.util.Map;

final class Routes {
    static final String API = "ApiInterface", GEO = "GeoApiService", LOCATION = "LocationApiService",
            ROUTE = "RouteLocationApiService", OS_DRIVER = "OsDriverApiService";

    private Routes() {}

    /** {interface, HTTP method, path, Retrofit method, operation} */
    static final String[][] TABLE = {
        {API, "POST", "driver/login/access_token", "requestAccessToken", "requestAccessToken"},
        {API, "POST", "driver/login", "login", "loginDriver"},
        {API, "POST", "driver/push_token", "updatePushToken", "updatePushToken"},
        {API, "POST", "driver/error_log", "errorLog", "errorLog"},
        {API, "POST", "driver/password/forgot", "forgotPassword", "forgotPassword"},
        {API, "POST", "driver/password/verify", "verifyPassword", "verifyPassword"},
        {API, "POST", "driver/password/change", "changePassword", "changePassword"},
        {API, "POST", "driver/profile", "getDriverProfile", "fetchDriverProfile"},
        {API, "POST", "driver/config", "getDriverConfig", "fetchDriverConfig"},
        {API, "POST", "driver/popups", "getDriverPopups", "fetchDriverPopup"},
        {API, "POST", "driver/special_instructions", "getSpecialInstructions", "fetchSpecialInstructions"},
        {API, "POST", "driver/doze_ack", "acknowledgeDozePush", "acknowledgeDoze"},
        {API, "POST", "driver/block_other_apps", "blockOtherApps", "blockOtherApps"},
        {API, "POST", "driver/vehicles", "getAllowedCarTypes", "fetchCarData"},
        {API, "POST", "driver/vehicle/select", "changeCarType", "changeCarType"},
        {API, "POST", "driver/offline", "changeAvailability", "changeAvailability"},
        {API, "POST", "driver/offline_reason", "reportOfflineWithReason", "reportOfflineWithReason"},
        {API, "POST", "driver/tracking/hourly", "insertHourlyTracking", "insertHourlyTracking"},
        {API, "POST", "driver/hot_zones", "getHotZones", "fetchHotZones"},
        {API, "POST", "driver/sos", "sendSos", "sendSos"},
        {API, "POST", "driver/request/accept", "acceptRequest", "acceptRideRequest"},
        {API, "POST", "driver/request/reject", "rejectRequest", "rejectRideRequest"},
        {API, "POST", "driver/request/ack", "acknowledgeRequest", "requestAck"},
        {API, "POST", "driver/nearby/accept", "acceptNearbyRequest", "acceptNearbyTrip"},
        {API, "POST", "driver/nearby", "getNearbyTrips", "fetchNearbyTrips"},
        {API, "POST", "driver/connect_passenger/otp", "sendChooseYourDriverOtp", "sendChooseYourDriverOtp"},
        {API, "POST", "driver/connect_passenger/accepted", "sendAcceptedData", "sendAcceptedData"},
        {API, "POST", "driver/ride/arrive", "markArrived", "markArrival"},
        {API, "POST", "driver/ride/start", "startRide", "startRide"},
        {API, "POST", "driver/ride/end", "endRide", "endRide"},
        {API, "POST", "driver/ride/end_airport_express", "endAirportExpressRide", "endRide"},
        {API, "POST", "driver/ride/end_v2", "endRideV2", "endRide"},
        {API, "POST", "driver/ride/express_otp", "sendExpressOtp", "sendExpressOtp"},
        {API, "POST", "driver/ride/express_receiver", "getExpressReceiverInfo", "getExpressReceiverInfo"},
        {API, "POST", "driver/ride/parcel_payment", "receiveParcelPayment", "receiveParcelPayment"},
        {API, "POST", "driver/ride/back_to_back", "updateBackToBack", "updateBackToBack"},
        {API, "POST", "driver/ride/cancel", "cancelRide", "cancelRide"},
        {API, "POST", "driver/ride/payment_status", "checkPaymentStatus", "checkPaymentStatus"},
        {API, "POST", "driver/ride/unauthorized_check", "authorizeRide", "authorizeRide"},
        {API, "POST", "driver/ride/end_location", "reportRideEndLocation", "reportRideEndLocation"},
        {API, "POST", "driver/ride/skip_rating", "skipRating", "skipRating"},
        {API, "POST", "driver/ride/rate", "rateCustomer", "submitReview"},
        {API, "POST", "driver/dtar/attendance", "submitDtarAttendance", "submitDtarAttendance"},
        {API, "POST", "driver/walkin/fare_estimate", "getAllServices", "getAllServices"},
        {API, "POST", "driver/walkin/customer", "getCustomerByPhone", "fetchCustomerByPhone"},
        {API, "POST", "driver/walkin/otp/send", "sendRideOtp", "sendRideOtp"},
        {API, "POST", "driver/walkin/otp/resend", "resendRideOtp", "resendRideOtp"},
        {API, "POST", "driver/walkin/otp/verify", "verifyRideOtp", "verifyRideOtp"},
        {API, "POST", "driver/dnf/fare", "submitDnfFare", "submitDnfFare"},
        {API, "POST", "driver/pref_destination/active", "getActivePreferredDestination", "getActivePreferredDestination"},
        {API, "POST", "driver/pref_destination/remove", "removePreferredDestination", "removePreferredDestination"},
        {API, "POST", "driver/pref_destination/set", "setPreferredDestination", "setPreferredDestination"},
        {API, "POST", "driver/pref_destination/status", "updatePreferredDestinationStatus", "updatePreferredDestinationStatus"},
        {API, "POST", "driver/rides/booked", "bookingHistory", "bookingHistory"},
        {API, "POST", "driver/rides/booked_express", "expressHistory", "expressHistory"},
        {API, "POST", "driver/rides/cancelled", "getCancelledRides", "getCancelledRides"},
        {API, "POST", "driver/rides/cancelled_express", "getCancelledExpressRides", "getCancelledExpressRides"},
        {API, "POST", "driver/rides/missed", "getMissedRides", "getMissedRides"},
        {API, "POST", "driver/rides/missed_express", "getMissedExpressRides", "getMissedExpressRides"},
        {API, "POST", "driver/rides/unauthorized", "getUnauthorizedRides", "fetchUnauthorizedRides"},
        {API, "POST", "driver/rides/daily", "getDailyRides", "fetchDailyRides"},
        {API, "POST", "driver/rides/delivery", "getDeliveryList", "fetchDeliveryList"},
        {API, "POST", "driver/ride/details", "getRideDetails", "fetchRideDetails"},
        {API, "POST", "driver/earnings/today", "getTodaysCommission", "fetchTodaysCommission"},
        {API, "POST", "driver/earnings/last_trip", "getLastTripEarnings", "fetchLastTripEarnings"},
        {API, "POST", "driver/earnings/weekly", "getWeeklyEarnings", "fetchWeeklyEarnings"},
        {API, "POST", "driver/incentives", "getIncentives", "fetchIncentives"},
        {API, "POST", "driver/payments", "getPaymentHistory", "fetchPaymentHistory"},
        {API, "POST", "driver/bkash/pay", "bkashPay", "bkashPayBill"},
        {API, "POST", "driver/bkash/execute", "bkashExecutePayment", "tokenizeBkashPayment"},
        {API, "POST", "driver/bkash/saved", "bkashSavedAccount", "bkashSavedAccount"},
        {API, "POST", "driver/bkash/add_account", "bkashAddAccount", "bkashAddAccount"},
        {API, "POST", "driver/bkash/status", "bkashPaymentStatus", "bkashPaymentStatus"},
        {API, "POST", "driver/secondary_number/send_otp", "secondaryNumberSendOtp", "updateSecondaryNumber"},
        {API, "POST", "driver/secondary_number/verify_otp", "secondaryNumberVerifyOtp", "verifySecondaryNumber"},
        {API, "POST", "driver/secondary_number/remove", "secondaryNumberRemove", "removeSecondaryNumber"},
        {API, "POST", "driver/secondary_number/remove_verify", "secondaryNumberRemoveVerify", "verifySecondaryNumberRemoval"},
        {API, "POST", "driver/help/section", "getHelpSection", "fetchHelpPage"},
        {API, "POST", "driver/tutorials", "getTutorials", "fetchIntroSlides"},
        {API, "POST", "driver/tutorials/watched", "logTutorialWatched", "logTutorialView"},

        {GEO, "GET", "geo/place_details", "getPlaceDetails", "getPlaceDetails"},
        {GEO, "GET", "geo/search", "searchPlaces", "searchPlaces"},
        {GEO, "GET", "geo/reverse", "getGeoLocation", "getGeoLocation"},
        {GEO, "GET", "geo/polyline", "getPolyline", "getPolyline"},

        {LOCATION, "POST", "location/ping", "sendPing", "sendPing"},
        {LOCATION, "POST", "location/update", "updateDriverLocation", "updateDriverLocation"},
        {LOCATION, "POST", "location/on_ride", "sendOnRideData", "sendOnRideData"},
        {LOCATION, "POST", "location/ping_log", "uploadPingLog", "uploadPingLog"},

        {ROUTE, "GET", "route/directions", "getDirections", "fetchDirections"},

        {OS_DRIVER, "POST", "os_driver/earnings", "getOsDriverEarnings", "getOsDriverEarnings"},
        {OS_DRIVER, "GET", "os_driver/balance", "getOsDriverBalance", "getOsDriverBalance"},
    };

    static void register(StubServer s) {
        Map<String, StubServer.Handler> ops = s.ops();
        new SessionOps(s).register(ops);
        new RideOps(s).register(ops);
        new HistoryOps(s).register(ops);
        new WalkinOps(s).register(ops);
        new AccountOps(s).register(ops);
        new InfoOps(s).register(ops);
        new MapOps(s).register(ops);
        new OsDriverOps(s).register(ops);
        for (String[] row : TABLE) s.add(row[0], row[1], row[2], row[3], s.op(row[4]));
        new Admin(s).register();
    }
}
