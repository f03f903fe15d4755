/*
 * Stand-in server, ApiInterface part 1: session and account. Auto-login with a stored token
 * (requestAccessToken), password login, logout, forgot/verify/change password, push tokens, the driver
 * profile, the app config check, popups, vehicles and going on/offline.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SessionOps extends Ops {

    SessionOps(StubServer server) {
        super(server);
    }

    void register(Map<String, StubServer.Handler> ops) {
        ops.put("requestAccessToken", this::requestAccessToken);
        ops.put("loginDriver", this::loginDriver);
        ops.put("forgotPassword", this::forgotPassword);
        ops.put("verifyPassword", this::verifyPassword);
        ops.put("changePassword", this::changePassword);
        ops.put("updatePushToken", this::updatePushToken);
        ops.put("fetchDriverProfile", this::fetchDriverProfile);
        ops.put("fetchDriverConfig", this::fetchDriverConfig);
        ops.put("fetchDriverPopup", this::fetchDriverPopup);
        ops.put("fetchSpecialInstructions", this::fetchSpecialInstructions);
        ops.put("fetchCarData", this::fetchCarData);
        ops.put("changeCarType", this::changeCarType);
        ops.put("changeAvailability", this::changeAvailability);
        ops.put("reportOfflineWithReason", this::reportOfflineWithReason);
    }

    /** Applies what the app reports about the device on login. */
    private void noteDevice(Req r, Store.Driver d) {
        Double lat = r.d("latitude", "lat"), lng = r.d("longitude", "lng");
        if (lat != null && lng != null && (lat != 0 || lng != 0)) {
            d.lat = lat;
            d.lng = lng;
        }
        String fcm = r.s("firebaseId", "fcm_token", "fcmToken", "device_token");
        if (fcm != null && !fcm.isEmpty()) d.fcmToken = fcm;
        String pushy = r.s("pushyToken", "pushy_token");
        if (pushy != null && !pushy.isEmpty()) d.pushyToken = pushy;
        String lang = r.s("locale", "language", "lang");
        if (lang != null && !lang.isEmpty()) d.lang = lang;
        String device = r.s("device", "device_name", "deviceName", "modelName", "model_name");
        if (device != null) d.deviceName = device;
    }

    private boolean blockedHard(Store.Driver d) {
        return updateCount(d) == 2;
    }

    /**
     * Splash auto-login. The stored access token comes as access_token, in "email" with an empty
     * password, or in "password" with the saved phone in "email" (as the splash sends it after a password
     * login); otherwise "email"/"password" log in like loginDriver. An unknown or expired token gets the
     * session-expired answer. Answer: AccessTokenWrapper.
     */
    Object requestAccessToken(Req r) {
        String login = r.s("email", "phone", "phone_no", "user_name");
        String pass = r.s("pass", "password");
        Store.Driver d;
        String token;
        boolean passIsToken = pass != null && st().tokens.containsKey(pass);
        if (login != null && !login.isEmpty() && pass != null && !pass.isEmpty() && !passIsToken) {
            d = st().driverByLogin(login);
            if (d == null) return noIntStatus(Codes.envelope(Codes.SHOW_ERROR_MESSAGE, null, "No driver is registered with " + login));
            if (!d.password.equals(pass)) return noIntStatus(Codes.envelope(Codes.INCORRECT_PASSWORD, null, "Incorrect password"));
            token = st().issueToken(d).token;
        } else {
            // the stored token comes in "email" (else in the Authorization header)
            token = passIsToken ? pass : login != null && st().tokens.containsKey(login) ? login : r.token();
            if (token == null) token = login;
            d = st().driverOf(token);
            if (d == null) return noIntStatus(Codes.expired());
        }
        if (blockedHard(d)) {
            Map<String, Object> m = noIntStatus(Codes.envelope(Codes.BLOCKED_DRIVER, null,
                    "Your account has been blocked" + (d.blockedReason == null ? "." : ": " + d.blockedReason)));
            m.put("isBlocked", 1);
            m.put("blockedReason", d.blockedReason);
            return m;
        }
        noteDevice(r, d);

        Map<String, Object> status = Json.obj("active_requests", new ArrayList<>(), "last_engagement_info", new ArrayList<>(),
                "users", new ArrayList<>());
        Store.Ride cur = st().currentRide(d);
        List<Object> open = new ArrayList<>();
        for (Store.Ride q : st().openRequests(d)) open.add(activeRequest(q, d));
        if (cur != null && (cur.status == Store.ACCEPTED || cur.status == Store.STARTED)) {
            status.put("flag", Codes.ENGAGEMENT_DATA);
            status.put("last_engagement_info", List.of(engagementInfo(cur)));
            status.put("active_requests", open);
        } else if (cur != null) {
            status.put("flag", Codes.DRIVER_END_RIDE_SCREEN);
            status.put("users", List.of(user(cur)));
        } else if (!open.isEmpty()) {
            status.put("flag", Codes.ACTIVE_REQUESTS);
            status.put("active_requests", open);
        } else {
            status.put("flag", Codes.NO_ENGAGEMENT);
        }

        Sums today = sums(d, st().today(), st().today());
        Map<String, Object> login2 = Json.obj("user_data", userData(d, token));
        Integer appVersion = r.i("apiVersion", "app_version", "appVersion");
        if (st().minimumAppVersion > 0 && appVersion != null && appVersion < st().minimumAppVersion) {
            login2.put("popup", Json.obj("version_code", st().minimumAppVersion, "refresh_flag", 1, "auth_token", token,
                    "phone_number", d.phone, "title", "Update required",
                    "message", "Please update the app to version " + st().minimumAppVersion + "."));
        }
        Map<String, Object> m = noIntStatus(Codes.envelope(Codes.LOGIN_SUCCESSFUL, "", null));
        m.put("login", login2);
        m.put("status", status);
        m.put("totalEarnings", today.totalEarnings());
        m.put("isBlocked", d.blocked);
        m.put("blockedReason", d.blockedReason);
        m.put("tip", Json.r2(today.tips));
        m.put("offlineReason", Json.obj("repair", !d.online && "repair".equals(d.offlineReason),
                "fuel", !d.online && "fuel".equals(d.offlineReason)));
        m.put("caltaNo", d.walkInDriverType == 1);
        return m;
    }

    /** The access-token answer has an object under "status", so its envelope leaves the number out. */
    private static Map<String, Object> noIntStatus(Map<String, Object> m) {
        m.remove("status");
        return m;
    }

    /** Password login (phone or e-mail). Answer: LoginResponseWrapper. */
    Object loginDriver(Req r) {
        String login = r.s("email", "phone", "phone_no", "user_name", "username");
        String pass = r.s("password", "pass");
        if (login == null || login.isBlank()) return Codes.error("Enter your phone number or e-mail");
        Store.Driver d = st().driverByLogin(login);
        if (d == null) return Codes.error("No driver is registered with " + login);
        if (pass == null || !d.password.equals(pass)) return Codes.envelope(Codes.INCORRECT_PASSWORD, "Incorrect password", "Incorrect password");
        if (blockedHard(d)) {
            Map<String, Object> m = Codes.envelope(Codes.BLOCKED_DRIVER, "Your account has been blocked: " + d.blockedReason,
                    "Your account has been blocked: " + d.blockedReason);
            m.put("isBlocked", 1);
            m.put("blockedReason", d.blockedReason);
            return m;
        }
        noteDevice(r, d);
        st().revokeTokens(d.id, null); // one session per driver: older tokens now get the session-expired answer
        Store.Token t = st().issueToken(d);
        Map<String, Object> m = Codes.envelope(Codes.LOGIN_SUCCESSFUL, "Login successful", null);
        m.put("user_data", userData(d, t.token));
        if (d.blocked == 1) {
            m.put("isBlocked", 1);
            m.put("blockedReason", d.blockedReason);
        }
        return m;
    }

    /** Answer: GeneralApiResponse {error, message}. */
    Object forgotPassword(Req r) {
        String phone = r.s("phone", "phone_no", "phone_number", "email");
        if (phone == null || phone.replaceAll("\\D", "").length() < 10) return Codes.error("Enter a valid phone number");
        Store.Driver d = st().driverByLogin(phone);
        if (d == null) return Codes.error("This phone number is not registered");
        return Codes.ok("A link to reset your password has been sent to " + d.phone);
    }

    /** VerifyPassRequest{password, access_token} → VerifyPassResponse{password_change_token}. */
    Object verifyPassword(Req r) {
        Store.Driver d = auth(r);
        String pass = r.s("password", "pass");
        if (pass == null || !pass.equals(d.password)) {
            Map<String, Object> m = Codes.envelope(Codes.INCORRECT_PASSWORD, "Incorrect password", "Incorrect password");
            m.put("password_change_token", "");
            return m;
        }
        d.passwordChangeToken = st().newSecret(12);
        Map<String, Object> m = Codes.ok();
        m.put("password_change_token", d.passwordChangeToken);
        return m;
    }

    /** ChangePasswordRequest{access_token, password, password_change_token}. */
    Object changePassword(Req r) {
        Store.Driver d = auth(r);
        String change = r.s("password_change_token", "passwordChangeToken");
        String pass = r.s("password", "new_password");
        if (d.passwordChangeToken == null || !d.passwordChangeToken.equals(change))
            return Codes.error("Please verify your current password first");
        if (pass == null || pass.length() < 6) return Codes.error("The new password must have at least 6 characters");
        if (pass.equals(d.password)) return Codes.error("The new password must differ from the current one");
        d.password = pass;
        d.passwordChangeToken = null;
        st().revokeTokens(d.id, r.token());
        return Codes.ok("Your password has been changed");
    }

    Object updatePushToken(Req r) {
        Store.Driver d = auth(r);
        String fcm = r.s("fcmToken", "fcm_token", "device_token", "firebaseId", "token_fcm");
        String pushy = r.s("pushyToken", "pushy_token");
        if (fcm != null) d.fcmToken = fcm;
        if (pushy != null) d.pushyToken = pushy;
        return Codes.ok("Token updated");
    }

    /** DriverProfileV2 {body: [DriverProfileV2Body]}. */
    Object fetchDriverProfile(Req r) {
        Store.Driver d = auth(r);
        java.time.LocalDate reg = st().parseDay(d.registered, st().today());
        Sums all = sums(d, java.time.LocalDate.of(2000, 1, 1), st().today().plusDays(1));
        Account a = account(d);
        Store.Vehicle v = d.vehicleId != null ? st().vehicles.get(d.vehicleId)
                : d.vehicleIds.isEmpty() ? null : st().vehicles.get(d.vehicleIds.get(0));
        Map<String, Object> body = Json.obj(
                "driver_name", d.name,
                "driver_phone", d.phone,
                "driver_secondary_number", d.secondaryNumber == null ? "N/A" : d.secondaryNumber,
                "driver_car_no", v == null ? "" : v.plate,
                "date_registered", d.registered,
                "car_type", v == null ? 0 : v.carType,
                "registered_as", d.driverType,
                "number_of_reviews", d.reviews,
                "rating", Json.r2(d.rating),
                "user_image", d.image,
                "received_from_vallabex", Json.r2(all.received),
                "discount", Json.r2(all.discount),
                "paid_to_vallabex", Json.r2(a.payments),
                "status", d.blocked == 1 ? "Blocked" : "Active",
                "total_trips", all.completed,
                "total_gross_trip_fare", all.gross,
                "driver_commission_earnings", all.tripEarnings(),
                "trip_earnings", all.tripEarnings(),
                "vallabex_fee", all.commission,
                "total_earnings", all.totalEarnings(),
                "remaining_amount", a.previousDue,
                "lifetime_incentives", Json.r2(a.incentive),
                "penalty_amount", d.penalty,
                "total_cancellation_amount", 0.0,
                "cash_earnings", Json.r2(all.cash),
                "digital_earnings", Json.r2(all.digital),
                "total_cancelled_by_driver", all.cancelledByDriver,
                "total_missed_rides", all.missed,
                "total_rejected_by_driver", (double) all.rejected,
                "net_balance", a.balance,
                "lifetime_cpd_amount", 0.0,
                "lifetime_internet_charge", 0.0,
                "lifetime_phone_charge", 0.0,
                "max_update", d.maxUpdate,
                "remaining_change_quota", d.remainingChangeQuota,
                "min_update_interval", d.minUpdateInterval,
                "unix_date_registered", reg.atStartOfDay(st().zone).toEpochSecond(),
                "bkash_mobile_number", d.bkashNumber,
                "previousBalance", a.previousDue,
                "previousDueDate", a.previousDueDate);
        Map<String, Object> m = Codes.ok();
        m.put("body", List.of(body));
        return m;
    }

    /**
     * DriverConfigResponseBody {pendingCount, showReasonOfCancellation, showSOSDriver, showSurgeDriver}:
     * pendingCount is the driver's walk-in type (0, 1, 2); the message tells of open bills.
     */
    Object fetchDriverConfig(Req r) {
        Store.Driver d = auth(r);
        int dues = pendingCount(d);
        Account a = account(d);
        Map<String, Object> m = Codes.ok(dues == 0 ? "" : dues == 1
                ? "You have a bill of " + a.previousDue + " " + st().currency + " due on " + a.previousDueDate
                : "Your bill of " + a.previousDue + " " + st().currency + " is overdue. Please pay it to go online.");
        m.put("pendingCount", d.walkInDriverType);
        m.put("showReasonOfCancellation", 1);
        m.put("showSOSDriver", 1);
        m.put("showSurgeDriver", st().hotZones.isEmpty() ? 0 : 1);
        m.put("updateCount", updateCount(d));
        m.put("cancellationReasons", st().cancelReasons);
        return m;
    }

    private List<Object> popupsFor(Store.Driver d, String type) {
        List<Object> out = new ArrayList<>();
        for (Store.Popup p : st().popups) {
            if (p.driverId != 0 && p.driverId != d.id) continue;
            if (type != null && !type.equals(p.type)) continue;
            if (type == null && "terms_condition".equals(p.type)) continue;
            StringBuilder targets = new StringBuilder();
            for (Integer t : p.targetIds) targets.append(targets.length() == 0 ? "" : ",").append(t);
            out.add(Json.obj("id", p.id, "popup_type", p.type, "target_ids", targets.toString(), "title", p.title,
                    "html_content", p.html));
        }
        return out;
    }

    /** DriverPopupResponseBody {data: [{popups: [html, ...], status}]}: status 1 when there is something to show. */
    Object fetchDriverPopup(Req r) {
        Store.Driver d = auth(r);
        List<Object> html = new ArrayList<>();
        for (Object o : popupsFor(d, null)) html.add(Json.map(o).get("html_content"));
        Map<String, Object> m = Codes.ok();
        m.put("data", List.of(Json.obj("popups", html, "status", html.isEmpty() ? 0 : 1)));
        return m;
    }

    /** SpecialInstructionsPopUp {data: [DataPopUP]} (the express terms). */
    Object fetchSpecialInstructions(Req r) {
        Store.Driver d = auth(r);
        List<Object> list = popupsFor(d, "terms_condition");
        Map<String, Object> m = list.isEmpty() ? Codes.noData("No instructions") : Codes.ok();
        m.put("data", list);
        return m;
    }

    /** CarData {code, allowedCarTypes[AllowedCarType], message}: the driver's vehicles. */
    Object fetchCarData(Req r) {
        Store.Driver d = auth(r);
        List<Object> cars = new ArrayList<>();
        for (Integer vid : d.vehicleIds) {
            Store.Vehicle v = st().vehicles.get(vid);
            if (v == null) continue;
            Store.VehicleType t = st().types.get(v.carType);
            StringBuilder services = new StringBuilder();
            for (Integer s : v.services) services.append(services.length() == 0 ? "" : ",").append(s);
            cars.add(Json.obj(
                    "vehicle_id", v.id,
                    "user_id", String.valueOf(d.id),
                    "driver_id", d.id,
                    "shift_start", "00:00:00",
                    "shift_end", "23:59:59",
                    "id", v.id,
                    "vehicle_time_zone_offset", st().zone.getRules().getOffset(java.time.Instant.ofEpochMilli(st().now())).getTotalSeconds() / 60,
                    "timestamp", st().dateTime(st().now()),
                    "admin_id", 1,
                    "vehicle_identification_no", v.vin,
                    "vehicle_type", v.carType,
                    "is_assigned", v.id == (d.vehicleId == null ? -1 : d.vehicleId) ? 1 : 0,
                    "vehicle_license_plate", v.plate,
                    "vehicle_name", v.name,
                    "car_name", t == null ? "" : t.name,
                    "car_type_image", v.image.isEmpty() && t != null ? t.logo : v.image,
                    "eligible_services_vehicle", services.toString()));
        }
        Map<String, Object> m = cars.isEmpty() ? Codes.noData("No vehicle is assigned to you") : Codes.ok();
        m.put("allowed_car_types", cars);
        return m;
    }

    /** Go online with a vehicle. ChangeCarTypeResponse {error, pendingCount}. */
    Object changeCarType(Req r) {
        Store.Driver d = auth(r);
        Integer vid = r.i("vehicle_id", "vehicleId", "id");
        Integer carType = r.i("car_type", "carType", "vehicle_type");
        Store.Vehicle v = null;
        if (vid != null) v = st().vehicles.get(vid);
        if (v == null && carType != null) {
            for (Integer id : d.vehicleIds) {
                Store.Vehicle c = st().vehicles.get(id);
                if (c != null && c.carType == carType) {
                    v = c;
                    break;
                }
            }
        }
        if (v == null || !d.vehicleIds.contains(v.id)) {
            Map<String, Object> m = Codes.error("This vehicle is not assigned to you");
            m.put("pendingCount", d.walkInDriverType);
            return m;
        }
        if (pendingCount(d) == 2) {
            Map<String, Object> m = Codes.error("Please clear your dues to go online");
            m.put("pendingCount", d.walkInDriverType);
            return m;
        }
        Double lat = r.d("latitude", "lat"), lng = r.d("longitude", "lng");
        if (lat != null && lng != null) {
            d.lat = lat;
            d.lng = lng;
        }
        d.vehicleId = v.id;
        d.carNo = v.plate;
        goOnline(d);
        Map<String, Object> m = Codes.ok("You are online with " + v.name + " (" + v.plate + ")");
        m.put("pendingCount", d.walkInDriverType);
        m.put("car_type", v.carType);
        m.put("vehicle_id", v.id);
        return m;
    }

    /** Go offline (access_token, driver_id). ChangeAvailabilityResponse {is_available}. */
    Object changeAvailability(Req r) {
        Store.Driver d = auth(r);
        Integer who = r.i("driver_id");
        if (who != null && who != d.id) return Codes.error("Wrong driver");
        Integer flag = r.i("flag", "is_available", "status", "availability");
        if (flag != null && flag == 1) {
            if (d.vehicleId == null) return Codes.error("Select a vehicle first");
            goOnline(d);
        } else {
            Store.Ride cur = st().currentRide(d);
            if (cur != null && cur.status != Store.ENDED) return Codes.error("You cannot go offline during a ride");
            goOffline(d);
        }
        Map<String, Object> m = Codes.ok(d.online ? "You are online" : "You are offline");
        m.put("is_available", d.online ? 1 : 0);
        return m;
    }

    /** SosReqBody(access_token, reason): 1 offline for repair, 2 offline for fuel, 0 back from either. */
    Object reportOfflineWithReason(Req r) {
        Store.Driver d = auth(r);
        Integer reason = r.i("reason", "offline_reason");
        if (reason == null || reason < 0 || reason > 2) return Codes.error("Reason must be 0, 1 (repair) or 2 (fuel)");
        if (reason == 0) {
            if (d.offlineReason == null) return Codes.error("You are not offline for repair or fuel");
            d.offlineReason = null;
            if (d.vehicleId != null) goOnline(d);
            return Codes.ok(d.online ? "You are online again" : "Select a vehicle to go online");
        }
        Store.Ride cur = st().currentRide(d);
        if (cur != null && cur.status != Store.ENDED) return Codes.error("You cannot go offline during a ride");
        goOffline(d);
        d.offlineReason = reason == 1 ? "repair" : "fuel";
        return Codes.ok("You are offline for " + d.offlineReason);
    }

}
