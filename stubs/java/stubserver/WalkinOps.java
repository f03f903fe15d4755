/*
 * Stand-in server, ApiInterface part 4: street hails. Customer lookup by phone, fare estimates for a
 * pickup/destination pair (every vehicle type, from its rates), the walk-in OTP that the customer reads
 * out to start the ride (send, resend, verify), and DNF rides whose fare the driver enters (refused below
 * the minimum).
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WalkinOps extends Ops {
    static final int WALKIN_PENDING = 8; // a walk-in ride waiting for the customer's OTP
    static final int MAX_OTP_SENDS = 3;

    WalkinOps(StubServer server) {
        super(server);
    }

    void register(Map<String, StubServer.Handler> ops) {
        ops.put("fetchCustomerByPhone", this::customerByPhone);
        ops.put("getAllServices", this::fareEstimate);
        ops.put("sendRideOtp", r -> sendOtp(r, false));
        ops.put("resendRideOtp", r -> sendOtp(r, true));
        ops.put("verifyRideOtp", this::verifyOtp);
        ops.put("submitDnfFare", this::dnf);
    }

    Map<String, Object> customerData(Store.Customer c) {
        int rides = 0;
        for (Store.Ride x : st().rides.values()) if (x.customerId == c.id && x.status == Store.ENDED) rides++;
        return Json.obj("customer_id", c.id, "customer_phone", c.phone, "rating", String.valueOf(c.rating),
                "total_ride", String.valueOf(rides), "customer_name", c.name, "image_url", c.image, "customer_email", c.email);
    }

    /** Customer by phone: found → isSuccess + data.customers[CustomerData]; not found → code 103 with a message. */
    Object customerByPhone(Req r) {
        auth(r);
        String phone = r.s("phone", "phone_number", "phone_no", "customer_phone", "mobile");
        if (phone == null || phone.replaceAll("\\D", "").length() < 10) return Codes.error("Enter a valid phone number");
        Store.Customer c = st().customerByPhone(phone);
        if (c == null) {
            Map<String, Object> m = Codes.message("No customer has this number yet. A new account will be made when the ride starts.");
            m.put("isSuccess", false);
            return m;
        }
        Map<String, Object> m = Codes.ok();
        m.put("isSuccess", true);
        m.put("errorCode", Codes.ACTION_COMPLETE);
        m.put("name", c.name);
        m.put("data", Json.obj("customers", List.of(customerData(c))));
        return m;
    }

    /** FareEstimateRequest → FareEstimateResponse {estimated_fare, fare_estimate[], polyine}. */
    Object fareEstimate(Req r) {
        Store.Driver d = auth(r);
        Double plat = r.d("pickup_latitude", "pickupLat"), plng = r.d("pickup_longitude", "pickupLng");
        Double dlat = r.d("destination_latitude", "manual_destination_latitude", "dropLat"),
                dlng = r.d("destination_longitude", "manual_destination_longitude", "dropLng");
        if (plat == null || plng == null || dlat == null || dlng == null) return Codes.error("Pickup and destination are needed");
        Integer carType = r.i("car_type", "carType", "vehicle_type");
        if (carType == null && d.vehicleId != null) carType = st().vehicles.get(d.vehicleId).carType;
        List<Object> list = new ArrayList<>();
        Double chosen = null;
        for (Store.VehicleType t : st().types.values()) {
            Fare.Result f = Fare.estimate(st(), t, plat, plng, dlat, dlng);
            list.add(Json.obj("car_type", t.carType, "service_name", t.name, "vehicle_name", t.name,
                    "fare", f.fare, "estimated_fare", f.fare, "min_fare", Math.floor(f.fare * 0.9), "max_fare", Math.ceil(f.fare * 1.1),
                    "distance", Json.r2(f.km), "time", Math.round(f.minutes), "fare_factor", f.surge,
                    "commission", f.commission, "logo", t.logo));
            if (carType != null && carType == t.carType) chosen = f.fare;
        }
        if (chosen == null) return Codes.error("Unknown vehicle type " + carType);
        Map<String, Object> m = Codes.ok();
        m.put("estimated_fare", chosen);
        m.put("fare_estimate", list);
        m.put("polyine", Fare.encode(Fare.line(plat, plng, dlat, dlng)));
        return m;
    }

    /** CustomerOtpRequest → BaseResponse: a walk-in ride waits for the OTP sent to the customer's phone. */
    Object sendOtp(Req r, boolean resend) {
        Store.Driver d = auth(r);
        String phone = r.s("phone_number", "phone", "customer_phone");
        if (phone == null || phone.replaceAll("\\D", "").length() < 10) return Codes.error("Enter a valid phone number");
        Store.Ride cur = st().currentRide(d);
        if (cur != null && cur.status != Store.ENDED) return Codes.error("Finish your current ride first");
        Store.Ride ride = null;
        for (Store.Ride x : st().ridesOf(d.id)) if (x.status == WALKIN_PENDING) ride = x;
        if (ride != null && resend) {
            Store.Customer c = st().customers.get(ride.customerId);
            if (c == null || !Store.samePhone(c.phone, phone)) ride = null;
        }
        if (ride == null) {
            Store.Customer c = st().customerByPhone(phone);
            if (c == null) c = newCustomer(phone, r.s("user_name", "customer_name"), r.s("user_email"));
            ride = new Store.Ride();
            ride.id = st().nextRideId++;
            ride.sessionId = st().nextSessionId++;
            ride.driverId = d.id;
            ride.customerId = c.id;
            ride.walkInType = 1;
            ride.status = WALKIN_PENDING;
            ride.requestTime = st().now();
            if (d.vehicleId != null) {
                ride.vehicleId = d.vehicleId;
                ride.carType = st().vehicles.get(d.vehicleId).carType;
            } else if (!st().types.isEmpty()) {
                ride.carType = st().types.keySet().iterator().next();
            }
            st().rides.put(ride.id, ride);
        } else if (ride.otpSends >= MAX_OTP_SENDS) {
            return Codes.message("The OTP has been sent " + MAX_OTP_SENDS + " times. Please try again later.");
        }
        ride.pickupLat = r.d(d.lat, "pickup_latitude");
        ride.pickupLng = r.d(d.lng, "pickup_longitude");
        ride.pickupAddress = r.s("pickup_address") == null ? "" : r.s("pickup_address");
        ride.destLat = r.d(0, "manual_destination_latitude", "destination_latitude");
        ride.destLng = r.d(0, "manual_destination_longitude", "destination_longitude");
        ride.destAddress = r.s("manual_destination_address") == null ? "" : r.s("manual_destination_address");
        if (ride.destLat != 0 || ride.destLng != 0) {
            Fare.Result est = Fare.estimate(st(), st().typeOf(ride), ride.pickupLat, ride.pickupLng, ride.destLat, ride.destLng);
            ride.estimatedFare = est.fare;
            ride.fareFactor = est.surge;
        }
        ride.startOtp = st().newOtp(4);
        ride.otpSends = resend ? ride.otpSends + 1 : 1;
        Store.Customer c = st().customers.get(ride.customerId);
        Map<String, Object> m = Codes.ok("OTP sent to " + c.phone);
        m.put("engagement_id", ride.id);
        return m;
    }

    /** A customer the server did not know, made at the first ride for that phone. */
    Store.Customer newCustomer(String phone, String name, String email) {
        Store.Customer c = new Store.Customer();
        c.id = st().nextCustomerId++;
        c.phone = phone;
        c.name = name == null ? "" : name;
        c.email = email == null ? "" : email;
        st().customers.put(c.id, c);
        return c;
    }

    /** VerifyOtpRequest{access_token, current_latitude, current_longitude, ride_otp, ...} → OtpVerifyResponse{data}. */
    Object verifyOtp(Req r) {
        Store.Driver d = auth(r);
        Store.Ride ride = null;
        for (Store.Ride x : st().ridesOf(d.id)) if (x.status == WALKIN_PENDING) ride = x;
        if (ride == null) return Codes.error("There is no walk-in ride waiting for an OTP");
        String otp = r.s("ride_otp", "otp");
        if (otp == null || !otp.trim().equals(ride.startOtp)) return Codes.message("Wrong OTP. Please check the code with the customer.");
        long now = st().now();
        Double lat = r.d("current_latitude", "latitude"), lng = r.d("current_longitude", "longitude");
        if (lat != null && lng != null && (lat != 0 || lng != 0)) {
            ride.pickupLat = lat;
            ride.pickupLng = lng;
            d.lat = lat;
            d.lng = lng;
        }
        String addr = r.s("current_address");
        if (addr != null && !addr.isBlank()) ride.pickupAddress = addr;
        ride.status = Store.STARTED;
        ride.acceptTime = ride.arriveTime = ride.startTime = now;
        ride.arrived = true;
        ride.track.clear();
        ride.track.add(new double[] {ride.pickupLat, ride.pickupLng});
        Store.Customer c = customer(ride);
        Map<String, Object> m = Codes.ok("Ride started");
        m.put("data", Json.obj(
                "address", ride.pickupAddress,
                "customer_id", c.id,
                "driver_id", d.id,
                "engagement_id", ride.id,
                "flag", Codes.ACTION_COMPLETE,
                "latitude", ride.pickupLat,
                "longitude", ride.pickupLng,
                "manual_destination_address", ride.destAddress,
                "manual_destination_latitude", ride.destLat,
                "manual_destination_longitude", ride.destLng,
                "payment_method", ride.paymentMethod,
                "start_time", st().dateTime(now),
                "time_left", 0,
                "user_image", c.image,
                "user_name", c.name,
                "user_rating", c.rating,
                "walk_in_type", ride.walkInType));
        return m;
    }

    /** DNF ride with a fare the driver enters: DnfRideResponseBody{code, subCode, message, fareAmount}. */
    Object dnf(Req r) {
        Store.Driver d = auth(r);
        Double fare = r.d("fare", "fare_amount", "fareAmount", "amount");
        String phone = r.s("phone_no", "phone", "phone_number", "customer_phone");
        if (fare == null) return Codes.message("Enter the fare");
        if (fare < st().dnfMinimumFare) {
            Map<String, Object> m = Codes.envelope(Codes.DNF_BELOW_MINIMUM,
                    "The fare must be at least " + st().dnfMinimumFare + " " + st().currency, null);
            m.put("subCode", Codes.DNF_BELOW_MINIMUM);
            m.put("fareAmount", st().dnfMinimumFare);
            return m;
        }
        Store.Customer c = phone == null || phone.isBlank() ? null : st().customerByPhone(phone);
        if (c == null && phone != null && !phone.isBlank()) c = newCustomer(phone, null, null);
        Store.Ride ride = new Store.Ride();
        ride.id = st().nextRideId++;
        ride.sessionId = st().nextSessionId++;
        ride.driverId = d.id;
        ride.customerId = c == null ? 0 : c.id;
        ride.walkInType = 2;
        ride.carType = d.vehicleId != null ? st().vehicles.get(d.vehicleId).carType : 1;
        ride.pickupLat = r.d(d.lat, "latitude", "lat");
        ride.pickupLng = r.d(d.lng, "longitude", "lng");
        ride.requestTime = ride.acceptTime = ride.arriveTime = ride.startTime = ride.endTime = st().now();
        ride.arrived = true;
        ride.status = Store.ENDED;
        ride.fare = Math.ceil(fare);
        Store.VehicleType t = st().typeOf(ride);
        ride.commission = t == null ? 0 : Json.r2(ride.fare * t.commissionPercent / 100.0);
        ride.toPay = ride.fare;
        ride.paid = true;
        ride.estimatedFare = r.d(ride.fare, "estimate", "estimated_fare");
        st().rides.put(ride.id, ride);
        Map<String, Object> m = Codes.ok("Fare of " + ride.fare + " " + st().currency + " recorded");
        m.put("subCode", Codes.ACTION_COMPLETE);
        m.put("fareAmount", ride.fare);
        m.put("engagement_id", ride.id);
        return m;
    }
}
