/*
 * Stand-in server, ApiInterface part 5: the driver's own settings and money. Preferred destination (a
 * few per day), secondary phone number (set or removed, confirmed by OTP, limited changes), and paying bills
 * with bKash: a saved account, linking an account, starting a payment and executing it, which records the
 * payment and settles the oldest open bills. The bKash pages the app opens are small pages under /_stub/.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AccountOps extends Ops {

    AccountOps(StubServer server) {
        super(server);
    }

    void register(Map<String, StubServer.Handler> ops) {
        ops.put("getActivePreferredDestination", this::activeDestination);
        ops.put("setPreferredDestination", this::setDestination);
        ops.put("removePreferredDestination", this::removeDestination);
        ops.put("updatePreferredDestinationStatus", this::destinationStatus);
        ops.put("updateSecondaryNumber", this::updateSecondary);
        ops.put("verifySecondaryNumber", this::verifySecondary);
        ops.put("removeSecondaryNumber", this::removeSecondary);
        ops.put("verifySecondaryNumberRemoval", this::verifyRemoval);
        ops.put("bkashSavedAccount", this::bkashSaved);
        ops.put("bkashAddAccount", this::bkashAdd);
        ops.put("bkashPayBill", this::bkashPay);
        ops.put("tokenizeBkashPayment", this::bkashExecute);
        ops.put("bkashPaymentStatus", this::bkashStatus);
    }

    // ---- preferred destination ----

    private int remainingToday(Store.Driver d) {
        String today = st().today().toString();
        if (!today.equals(d.destinationDay)) {
            d.destinationDay = today;
            d.destinationsUsedToday = 0;
        }
        return Math.max(0, st().maxPrefDestinationsPerDay - d.destinationsUsedToday);
    }

    private Map<String, Object> destinationJson(Store.Driver d) {
        Store.Destination x = d.destination;
        return x == null ? null : Json.obj("arrival_time", x.arrivalTime, "destination_lat", x.lat, "destination_long", x.lng,
                "driver_id", d.id, "status", x.status, "address", x.address);
    }

    /** BaseRequest → ActiveDestinationResponse. */
    Object activeDestination(Req r) {
        Store.Driver d = auth(r);
        int left = remainingToday(d);
        Map<String, Object> m = d.destination == null ? Codes.noData("No preferred destination set") : Codes.ok();
        m.put("access_token", r.token());
        m.put("current_date", st().today().toString());
        m.put("driver", Json.obj("driver_id", d.id, "name", d.name));
        m.put("is_active", d.destination != null && d.destination.status == 1 ? 1 : 0);
        m.put("is_eligible", left > 0 || d.destination != null ? 1 : 0);
        m.put("max_count", st().maxPrefDestinationsPerDay);
        m.put("remaining_destination", left);
        m.put("settings", Json.obj("max_count", st().maxPrefDestinationsPerDay, "radius", st().nearbyRadiusKm));
        m.put("destination", destinationJson(d));
        return m;
    }

    /** SetPrefDestRequest{access_token, arrival_time, destination_lat, destination_long} → SetDestinationResponse{arrival_time, remaining_destinations}. */
    Object setDestination(Req r) {
        Store.Driver d = auth(r);
        Double lat = r.d("destination_lat", "lat", "latitude"), lng = r.d("destination_long", "lon", "lng", "longitude");
        if (lat == null || lng == null) return Codes.error("Choose a destination");
        int left = remainingToday(d);
        if (left <= 0) return Codes.message("You have used all " + st().maxPrefDestinationsPerDay + " preferred destinations for today");
        double km = Fare.roadKm(st(), d.lat, d.lng, lat, lng);
        long arrive = st().now() + (long) (Fare.minutesFor(st(), km) * 60000);
        Store.Destination x = new Store.Destination();
        x.lat = lat;
        x.lng = lng;
        x.address = r.s("address", "destination_address");
        x.status = 1;
        // The driver's own arrival time when given, else the road time from here.
        x.arrivalTime = r.s("arrival_time") != null ? r.s("arrival_time") : st().dateTime(arrive);
        d.destination = x;
        d.destinationsUsedToday++;
        Map<String, Object> m = Codes.ok("Preferred destination set");
        m.put("arrival_time", x.arrivalTime);
        m.put("remaining_destinations", left - 1);
        m.put("destination", destinationJson(d));
        return m;
    }

    Object removeDestination(Req r) {
        Store.Driver d = auth(r);
        if (d.destination == null) return Codes.error("No preferred destination is set");
        d.destination = null;
        return Codes.ok("Preferred destination removed");
    }

    /** UpdateActiveDestinationReq(status 0/1, accessToken). */
    Object destinationStatus(Req r) {
        Store.Driver d = auth(r);
        if (d.destination == null) return Codes.error("No preferred destination is set");
        Integer status = r.i("status", "is_active");
        if (status == null || (status != 0 && status != 1)) return Codes.error("Status must be 0 or 1");
        d.destination.status = status;
        return Codes.ok(status == 1 ? "Preferred destination resumed" : "Preferred destination paused");
    }

    // ---- secondary number ----

    /** SecondaryOTPVerifyData of the driver (no OTP in it). */
    private Map<String, Object> quota(Store.Driver d, boolean eligible) {
        return Json.obj("driver_id", d.id, "is_elligible", eligible ? 1 : 0, "remaining_change_quota", d.remainingChangeQuota,
                "settings", List.of(Json.obj("key", "max_update", "value", String.valueOf(d.maxUpdate)),
                        Json.obj("key", "min_update_interval", "value", String.valueOf(d.minUpdateInterval))));
    }

    private String checkNumber(Store.Driver d, String number) {
        if (number == null) return "Enter a phone number";
        String digits = number.replaceAll("\\D", "");
        if (digits.startsWith("88")) digits = digits.substring(2);
        if (!digits.matches("01[3-9]\\d{8}")) return "Enter a valid 11-digit mobile number";
        if (Store.samePhone(d.phone, digits)) return "This is your primary number";
        if (d.secondaryNumber != null && Store.samePhone(d.secondaryNumber, digits)) return "This is already your secondary number";
        for (Store.Driver o : st().drivers.values()) {
            if (o.id == d.id) continue;
            if (Store.samePhone(o.phone, digits) || (o.secondaryNumber != null && Store.samePhone(o.secondaryNumber, digits)))
                return "This number belongs to another driver";
        }
        if (d.remainingChangeQuota <= 0) return "You cannot change your secondary number any more";
        return null;
    }

    /** Sends an OTP to the new number. SecondaryOTPVerifyData{driver_id, is_elligible, otp, remaining_change_quota, settings}. */
    Object updateSecondary(Req r) {
        Store.Driver d = auth(r);
        String number = r.s("secondary_number", "number");
        String problem = checkNumber(d, number);
        if (problem != null) {
            Map<String, Object> m = Codes.message(problem);
            m.put("data", quota(d, false));
            return m;
        }
        d.pendingSecondaryNumber = number.replaceAll("\\D", "");
        if (d.pendingSecondaryNumber.startsWith("88")) d.pendingSecondaryNumber = d.pendingSecondaryNumber.substring(2);
        d.secondaryOtp = st().newOtp(6);
        Map<String, Object> m = Codes.ok("An OTP has been sent to " + d.pendingSecondaryNumber);
        m.put("secondary_number", d.pendingSecondaryNumber);
        m.put("data", quota(d, true));
        return m;
    }

    /** Confirms the new secondary number with its OTP. */
    Object verifySecondary(Req r) {
        Store.Driver d = auth(r);
        if (d.pendingSecondaryNumber == null || d.pendingSecondaryNumber.isEmpty()) return Codes.error("Ask for an OTP first");
        String otp = r.s("otp", "code");
        if (otp == null || !otp.trim().equals(d.secondaryOtp)) return Codes.message("Wrong OTP");
        d.secondaryNumber = d.pendingSecondaryNumber;
        d.pendingSecondaryNumber = null;
        d.secondaryOtp = null;
        d.remainingChangeQuota = Math.max(0, d.remainingChangeQuota - 1);
        Map<String, Object> m = Codes.ok("Your secondary number is now " + d.secondaryNumber);
        m.put("secondary_number", d.secondaryNumber);
        m.put("data", quota(d, d.remainingChangeQuota > 0));
        return m;
    }

    /** Removing the secondary number: an OTP goes to that number (pending number "" marks a removal). */
    Object removeSecondary(Req r) {
        Store.Driver d = auth(r);
        if (d.secondaryNumber == null) return Codes.error("You have no secondary number");
        d.pendingSecondaryNumber = "";
        d.secondaryOtp = st().newOtp(6);
        Map<String, Object> m = Codes.ok("An OTP has been sent to " + d.secondaryNumber);
        m.put("secondary_number", d.secondaryNumber);
        m.put("data", quota(d, true));
        return m;
    }

    Object verifyRemoval(Req r) {
        Store.Driver d = auth(r);
        if (d.secondaryNumber == null || !"".equals(d.pendingSecondaryNumber)) return Codes.error("Ask for an OTP first");
        String otp = r.s("otp", "code");
        if (otp == null || !otp.trim().equals(d.secondaryOtp)) return Codes.message("Wrong OTP");
        String removed = d.secondaryNumber;
        d.secondaryNumber = null;
        d.pendingSecondaryNumber = null;
        d.secondaryOtp = null;
        Map<String, Object> m = Codes.ok("Your secondary number has been removed");
        // the number removed (the app counts an answer that names a number as done)
        m.put("secondary_number", removed);
        m.put("data", quota(d, d.remainingChangeQuota > 0));
        return m;
    }

    // ---- bKash ----

    private String stubUrl(Req r, String path) {
        String host = r.header("Host") == null ? "127.0.0.1" : r.header("Host");
        return server.scheme() + "://" + host + "/_stub/bkash/" + path;
    }

    /** BkashSavedModel {data[{accountNumber}]}; no saved account is ACTION_FAILED, as the app's bKash screens read it. */
    Object bkashSaved(Req r) {
        Store.Driver d = auth(r);
        Map<String, Object> m = d.bkashNumber == null ? Codes.envelope(Codes.ACTION_FAILED, "No bKash account saved", null) : Codes.ok();
        m.put("data", d.bkashNumber == null ? List.of() : List.of(Json.obj("account_number", d.bkashNumber)));
        return m;
    }

    /** BkashAddAccModel {data[{url}]}: the page where the driver links an account. */
    Object bkashAdd(Req r) {
        Store.Driver d = auth(r);
        String agreement = "AG" + st().newSecret(6).toUpperCase();
        st().bkashAgreements.put(agreement, d.id);
        String url = stubUrl(r, "agreement?agreementID=" + agreement);
        Map<String, Object> m = Codes.ok();
        m.put("data", List.of(Json.obj("url", url, "link", url, "agreementID", agreement)));
        return m;
    }

    /** BkashTokenizedPaymentModel {data[{url}]}: starts a payment of the given amount (default: the open bills). */
    Object bkashPay(Req r) {
        Store.Driver d = auth(r);
        Account a = account(d);
        double amount = r.d(a.previousDue, "amount", "bill_amount", "pay_amount");
        if (amount <= 0) return Codes.message("There is nothing to pay");
        Store.BkashPayment p = new Store.BkashPayment();
        p.id = "TR" + st().newSecret(8).toUpperCase();
        p.driverId = d.id;
        p.amount = Json.r2(amount);
        p.created = st().now();
        st().bkashPayments.put(p.id, p);
        String url = stubUrl(r, "pay?paymentID=" + p.id);
        Map<String, Object> m = Codes.ok("Pay " + p.amount + " " + st().currency + " with bKash");
        m.put("data", List.of(Json.obj("url", url, "link", url, "paymentID", p.id, "amount", p.amount)));
        return m;
    }

    /** Executes a bKash payment (token, paymentId, paymentRef): records it and settles the oldest open bills. */
    Object bkashExecute(Req r) {
        Store.Driver d = auth(r);
        String id = r.s("paymentID", "payment_id", "paymentId");
        Store.BkashPayment p = id == null ? null : st().bkashPayments.get(id);
        if (p == null || p.driverId != d.id) return Codes.error("Unknown payment");
        if ("Completed".equals(p.status)) return Codes.message("This payment has already been completed");
        if ("Cancelled".equals(p.status) || "Failed".equals(p.status)) return Codes.message("This payment was " + p.status.toLowerCase());
        if (!"Authorized".equals(p.status)) return Codes.message("The payment has not been confirmed in bKash yet");
        p.status = "Completed";
        record(d, p, r.s("paymentRef", "payment_ref", "trxID"));
        Map<String, Object> m = Codes.ok("Payment of " + p.amount + " " + st().currency + " received");
        m.put("data", List.of(Json.obj("paymentID", p.id, "amount", p.amount, "status", p.status)));
        return m;
    }

    void record(Store.Driver d, Store.BkashPayment p, String ref) {
        Store.Payment pay = new Store.Payment();
        pay.transactionId = ref != null && !ref.isBlank() ? ref : p.id;
        pay.driverId = d.id;
        pay.mode = p.mode;
        pay.amount = p.amount;
        pay.date = st().dateTime(st().now());
        pay.notes = "Bill payment";
        st().payments.add(pay);
        double left = p.amount;
        List<Store.Bill> open = new ArrayList<>();
        for (Store.Bill b : st().bills) if (b.driverId == d.id && !b.paid) open.add(b);
        open.sort((x, y) -> x.dueDate.compareTo(y.dueDate));
        for (Store.Bill b : open) {
            if (left + 1e-9 < b.amount) {
                // The rest goes to the next bill, which stays open for what is left of it.
                b.amount = Json.r2(b.amount - left);
                break;
            }
            left -= b.amount;
            b.paid = true;
        }
        if (d.blocked == 1 && "DUE".equalsIgnoreCase(d.blockedReason) && pendingCount(d) == 0) {
            d.blocked = 0;
            d.blockedReason = null;
        }
    }

    /** The state of a bKash payment. */
    Object bkashStatus(Req r) {
        Store.Driver d = auth(r);
        String id = r.s("paymentID", "payment_id", "paymentId");
        Store.BkashPayment p = id == null ? null : st().bkashPayments.get(id);
        if (p == null || p.driverId != d.id) return Codes.error("Unknown payment");
        Map<String, Object> m = "Completed".equals(p.status) ? Codes.ok("Payment completed") : Codes.message("Payment " + p.status.toLowerCase());
        m.put("data", List.of(Json.obj("paymentID", p.id, "amount", p.amount, "status", p.status)));
        return m;
    }

}
