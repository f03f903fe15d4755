/*
 * Stand-in server: what the operations of all five interfaces share. Finding the driver of a call (an
 * unknown or expired token ends the call with the session-expired answer), turning rides, drivers and
 * requests into the JSON objects the app's pojos read, and the earnings sums over a driver's rides.
 */
package stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Ops {
    /** Payment method code of cash (the app's User pojo: "0 cash"); other codes are digital (seed: payment_methods). */
    static final int CASH = 0;

    final StubServer server;

    Ops(StubServer server) {
        this.server = server;
    }

    Store st() {
        return server.store();
    }

    /** The driver whose token the call carries; otherwise the call ends with the session-expired answer. */
    Store.Driver auth(Req r) {
        Store.Driver d = st().driverOf(r.token());
        if (d == null) throw Codes.expiredAnswer();
        return d;
    }

    /** A ride of this driver by the call's engagement id (or the driver's current ride when none is given). */
    Store.Ride ride(Req r, Store.Driver d) {
        Integer id = r.i("engagement_id", "engagementId", "ride_id", "rideId", "trip_id", "tripId", "id");
        Store.Ride ride = id == null ? st().currentRide(d) : st().rides.get(id);
        if (ride == null) throw Codes.errorAnswer("No such ride" + (id == null ? "" : ": " + id));
        if (ride.driverId != d.id && ride.driverId != 0) throw Codes.errorAnswer("This ride belongs to another driver");
        return ride;
    }

    Store.Customer customer(Store.Ride r) {
        Store.Customer c = st().customers.get(r.customerId);
        if (c == null) {
            c = new Store.Customer();
            c.id = r.customerId;
            c.name = "";
            c.phone = "";
        }
        return c;
    }

    static String paymentName(Store s, int method) {
        String n = s.paymentMethods.get(method);
        return n == null ? (method == CASH ? "Cash" : "Digital") : n;
    }

    static boolean isCash(Store.Ride r) {
        return r.paymentMethod == CASH;
    }

    /** Minutes between two times, 0 when either is unset. */
    static double minutes(long from, long to) {
        return from <= 0 || to <= 0 ? 0 : Math.max(0, (to - from) / 60000.0);
    }

    // ---- JSON shapes ----

    /** AccessTokenUserData / LoginUserData fields. */
    Map<String, Object> userData(Store.Driver d, String token) {
        Map<String, Object> m = Json.obj(
                "access_token", token,
                "id", d.id,
                "driver_id", d.id,
                "user_name", d.name,
                "user_image", d.image,
                "phone_no", d.phone,
                "user_email", d.email,
                "user_rating", String.valueOf(Json.r2(d.rating)),
                "lang", d.lang,
                "referral_code", d.referralCode,
                "is_available", d.online ? 1 : 0,
                "current_user_status", 1,
                "gcm_intent", 1,
                "can_schedule", d.canSchedule,
                "can_change_location", d.canChangeLocation,
                "walk_in_driver_type", d.walkInDriverType,
                "penalty_amount", d.penalty,
                "driver_type", d.driverType,
                "exceptional_driver", d.exceptional);
        m.put("fare_details", fareDetails(d));
        return m;
    }

    /** The rates of the driver's vehicle types. */
    List<Object> fareDetails(Store.Driver d) {
        List<Object> out = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (Integer vid : d.vehicleIds) {
            Store.Vehicle v = st().vehicles.get(vid);
            if (v == null || seen.contains(v.carType)) continue;
            seen.add(v.carType);
            Store.VehicleType t = st().types.get(v.carType);
            if (t == null) continue;
            out.add(Json.obj("car_type", t.carType, "name", t.name, "base_fare", t.baseFare, "fare_per_km", t.perKm,
                    "fare_per_min", t.perMin, "minimum_fare", t.minFare, "fare_per_waiting_min", t.waitPerMin,
                    "free_waiting_minutes", st().freeWaitMinutes));
        }
        return out;
    }

    /** ActiveRequest: an open request as the incoming-request screen reads it. */
    Map<String, Object> activeRequest(Store.Ride r, Store.Driver d) {
        Store.Customer c = customer(r);
        Store.VehicleType t = st().typeOf(r);
        return Json.obj(
                "is_parcel", r.isParcel,
                "engagement_id", String.valueOf(r.id),
                "session_id", r.sessionId,
                "time_left", st().secondsLeft(r),
                "latitude", r.pickupLat,
                "longitude", r.pickupLng,
                "user_id", String.valueOf(c.id),
                "pickup_latitude", r.pickupLat,
                "pickup_longitude", r.pickupLng,
                "pickup_location_address", r.pickupAddress,
                "request_made_on", st().dateTime(r.requestTime),
                "user_name", c.name,
                "car_type", r.carType,
                "user_image", c.image,
                "estimated_fare", String.valueOf(r.estimatedFare),
                "estimated_commission", String.valueOf(t == null ? 0 : Json.r2(r.estimatedFare * t.commissionPercent / 100.0)),
                "user_rating", c.rating,
                "reg_web_panel", 0,
                "pickup_region", "",
                "dropoff_region", "",
                "payment_method", r.paymentMethod,
                "manual_destination_latitude", r.destLat,
                "manual_destination_longitude", r.destLng,
                "manual_destination_address", r.destAddress,
                "service_logo", t == null ? "" : t.logo,
                "service_name", t == null ? "" : t.name,
                "service_type", r.serviceType,
                "estimated_driver_incentive", 0.0,
                "pickup_distance", Json.r2(Fare.km(d.lat, d.lng, r.pickupLat, r.pickupLng)),
                "back_to_back", r.backToBack);
    }

    /** EngagementInfo: the ride the driver is on, as the app's splash reads it: status 1 accepted, 2 arrived, 1 with is_arrived 1 started. */
    Map<String, Object> engagementInfo(Store.Ride r) {
        Store.Customer c = customer(r);
        return Json.obj(
                "is_parcel", r.isParcel,
                "engagement_id", r.id,
                "session_id", r.sessionId,
                "status", r.status == Store.ACCEPTED && r.arrived ? 2 : 1,
                "user_id", c.id,
                "pickup_latitude", r.pickupLat,
                "pickup_longitude", r.pickupLng,
                "rating", c.rating,
                "walk_in_type", r.walkInType,
                "address", r.pickupAddress,
                "pickup_location_address", r.pickupAddress,
                "manual_destination_address", r.destAddress,
                "manual_destination_latitude", r.destLat,
                "manual_destination_longitude", r.destLng,
                "user_name", c.name,
                "phone_no", c.phone,
                "customer_name", c.name,
                "customer_phone", c.phone,
                "user_image", c.image,
                "arrival_time", r.arriveTime > 0 ? (int) ((r.arriveTime - r.acceptTime) / 1000) : 0,
                "wait_time", r.arriveTime > 0 ? Json.r2(minutes(r.arriveTime, r.startTime > 0 ? r.startTime : st().now())) : 0.0,
                "wait_time_started", r.arriveTime,
                "payment_method", r.paymentMethod,
                "is_arrived", r.arrived ? 1 : 0);
    }

    /** EndRideUser / User: a finished ride waiting for (or done with) payment. */
    Map<String, Object> endUser(Store.Ride r) {
        Store.Customer c = customer(r);
        return Json.obj(
                "prev_penalty", 0.0,
                "wallet_paid", r.walletPaid,
                "total_engagement_time", Json.r2(minutes(r.acceptTime, r.endTime)),
                "engagement_id", r.id,
                "user_id", c.id,
                "fare_factor", r.fareFactor,
                "to_pay", r.toPay,
                "payment_method", r.paymentMethod,
                "is_payment_successful", r.paid ? 1 : 0,
                "defaulter_flag", 0,
                "user_name", c.name,
                "user_image", c.image,
                "phone_no", c.phone,
                "manual_destination_latitude", r.destLat,
                "manual_destination_longitude", r.destLng,
                "session_id", r.sessionId,
                "fare", r.fare,
                "discount", r.discount,
                "pickup_latitude", r.pickupLat,
                "pickup_longitude", r.pickupLng,
                "ride_distance", Json.r2(r.distanceKm),
                "total_ride_time", Json.r2(r.rideMin),
                "wait_time", Json.r2(r.waitMin),
                "tip", r.tip,
                "status", r.paid ? 1 : 0,
                "walk_in_type", r.walkInType,
                "is_rated", r.rated ? 1 : 0);
    }

    /** User: the customer of a finished ride on the payment screens (ride_time in seconds, distance in metres). */
    Map<String, Object> user(Store.Ride r) {
        Store.Customer c = customer(r);
        return Json.obj(
                "user_id", c.id,
                "engagement_id", r.id,
                "user_name", c.name,
                "user_image", c.image,
                "phone_no", c.phone,
                "queue_index", "0",
                "payment_method", r.paymentMethod,
                "to_pay", r.toPay,
                "ride_time", Math.round(r.rideMin * 60),
                "surcharge_amount", Json.r2(Math.max(0, r.fare - r.fare / Math.max(1, r.fareFactor))),
                "distance_travelled", Math.round(r.distanceKm * 1000),
                "is_payment_successful", r.paid ? 1 : 0,
                "trip_status", r.status,
                "ride_status", r.status,
                "wait_time", Json.r2(r.waitMin),
                "retry_limit", 3,
                "pending_count", r.paid ? 0 : 1,
                "max_distance", Json.r2(r.distanceKm * 1000),
                "surcharge", r.fareFactor,
                "average_speed", r.rideMin > 0 ? Json.r2(r.distanceKm / (r.rideMin / 60.0)) : 0.0);
    }

    /** RideDetails (presenter/model/RideDetails.kt). */
    Map<String, Object> rideDetails(Store.Ride r) {
        Store.VehicleType t = st().typeOf(r);
        Fare.Result f = Fare.compute(st(), t, r.distanceKm, r.rideMin, r.waitMin, 1.0);
        double surgeAmount = Json.r2(Math.max(0, r.fare - f.fare));
        double earning = Json.r2(r.fare - r.commission);
        return Json.obj(
                "engagement_id", r.id,
                "ride_type", r.isParcel == 1 ? "Express" : (t == null ? "" : t.name),
                "pickup_time", st().dateTime(r.startTime),
                "request_made_on", st().dateTime(r.requestTime),
                "pickup_passenger_given_address", r.pickupAddress,
                "drop_passenger_given_address", r.destAddress,
                "dropoff_time", st().dateTime(r.endTime),
                "ride_duration", Json.r2(r.rideMin),
                "distance_travelled", Json.r2(r.distanceKm),
                "base_fare", t == null ? 0.0 : t.baseFare,
                "gross_fare", r.fare,
                "ride_fare", r.fare,
                "surge_amount", surgeAmount,
                "discount", r.discount,
                "estimated_fare", r.estimatedFare,
                "promo_code", "",
                "payment_type", paymentName(st(), r.paymentMethod),
                "driver_commission_earning", earning,
                "pickup_address", r.pickupAddress,
                "vallabex_commission", r.commission,
                "driver_penalty", 0.0,
                "ride_balance", Json.r2(balanceOf(r)),
                "drop_location_address", r.destAddress,
                "actual_drop_address", r.destAddress,
                "trip_earnings", earning,
                "trip_commission_earned", earning,
                "surge_commission_earned", t == null ? 0.0 : Json.r2(surgeAmount * (1 - t.commissionPercent / 100.0)),
                "cash_earnings", isCash(r) ? r.toPay : 0.0,
                "is_parcel", r.isParcel,
                "estimated_commission", t == null ? 0.0 : Json.r2(r.estimatedFare * t.commissionPercent / 100.0),
                "tip", r.tip,
                "rating", r.rated ? String.valueOf(r.rating) : null,
                // The same breakdown under the names the ride details screen reads (Ride).
                "drop_address", r.destAddress, "request_time", st().dateTime(r.requestTime),
                "paid_by_customer", Json.r2(r.fare - r.discount), "subtotal", Json.r2(r.fare - r.discount),
                "earnings", earning, "total_amount", Json.r2(earning + r.tip), "total_fare", r.fare,
                "deduction", r.commission, "bonus", 0.0, "penalty", 0.0, "adjustment", 0.0,
                "duration", Json.r2(r.rideMin), "distance", Json.r2(r.distanceKm),
                "ride_type_name", r.isParcel == 1 ? "Express" : (t == null ? "" : t.name),
                "category", r.isParcel == 1 ? "Delivery" : "Ride", "remarks", r.feedback,
                "collected_amount", isCash(r) ? r.toPay : 0.0);
    }

    /** Ride (presenter/model/Ride.kt): a row of the daily and delivery lists, on top of the details. */
    Map<String, Object> rideRow(Store.Ride r) {
        Map<String, Object> m = rideDetails(r);
        m.put("date_time", st().dateTime(r.endTime > 0 ? r.endTime : r.requestTime));
        m.put("fare", r.fare);
        m.put("distance_time", String.format(java.util.Locale.US, "%.1f km, %d min", r.distanceKm, Math.round(r.rideMin)));
        m.put("flag_amount", r.authorized ? 0.0 : r.fare);
        // The ride details screen reads these two times in the app's isoDateTimeFormat.
        m.put("pickup_time", isoDateTime(st().dateTime(r.startTime)));
        m.put("request_time", isoDateTime(st().dateTime(r.requestTime)));
        return m;
    }

    /** What the company owes the driver for one ended ride (negative: the driver owes the company). */
    static double balanceOf(Store.Ride r) {
        if (r.status != Store.ENDED) return 0;
        return isCash(r) ? r.discount + r.walletPaid - r.commission + r.tip : r.fare - r.commission + r.tip;
    }

    // ---- earnings ----

    /** Sums over a driver's rides, incentives and payments with from <= day <= to (dates in the seed's zone). */
    static final class Sums {
        int completed, cancelledByDriver, rejected, missed;
        double gross, commission, cash, digital, discount, incentive, tips, penalty, paid, received, net, surge, surgeCommission;
        double onlineSeconds;

        double tripEarnings() {
            return Json.r2(gross - commission);
        }

        double totalEarnings() {
            return Json.r2(gross - commission + tips + incentive - penalty);
        }
    }

    Sums sums(Store.Driver d, LocalDate from, LocalDate to) {
        Sums s = new Sums();
        for (Store.Ride r : st().ridesOf(d.id)) {
            long t = r.endTime > 0 ? r.endTime : r.requestTime;
            LocalDate day = st().day(t);
            if (day.isBefore(from) || day.isAfter(to)) continue;
            switch (r.status) {
                case Store.ENDED -> {
                    if (!r.authorized) continue;
                    s.completed++;
                    s.gross += r.fare;
                    s.commission += r.commission;
                    s.discount += r.discount;
                    s.tips += r.tip;
                    if (isCash(r)) s.cash += r.toPay;
                    else s.digital += r.toPay;
                    double bal = balanceOf(r);
                    if (bal >= 0) s.received += bal;
                    else s.paid += -bal;
                    Store.VehicleType ty = st().typeOf(r);
                    if (r.fareFactor > 1 && ty != null) {
                        double base = Fare.compute(st(), ty, r.distanceKm, r.rideMin, r.waitMin, 1.0).fare;
                        s.surge += Math.max(0, r.fare - base);
                        s.surgeCommission += Math.max(0, r.fare - base) * ty.commissionPercent / 100.0;
                    }
                }
                case Store.CANCELLED_BY_DRIVER -> s.cancelledByDriver++;
                case Store.REJECTED -> s.rejected++;
                case Store.MISSED -> s.missed++;
                default -> { }
            }
        }
        for (Store.Incentive i : st().incentives) {
            if (i.driverId != d.id) continue;
            LocalDate day = st().parseDay(i.date, null);
            if (day == null || day.isBefore(from) || day.isAfter(to)) continue;
            s.incentive += i.amount;
        }
        s.net = s.received - s.paid + s.incentive;
        LocalDate today = st().today();
        if (!today.isBefore(from) && !today.isAfter(to)) s.onlineSeconds = onlineMsToday(d) / 1000.0;
        s.gross = Json.r2(s.gross);
        s.commission = Json.r2(s.commission);
        return s;
    }

    /** Milliseconds online today, counting the running spell. */
    long onlineMsToday(Store.Driver d) {
        String today = st().today().toString();
        long ms = today.equals(d.onlineDay) ? d.onlineMsToday : 0;
        if (d.online && d.onlineSince > 0) {
            long dayStart = st().today().atStartOfDay(st().zone).toInstant().toEpochMilli();
            ms += st().now() - Math.max(d.onlineSince, dayStart);
        }
        return ms;
    }

    void goOnline(Store.Driver d) {
        if (!d.online) {
            d.online = true;
            d.onlineSince = st().now();
            d.offlineReason = null;
        }
    }

    void goOffline(Store.Driver d) {
        if (d.online) {
            d.onlineMsToday = onlineMsToday(d);
            d.onlineDay = st().today().toString();
            d.online = false;
            d.onlineSince = 0;
        }
    }

    /** Summary pojo (sum_* names). */
    Map<String, Object> summary(Sums s) {
        return Json.obj(
                "sum_completed_rides", s.completed,
                "sum_cancelled_by_driver", s.cancelledByDriver,
                "sum_rejected_by_driver", s.rejected,
                "sum_gross_trip_fare", Json.r2(s.gross),
                "sum_driver_commission_earnings", s.tripEarnings(),
                "sum_vallabex_commission_earnings", Json.r2(s.commission),
                "sum_cash_earnings", Json.r2(s.cash),
                "sum_digital_earnings", Json.r2(s.digital),
                "sum_discount", Json.r2(s.discount),
                "sum_daily_incentive", Json.r2(s.incentive),
                "sum_remaining_amount_of_the_day", Json.r2(s.net),
                "sum_total_earnings", s.totalEarnings(),
                "sum_total_trip_earnings", s.tripEarnings(),
                "sum_penalty", Json.r2(s.penalty),
                "sum_paid_to_vallabex", Json.r2(s.paid),
                "sum_received_from_vallabex", Json.r2(s.received),
                "sum_cpd_commission", 0.0,
                "sum_cpd_internet_charge", 0.0,
                "sum_net_balance", Json.r2(s.net),
                "sum_cpd_phone_charge", 0.0,
                "sum_online_duration_seconds", (int) s.onlineSeconds,
                "sum_surge_amount", Json.r2(s.surge),
                "sum_surge_fee", Json.r2(s.surge),
                "sum_surge_commission_earned", Json.r2(s.surgeCommission));
    }

    /** The driver's account: what the company owes (positive) or is owed, bills and payments. */
    static final class Account {
        double earnings, incentive, commission, penalty, payments, balance, previousDue, bonus, adjustment;
        String previousDueDate;
    }

    Account account(Store.Driver d) {
        Account a = new Account();
        for (Store.Ride r : st().ridesOf(d.id)) {
            if (r.status != Store.ENDED || !r.authorized) continue;
            a.earnings += r.fare - r.commission + r.tip;
            a.commission += r.commission;
            a.balance += balanceOf(r);
        }
        for (Store.Incentive i : st().incentives) if (i.driverId == d.id) a.incentive += i.amount;
        for (Store.Payment p : st().payments) if (p.driverId == d.id && "SUCCESS".equals(p.status)) a.payments += p.amount;
        a.penalty = d.penalty;
        a.balance += a.incentive + a.payments - a.penalty;
        for (Store.Bill b : st().bills) {
            if (b.driverId != d.id || b.paid) continue;
            a.previousDue += b.amount;
            if (a.previousDueDate == null || b.dueDate.compareTo(a.previousDueDate) < 0) a.previousDueDate = b.dueDate;
        }
        a.earnings = Json.r2(a.earnings);
        a.balance = Json.r2(a.balance);
        a.previousDue = Json.r2(a.previousDue);
        return a;
    }

    /** 0 no dues, 1 a bill is open, 2 a bill is past its due date (the app blocks going online). */
    int pendingCount(Store.Driver d) {
        int level = 0;
        String today = st().today().toString();
        for (Store.Bill b : st().bills) {
            if (b.driverId != d.id || b.paid) continue;
            level = Math.max(level, b.dueDate.compareTo(today) < 0 ? 2 : 1);
        }
        if (updateCount(d) == 2) level = 2;
        return level;
    }

    /** updateCount as the app reads it from the blocked fields: 0 not blocked, 1 blocked for dues, 2 for another reason. */
    int updateCount(Store.Driver d) {
        return d.blocked != 1 ? 0 : "DUE".equalsIgnoreCase(d.blockedReason) ? 1 : 2;
    }

    /** A "yyyy-MM-dd HH:mm:ss" time as the app's isoDateTimeFormat writes it; null stays null. */
    static String isoDateTime(String dateTime) {
        return dateTime == null ? null : dateTime.replace(' ', 'T') + ".000Z";
    }

    /** A day as the app's isoDateTimeFormat writes it: "2024-05-01T00:00:00.000Z". */
    static String isoDay(LocalDate day) {
        return day + "T00:00:00.000Z";
    }
}
