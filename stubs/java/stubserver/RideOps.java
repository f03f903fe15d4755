/*
 * Stand-in server, ApiInterface part 2: a ride from request to payment. A request (state REQUESTED) is
 * accepted, the driver arrives, starts and ends it; the end computes distance from the locations the app
 * sent during the ride, minutes from the server's clock, and the fare from the vehicle type's rates
 * (see Fare). Then payment (cash confirmed by the driver, digital paid by the customer after a delay or
 * through /_stub/), rating, SOS, express (parcel) OTP and receiver details.
 */
package stubserver;

import java.util.List;
import java.util.Map;

final class RideOps extends Ops {
    RideOps(StubServer server) {
        super(server);
    }

    void register(Map<String, StubServer.Handler> ops) {
        ops.put("acceptRideRequest", this::acceptRideRequest);
        ops.put("rejectRideRequest", this::rejectRideRequest);
        ops.put("requestAck", this::requestAck);
        ops.put("markArrival", this::markArrival);
        ops.put("startRide", this::startRide);
        ops.put("endRide", this::endRide);
        ops.put("cancelRide", this::cancelRide);
        ops.put("authorizeRide", this::authorizeRide);
        ops.put("checkPaymentStatus", this::checkPayment);
        ops.put("reportRideEndLocation", this::rideEndLocation);
        ops.put("receiveParcelPayment", this::receiveParcelPayment);
        ops.put("submitReview", this::submitReview);
        ops.put("skipRating", this::skipRating);
        ops.put("sendExpressOtp", this::sendExpressOtp);
        ops.put("getExpressReceiverInfo", this::getExpressReceiverInfo);
        ops.put("updateBackToBack", this::updateBackToBack);
        ops.put("sendSos", this::sendSos);
    }

    /** Takes the driver's position from the call when it carries one. */
    private void where(Req r, Store.Driver d) {
        Double lat = r.d("latitude", "lat", "current_latitude");
        Double lng = r.d("longitude", "lng", "current_longitude");
        if (lat != null && lng != null && (lat != 0 || lng != 0)) {
            d.lat = lat;
            d.lng = lng;
        }
    }

    /** AcceptRequestApiRequestBody → AcceptRideRequestResponse. */
    Object acceptRideRequest(Req r) {
        Store.Driver d = auth(r);
        Integer id = r.i("engagement_id", "engagementId", "ride_id", "rideId");
        Store.Ride ride = id == null ? null : st().rides.get(id);
        if (ride == null) return Codes.error("No such ride request");
        if (ride.status == Store.MISSED) return Codes.error("This request has expired");
        if (ride.status != Store.REQUESTED) {
            return Codes.error(ride.driverId == d.id && ride.status == Store.ACCEPTED ? "You have already accepted this ride"
                    : "This request is no longer available");
        }
        if (ride.driverId != 0 && ride.driverId != d.id) return Codes.error("This request was sent to another driver");
        if (ride.declinedBy.contains(d.id)) return Codes.error("You have declined this request");
        Integer cid = r.i("customer_id");
        if (cid != null && cid != ride.customerId) return Codes.error("Wrong customer for this request");
        Store.Ride cur = st().currentRide(d);
        if (cur != null && cur.status == Store.ACCEPTED) return Codes.error("Finish your current ride first");
        if (cur != null && cur.status == Store.STARTED && ride.backToBack == 0)
            return Codes.error("Finish your current ride first");
        where(r, d);
        ride.driverId = d.id;
        ride.status = Store.ACCEPTED;
        ride.acceptTime = st().now();
        if (d.vehicleId != null) ride.vehicleId = d.vehicleId;
        Store.Customer c = customer(ride);
        Map<String, Object> m = Codes.ok("Ride accepted");
        m.put("user_data", Json.obj("user_name", c.name, "phone_no", c.phone, "user_image", c.image, "user_rating", c.rating));
        m.put("is_scheduled", 0);
        m.put("pickup_time", st().dateTime(ride.acceptTime));
        m.put("free_ride", ride.toPay == 0 && ride.discount > 0 ? 1 : 0);
        m.put("manual_destination_latitude", ride.destLat);
        m.put("manual_destination_longitude", ride.destLng);
        m.put("manual_destination_address", ride.destAddress);
        m.put("back_to_back", ride.backToBack);
        m.put("engagement_id", ride.id);
        m.put("session_id", ride.sessionId);
        return m;
    }

    /** The driver turns a request down: one addressed to this driver counts as rejected by it. */
    Object rejectRideRequest(Req r) {
        Store.Driver d = auth(r);
        Integer id = r.i("engagement_id", "engagementId", "ride_id", "rideId", "rideRequestId", "request_id");
        Store.Ride ride = id == null ? null : st().rides.get(id);
        if (ride == null || ride.status != Store.REQUESTED) return Codes.error("This request is no longer available");
        if (ride.driverId == d.id) {
            ride.status = Store.REJECTED;
            ride.endTime = st().now();
        } else {
            ride.declinedBy.add(d.id);
        }
        return Codes.ok("Request declined");
    }

    /** The app confirms it showed a request. */
    Object requestAck(Req r) {
        Store.Driver d = auth(r);
        where(r, d);
        Integer id = r.i("engagement_id", "engagementId", "ride_id");
        Store.Ride ride = id == null ? null : st().rides.get(id);
        if (ride == null) return Codes.error("No such ride request");
        Map<String, Object> m = Codes.ok();
        m.put("time_left", st().secondsLeft(ride));
        return m;
    }

    /** ArriveReqBody{access_token, pool_ride, engagement_id} → ArriveApiResponse. */
    Object markArrival(Req r) {
        Store.Driver d = auth(r);
        Store.Ride ride = ride(r, d);
        if (ride.status != Store.ACCEPTED) return arriveError(ride, "This ride is not waiting for pickup");
        where(r, d);
        if (st().arrivalRadiusM > 0 && (d.lat != 0 || d.lng != 0)) {
            double m = Fare.km(d.lat, d.lng, ride.pickupLat, ride.pickupLng) * 1000;
            if (m > st().arrivalRadiusM) return arriveError(ride, String.format("You are %.0f m away from the pickup point", m));
        }
        if (!ride.arrived) {
            ride.arrived = true;
            ride.arriveTime = st().now();
        }
        Map<String, Object> m = Codes.ok("Arrived at pickup");
        m.put("log", "arrived " + st().dateTime(ride.arriveTime));
        m.put("estimated_fare", String.valueOf(ride.estimatedFare));
        m.put("receiver_name", ride.receiverName);
        m.put("receiver_phone", ride.receiverPhone);
        m.put("payment_method", ride.paymentMethod);
        return m;
    }

    private Map<String, Object> arriveError(Store.Ride ride, String error) {
        Map<String, Object> m = Codes.message(error);
        m.put("payment_method", ride.paymentMethod);
        return m;
    }

    /** StartReqBody{access_token, engagement_id, customer_id, pickup_latitude, pickup_longitude} → StartApiResponse. */
    Object startRide(Req r) {
        Store.Driver d = auth(r);
        Store.Ride ride = ride(r, d);
        if (ride.status == Store.STARTED) return Codes.envelope(Codes.START_RIDE_ERROR, "The ride has already started", "The ride has already started");
        if (ride.status != Store.ACCEPTED) return Codes.envelope(Codes.START_RIDE_ERROR, "This ride cannot be started", "This ride cannot be started");
        Integer cid = r.i("customer_id", "customerId");
        if (cid != null && cid != ride.customerId) return Codes.envelope(Codes.START_RIDE_ERROR, "Wrong customer for this ride", "Wrong customer for this ride");
        long now = st().now();
        if (!ride.arrived) {
            ride.arrived = true;
            ride.arriveTime = now;
        }
        ride.status = Store.STARTED;
        ride.startTime = now;
        ride.waitMin = minutes(ride.arriveTime, now);
        Double lat = r.d("pickup_latitude", "latitude"), lng = r.d("pickup_longitude", "longitude");
        double[] start = lat != null && lng != null && (lat != 0 || lng != 0) ? new double[] {lat, lng}
                : new double[] {ride.pickupLat, ride.pickupLng};
        ride.track.clear();
        ride.track.add(start);
        ride.authorized = Fare.km(start[0], start[1], ride.pickupLat, ride.pickupLng) <= 1.0;
        d.lat = start[0];
        d.lng = start[1];
        Map<String, Object> m = Codes.ok("Ride started");
        // A started ride's answer has no message: the app shows any message of this call as an alert.
        m.remove("message");
        m.put("log", "started " + st().dateTime(now));
        m.put("manual_destination_latitude", ride.destLat);
        m.put("manual_destination_longitude", ride.destLng);
        m.put("manual_destination_address", ride.destAddress);
        return m;
    }

    /** EndRideReqBody → EndRideResponse. A parcel whose receiver was sent an OTP ends only with that OTP. */
    Object endRide(Req r) {
        Store.Driver d = auth(r);
        Store.Ride ride = ride(r, d);
        if (ride.status == Store.ENDED) return endAnswer(ride, d, "The ride has already ended");
        if (ride.status != Store.STARTED) return Codes.error("This ride has not started");
        String otp = r.s("otp", "expressOtpCode", "ride_otp");
        if (ride.isParcel == 1 && ride.endOtp != null) {
            if (otp == null || !otp.equals(ride.endOtp)) return Codes.message("Wrong OTP. Ask the receiver for the code we sent.");
        }
        long now = st().now();
        Double lat = r.d("latitude", "lat"), lng = r.d("longitude", "lng");
        if (lat != null && lng != null && (lat != 0 || lng != 0)) {
            ride.track.add(new double[] {lat, lng});
            d.lat = lat;
            d.lng = lng;
        }
        if (ride.track.isEmpty()) ride.track.add(new double[] {ride.pickupLat, ride.pickupLng});
        double[] a = ride.track.get(0), b = ride.track.get(ride.track.size() - 1);
        double km = ride.track.size() > 2 ? Fare.pathKm(ride.track) : Fare.roadKm(st(), a[0], a[1], b[0], b[1]);
        ride.distanceKm = Json.r2(km);
        ride.rideMin = Json.r2(minutes(ride.startTime, now));
        ride.endTime = now;
        Store.VehicleType t = st().typeOf(ride);
        Fare.Result f = Fare.compute(st(), t, ride.distanceKm, ride.rideMin, ride.waitMin, ride.fareFactor);
        ride.fare = f.fare;
        ride.commission = f.commission;
        ride.toPay = Math.max(0, Json.r2(ride.fare - ride.discount - ride.walletPaid));
        ride.status = Store.ENDED;
        if (r.i(0, "discrepant_flag") == 1) ride.authorized = false;
        if (ride.toPay == 0) ride.paid = true;
        if (b != null && ride.destAddress.isEmpty()) ride.destAddress = String.format("%.5f, %.5f", b[0], b[1]);
        Map<String, Object> m = endAnswer(ride, d, "Ride ended");
        m.put("wait_time_charges", Json.r2(f.waitFare));
        return m;
    }

    private Map<String, Object> endAnswer(Store.Ride ride, Store.Driver d, String message) {
        Map<String, Object> m = Codes.ok(message);
        m.put("driver_type", d.driverType);
        m.put("fare", ride.fare);
        m.put("actual_fare", ride.fare);
        m.put("discount", ride.discount);
        m.put("distance_travelled", String.valueOf(ride.distanceKm));
        m.put("wait_time", ride.waitMin);
        m.put("ride_time", ride.rideMin);
        m.put("ride time", ride.rideMin);
        m.put("total_engagement_time", Json.r2(minutes(ride.acceptTime, ride.endTime)));
        m.put("users", List.of(endUser(ride)));
        m.put("driver_dispatcher_id", d.id);
        m.put("commission_earned", Json.r2(ride.fare - ride.commission));
        m.put("payment_method", ride.paymentMethod);
        m.put("to_pay", ride.toPay);
        m.put("engagement_id", ride.id);
        return m;
    }

    /** CancelRideReqBody{reason, ride_status, ride_id, access_token} → CancelRideResponseBody{error_message}. */
    Object cancelRide(Req r) {
        Store.Driver d = auth(r);
        Store.Ride ride = ride(r, d);
        if (ride.status != Store.ACCEPTED && ride.status != Store.STARTED) return cancelError("This ride cannot be cancelled");
        String reason = r.s("reason", "cancel_reason", "cancellation_reason");
        if (reason == null || reason.isBlank()) return cancelError("Please choose a reason");
        ride.status = Store.CANCELLED_BY_DRIVER;
        ride.cancelReason = reason;
        ride.endTime = st().now();
        return Codes.ok("Ride cancelled");
    }

    private static Map<String, Object> cancelError(String error) {
        Map<String, Object> m = Codes.error(error);
        m.put("error_message", error);
        return m;
    }

    /** Whether the ride is unauthorized (status 1: started more than a kilometre from its pickup) or not (0). */
    Object authorizeRide(Req r) {
        Store.Ride ride = ride(r, auth(r));
        Map<String, Object> m = Codes.ok();
        m.put("status", ride.authorized ? 0 : 1);
        return m;
    }

    /**
     * CheckPaymentRequest{access_token, engagement_id, walk_in_type} → CheckPaymentResponse. For a cash ride the
     * call is the driver's word that the cash was taken; a digital ride is paid by the customer (see settleDigital).
     */
    Object checkPayment(Req r) {
        Store.Driver d = auth(r);
        Store.Ride named = st().rides.get(r.i(-1, "engagement_id")), ride = null;
        // A DNF driver's check (walk_in_type 2) that names no ended ride of its own is for its latest DNF ride.
        if ("2".equals(r.s("walk_in_type")) && (named == null || named.driverId != d.id || named.status != Store.ENDED))
            for (Store.Ride x : st().ridesOf(d.id)) if (x.walkInType == 2 && (ride == null || x.id > ride.id)) ride = x;
        if (ride == null) ride = ride(r, d);
        if (ride.isParcel == 1 && ride.status == Store.ACCEPTED) {
            // A parcel is delivered once paid: up front (receiveParcelPayment) or in cash.
            Map<String, Object> u = user(ride);
            u.put("is_payment_successful", isCash(ride) || ride.walletPaid > 0 ? 1 : 0);
            Map<String, Object> m = Codes.ok();
            m.put("users", List.of(u));
            return m;
        }
        if (ride.status != Store.ENDED) return Codes.error("This ride has not ended");
        settleDigital(ride);
        if (isCash(ride)) ride.paid = true;
        Map<String, Object> m = ride.paid ? Codes.ok("Payment received")
                : Codes.ok("Waiting for the customer to pay " + ride.toPay + " " + st().currency);
        m.put("users", List.of(user(ride)));
        m.put("commission_earned", Json.r2(ride.fare - ride.commission));
        m.put("isBlocked", d.blocked);
        m.put("blockedReason", d.blockedReason);
        m.put("tip", ride.tip);
        return m;
    }

    /** A digital payment goes through digitalPaySeconds after the end (the customer's app is not part of this). */
    void settleDigital(Store.Ride ride) {
        if (!ride.paid && !isCash(ride) && st().digitalPaySeconds >= 0 && st().now() - ride.endTime >= st().digitalPaySeconds * 1000L) {
            ride.paid = true;
        }
    }

    /** Parcel paid at pickup: (token, engagement id, payment method) → GeneralApiResponse. */
    Object receiveParcelPayment(Req r) {
        Store.Driver d = auth(r);
        Store.Ride ride = ride(r, d);
        if (ride.isParcel != 1) return Codes.error("This is not a parcel ride");
        Integer method = r.i("payment_method", "paymentMethod");
        if (method != null) ride.paymentMethod = method;
        ride.walletPaid = ride.estimatedFare; // paid up front; the end asks for the rest only
        return Codes.ok("Payment of " + ride.estimatedFare + " " + st().currency + " recorded");
    }

    /** The driver rates the customer: rating 1-5, feedback. */
    Object submitReview(Req r) {
        Store.Driver d = auth(r);
        Store.Ride ride = ride(r, d);
        if (ride.status != Store.ENDED) return Codes.error("Only a finished ride can be rated");
        if (ride.rated && ride.rating > 0) return Codes.error("You have already rated this ride");
        Double rating = r.d("rating", "given_rating", "stars");
        if (rating == null || rating < 1 || rating > 5) return Codes.error("Give a rating from 1 to 5");
        ride.rating = rating;
        ride.rated = true;
        ride.feedback = r.s("feedback", "comment", "review");
        Store.Customer c = st().customers.get(ride.customerId);
        if (c != null) {
            int n = 0;
            double sum = 0;
            for (Store.Ride x : st().rides.values()) {
                if (x.customerId == c.id && x.rated && x.rating > 0) {
                    n++;
                    sum += x.rating;
                }
            }
            if (n > 0) c.rating = Json.r2(sum / n);
        }
        return Codes.ok("Thank you for your rating");
    }

    /** (access_token, ride_status): the driver's last finished ride stays unrated. */
    Object skipRating(Req r) {
        Store.Driver d = auth(r);
        Store.Ride last = null;
        for (Store.Ride x : st().ridesOf(d.id)) if (x.status == Store.ENDED && (last == null || x.endTime > last.endTime)) last = x;
        if (last == null) return Codes.error("There is no finished ride to rate");
        if (last.rated) return Codes.error("This ride has already been rated");
        last.rated = true;
        return Codes.ok();
    }

    /** (access_token, engagement_id, latitude, longitude): where a ride really ended; an ended ride gets it as its drop point. */
    Object rideEndLocation(Req r) {
        Store.Driver d = auth(r);
        Store.Ride ride = ride(r, d);
        Double lat = r.d("latitude", "lat"), lng = r.d("longitude", "lng");
        if (lat == null || lng == null) return Codes.error("latitude and longitude are needed");
        if (ride.status == Store.STARTED) {
            ride.track.add(new double[] {lat, lng});
        } else if (ride.status == Store.ENDED) {
            ride.destLat = lat;
            ride.destLng = lng;
        } else {
            return Codes.error("This ride is not on its way");
        }
        return Codes.ok();
    }

    /** Sends an OTP to the parcel's receiver. SendExpressOtpResBody{flag, message, error, endRideReqBody}. */
    Object sendExpressOtp(Req r) {
        Store.Driver d = auth(r);
        Store.Ride ride = ride(r, d);
        if (ride.isParcel != 1) return Codes.error("This is not a parcel ride");
        if (ride.status != Store.STARTED) return Codes.error("The ride has not started");
        Map<String, Object> body = r.json instanceof Map ? new java.util.LinkedHashMap<>(Json.map(r.json)) : Json.obj(
                "access_token", r.token(), "engagement_id", String.valueOf(ride.id), "customer_id", String.valueOf(ride.customerId),
                "distance_travelled", 0.0, "wait_time", 0.0, "ride_time", 0.0, "latitude", d.lat, "longitude", d.lng,
                "discrepant_flag", 0);
        if (ride.receiverPhone == null || ride.receiverPhone.isBlank()) {
            Map<String, Object> m = Codes.envelope(Codes.END_RIDE_CONFIRM,
                    "The receiver has no phone number, so no OTP can be sent. End the ride anyway?", null);
            m.put("end_ride_req_body", body);
            return m;
        }
        ride.endOtp = st().newOtp(4);
        Map<String, Object> m = Codes.ok("OTP sent to the receiver at " + ride.receiverPhone);
        m.put("end_ride_req_body", body);
        return m;
    }

    /** GetExpressReceiverInfoResBody{flag, data{name, contact, address, ...}}. */
    Object getExpressReceiverInfo(Req r) {
        Store.Driver d = auth(r);
        Store.Ride ride = ride(r, d);
        if (ride.isParcel != 1) return Codes.error("This is not a parcel ride");
        Store.Customer sender = customer(ride);
        Map<String, Object> data = Json.obj(
                "name", ride.receiverName,
                "phone", ride.receiverPhone, "mobile", ride.receiverPhone, "contact", ride.receiverPhone,
                "address", ride.receiverAddress != null ? ride.receiverAddress : ride.destAddress,
                "city", "Dhaka", "zone", "",
                "instructions", ride.parcelType == null ? "" : "Parcel: " + ride.parcelType, "note", "",
                "transaction_id", ride.orderRef, "email", sender.email, "country_id", "BD",
                "booking_type", isCash(ride) ? "COD" : "Prepaid", "order_id", ride.orderRef, "box_count", "1");
        Map<String, Object> m = Codes.ok();
        m.put("data", data);
        m.put("receiver_data", data);
        return m;
    }

    Object updateBackToBack(Req r) {
        Store.Driver d = auth(r);
        int on = r.i(0, "back_to_back", "backToBack", "status", "flag", "value");
        for (Store.Ride x : st().ridesOf(d.id)) if (x.status == Store.STARTED) x.backToBack = on;
        return Codes.ok(on == 1 ? "You will get back-to-back requests" : "Back-to-back requests are off");
    }

    /** sosResponseBody{message, code, error, errorCode}: alert on a ride; code 201 (the app dials 999) otherwise. */
    Object sendSos(Req r) {
        Store.Driver d = auth(r);
        where(r, d);
        Store.Ride cur = st().currentRide(d);
        Map<String, Object> m;
        if (cur != null && cur.status != Store.ENDED) {
            st().log("SOS driver " + d.id + " ride " + cur.id + " at " + d.lat + "," + d.lng);
            m = Codes.ok("Our safety team has been alerted with your location and ride " + cur.id + ".");
        } else {
            m = Codes.envelope(Codes.SOS_CALL, "You are not on a ride. Please call 999 for emergency help.", null);
        }
        m.put("errorCode", m.get("code"));
        return m;
    }
}
