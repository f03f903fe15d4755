/*
 * Stand-in server: control calls for tests and manual runs, under /_stub/. They stand in for the parts of
 * the service that are not the driver app: a customer asking for a ride, paying digitally or cancelling,
 * the SMS that carries an OTP, the bKash web pages, the clock. None of them is called by the app.
 *
 *   GET  /_stub/health                  server up, number of calls served
 *   GET  /_stub/routes                  every served call: interface, method, path, operation
 *   GET  /_stub/log                     the calls received so far
 *   POST /_stub/reset                   throw the state away and read the seed again
 *   POST /_stub/clock?advance=SECONDS   move the server clock forward (waits, ride time, token expiry)
 *   POST /_stub/ride-request            a customer asks for a ride (JSON as a seed "ride_requests" entry)
 *   GET  /_stub/rides/{id}              one ride as the server keeps it
 *   POST /_stub/rides/{id}/pay          the customer pays a digital fare
 *   POST /_stub/rides/{id}/cancel       the customer cancels
 *   GET  /_stub/otp?phone=...|engagement_id=...|driver_id=...   the last OTP "sent by SMS"
 *   GET  /_stub/drivers/{id}            one driver as the server keeps it
 *   POST /_stub/connect                 a passenger books with the driver's connect code {otp, customer_id, pickup, destination}
 *   GET  /_stub/bkash/agreement|pay     the bKash pages the app opens; their buttons lead to .../confirm, which
 *                                       records the driver's choice and redirects to the callback URL .../done
 *   GET  /_stub/ip                      the caller's address as plain text (stands in for the public-IP look-up)
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Admin extends Ops {

    Admin(StubServer server) {
        super(server);
    }

    void register() {
        server.add("admin", "GET", "/_stub/health", "health", r -> Json.obj("ok", true, "calls", server.routes().size(),
                "time", st().dateTime(st().now())));
        server.add("admin", "GET", "/_stub/routes", "routes", r -> {
            List<Object> out = new ArrayList<>();
            for (StubServer.Route x : server.routes()) out.add(Json.obj("interface", x.service, "method", x.method, "path", x.template, "op", x.op));
            return out;
        });
        server.add("admin", "GET", "/_stub/log", "log", r -> new ArrayList<Object>(st().log));
        server.add("admin", "POST", "/_stub/reset", "reset", r -> {
            server.reset();
            return Json.obj("ok", true);
        });
        server.add("admin", "POST", "/_stub/clock", "clock", r -> {
            st().clockOffsetMs += (long) (r.d(0, "advance", "seconds") * 1000);
            return Json.obj("ok", true, "time", st().dateTime(st().now()));
        });
        server.add("admin", "POST", "/_stub/ride-request", "rideRequest", this::rideRequest);
        server.add("admin", "GET", "/_stub/rides/{id}", "rideState", r -> rideState(rideById(r)));
        server.add("admin", "POST", "/_stub/rides/{id}/pay", "customerPays", r -> {
            Store.Ride x = rideById(r);
            if (x.status != Store.ENDED) return Codes.error("The ride has not ended");
            x.paid = true;
            return rideState(x);
        });
        server.add("admin", "POST", "/_stub/rides/{id}/cancel", "customerCancels", r -> {
            Store.Ride x = rideById(r);
            if (x.status != Store.REQUESTED && x.status != Store.ACCEPTED) return Codes.error("The ride can no longer be cancelled");
            x.status = Store.CANCELLED_BY_CUSTOMER;
            x.cancelReason = r.s("reason") == null ? "Customer cancelled" : r.s("reason");
            x.endTime = st().now();
            return rideState(x);
        });
        server.add("admin", "GET", "/_stub/otp", "otp", this::otp);
        server.add("admin", "GET", "/_stub/drivers/{id}", "driverState", r -> {
            Store.Driver d = st().drivers.get(r.i("id"));
            if (d == null) throw new Codes.Answer(404, Codes.error("No such driver"));
            int tokens = 0;
            for (Store.Token t : st().tokens.values()) if (t.driverId == d.id && t.expiresAt > st().now()) tokens++;
            return Json.obj("id", d.id, "name", d.name, "online", d.online, "vehicle_id", d.vehicleId, "lat", d.lat, "lng", d.lng,
                    "live_tokens", tokens, "password", d.password, "secondary_number", d.secondaryNumber, "bkash_number", d.bkashNumber,
                    "blocked", d.blocked, "balance", account(d).balance, "previous_due", account(d).previousDue,
                    "fcm_token", d.fcmToken, "pushy_token", d.pushyToken);
        });
        server.add("admin", "POST", "/_stub/connect", "connect", this::connect);
        server.add("admin", "GET", "/_stub/ip", "publicIp", r -> r.remote);
        server.add("admin", "GET", "/_stub/bkash/agreement", "bkashAgreementPage", this::agreementPage);
        server.add("admin", "GET", "/_stub/bkash/agreement/confirm", "bkashAgreementConfirm", this::agreementConfirm);
        server.add("admin", "GET", "/_stub/bkash/agreement/done", "bkashAgreementDone", this::callbackPage);
        server.add("admin", "GET", "/_stub/bkash/pay", "bkashPayPage", this::payPage);
        server.add("admin", "GET", "/_stub/bkash/pay/confirm", "bkashPayConfirm", this::payConfirm);
        server.add("admin", "GET", "/_stub/bkash/pay/done", "bkashPayDone", this::callbackPage);
    }

    private Store.Ride rideById(Req r) {
        Store.Ride x = st().rides.get(r.i("id"));
        if (x == null) throw new Codes.Answer(404, Codes.error("No such ride"));
        return x;
    }

    Map<String, Object> rideState(Store.Ride x) {
        String[] names = {"requested", "accepted", "started", "ended", "cancelled_by_driver", "cancelled_by_customer", "rejected", "missed", "walkin_pending"};
        return Json.obj("engagement_id", x.id, "session_id", x.sessionId, "state", names[x.status], "driver_id", x.driverId,
                "customer_id", x.customerId, "car_type", x.carType, "arrived", x.arrived, "paid", x.paid, "rated", x.rated,
                "rating", x.rating, "distance_km", x.distanceKm, "ride_minutes", x.rideMin, "wait_minutes", Json.r2(x.waitMin),
                "fare", x.fare, "commission", x.commission, "to_pay", x.toPay, "payment_method", x.paymentMethod,
                "estimated_fare", x.estimatedFare, "track_points", x.track.size(), "cancel_reason", x.cancelReason,
                "time_left", x.status == Store.REQUESTED ? st().secondsLeft(x) : 0);
    }

    /** A customer's request: body like a seed "ride_requests" entry; customer_id or customer_phone picks the customer. */
    Object rideRequest(Req r) {
        Map<String, Object> m = new java.util.LinkedHashMap<>(Json.map(r.json));
        if (!m.containsKey("customer_id")) {
            String phone = r.s("customer_phone");
            Store.Customer c = phone == null ? null : st().customerByPhone(phone);
            if (c == null && !st().customers.isEmpty()) c = st().customers.values().iterator().next();
            if (c != null) m.put("customer_id", c.id);
        }
        if (!st().customers.containsKey(Json.integer(m, "customer_id", -1))) return Codes.error("Unknown customer");
        m.put("engagement_id", st().nextRideId);
        m.put("state", "requested");
        Store.Ride x = Seed.rideFromMap(st(), m);
        x.status = Store.REQUESTED;
        x.requestTime = st().now();
        x.requestSeconds = Json.integer(m, "seconds", st().requestSeconds);
        x.endTime = 0;
        x.fare = 0;
        st().rides.put(x.id, x);
        st().nextRideId = Math.max(st().nextRideId, x.id + 1);
        return rideState(x);
    }

    Object otp(Req r) {
        Integer id = r.i("engagement_id", "ride_id");
        if (id != null) {
            Store.Ride x = st().rides.get(id);
            if (x == null) throw new Codes.Answer(404, Codes.error("No such ride"));
            return Json.obj("engagement_id", x.id, "otp", x.status == WalkinOps.WALKIN_PENDING ? x.startOtp : x.endOtp,
                    "start_otp", x.startOtp, "end_otp", x.endOtp);
        }
        String phone = r.s("phone");
        if (phone != null) {
            for (Store.Driver d : st().drivers.values()) {
                if (d.pendingSecondaryNumber != null && Store.samePhone(d.pendingSecondaryNumber, phone))
                    return Json.obj("phone", d.pendingSecondaryNumber, "otp", d.secondaryOtp);
                if ("".equals(d.pendingSecondaryNumber) && d.secondaryNumber != null && Store.samePhone(d.secondaryNumber, phone))
                    return Json.obj("phone", d.secondaryNumber, "otp", d.secondaryOtp);
            }
            Store.Ride last = null;
            for (Store.Ride x : st().rides.values()) {
                Store.Customer c = st().customers.get(x.customerId);
                if (c != null && Store.samePhone(c.phone, phone) && x.startOtp != null) last = x;
                if (x.receiverPhone != null && Store.samePhone(x.receiverPhone, phone) && x.endOtp != null) last = x;
            }
            if (last != null) return Json.obj("phone", phone, "engagement_id", last.id,
                    "otp", last.status == WalkinOps.WALKIN_PENDING ? last.startOtp : last.endOtp);
        }
        Integer driver = r.i("driver_id");
        if (driver != null) {
            Store.Driver d = st().drivers.get(driver);
            if (d != null && d.secondaryOtp != null) return Json.obj("phone", d.pendingSecondaryNumber, "otp", d.secondaryOtp);
        }
        throw new Codes.Answer(404, Codes.error("No OTP was sent there"));
    }

    /** A passenger enters the driver's connect code: the ride is accepted by that driver at once. */
    Object connect(Req r) {
        String code = r.s("otp", "code");
        Integer driverId = code == null ? null : st().connectCodes.remove(code);
        if (driverId == null) return Codes.error("Wrong code");
        Map<String, Object> m = new java.util.LinkedHashMap<>(Json.map(r.json));
        m.put("engagement_id", st().nextRideId);
        m.put("driver_id", driverId);
        m.put("state", "requested");
        Store.Ride x = Seed.rideFromMap(st(), m);
        x.status = Store.ACCEPTED;
        x.requestTime = x.acceptTime = st().now();
        x.endTime = 0;
        x.fare = 0;
        st().rides.put(x.id, x);
        st().nextRideId = Math.max(st().nextRideId, x.id + 1);
        return rideState(x);
    }

    private static StubServer.Text page(String title, String body) {
        return new StubServer.Text("text/html; charset=utf-8", "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title>"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body><h3>" + title + "</h3>" + body + "</body></html>");
    }

    Object agreementPage(Req r) {
        String id = r.s("agreementID");
        if (id == null || !st().bkashAgreements.containsKey(id)) return page("bKash", "<p>Unknown agreement.</p>");
        return page("Link your bKash account", "<form action=\"agreement/confirm\"><input type=\"hidden\" name=\"agreementID\" value=\"" + id
                + "\"><input name=\"number\" placeholder=\"bKash number\"><button id=\"confirm\">Confirm</button></form>"
                + "<a id=\"cancel\" href=\"agreement/confirm?agreementID=" + id + "&choice=cancel\">Cancel</a>");
    }

    /** The driver's choice on the agreement page: a valid number is linked; then on to the callback URL. */
    Object agreementConfirm(Req r) {
        String id = r.s("agreementID");
        Integer driver = id == null ? null : st().bkashAgreements.remove(id);
        String done = "done?agreementID=" + id + "&status=";
        if (driver == null) return new StubServer.Redirect(done + "failure");
        if ("cancel".equals(r.s("choice"))) return new StubServer.Redirect(done + "cancel");
        String number = r.s("number");
        if (number == null || !number.replaceAll("\\D", "").matches("(88)?01[3-9]\\d{8}")) return new StubServer.Redirect(done + "failure");
        st().drivers.get(driver).bkashNumber = number.replaceAll("\\D", "").replaceFirst("^88", "");
        return new StubServer.Redirect(done + "success");
    }

    /** The callback URL (agreement/done, pay/done): the app stops the web view here, so it changes nothing. */
    Object callbackPage(Req r) {
        return page("bKash", "<p>status=" + r.s("status") + "</p>");
    }

    Object payPage(Req r) {
        String id = r.s("paymentID");
        Store.BkashPayment p = id == null ? null : st().bkashPayments.get(id);
        if (p == null) return page("bKash", "<p>Unknown payment.</p>");
        return page("Pay " + p.amount + " " + st().currency, "<a id=\"pay\" href=\"pay/confirm?paymentID=" + id + "&choice=pay\">Pay</a> "
                + "<a id=\"cancel\" href=\"pay/confirm?paymentID=" + id + "&choice=cancel\">Cancel</a>");
    }

    /** The driver's choice on the payment page: pay leaves the payment ready to execute, cancel ends it; then the callback URL. */
    Object payConfirm(Req r) {
        String id = r.s("paymentID");
        Store.BkashPayment p = id == null ? null : st().bkashPayments.get(id);
        if (p == null) return new StubServer.Redirect("done?paymentID=" + id + "&status=failure");
        String status = "cancel".equals(r.s("choice")) ? "cancel" : "success";
        if (!"success".equals(status)) p.status = "Cancelled";
        else if ("Initiated".equals(p.status)) p.status = "Authorized";
        return new StubServer.Redirect("done?paymentID=" + id + "&status=" + status);
    }
}
