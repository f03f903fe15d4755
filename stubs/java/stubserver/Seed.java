/*
 * Stand-in server: loads stubs/data/seed.json into a Store. Field names in the seed are the server's own
 * (snake_case); dates may be written "today", "today-3" or "today-3 14:20:00" so the seed stays current.
 * Seeded rides carry distance and minutes; their fares and commissions are computed here with the same
 * rules as live rides (see Fare), unless the seed gives a fare.
 */
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

final class Seed {
    private Seed() {}

    /** The seed file: the given path, else stubs/data/seed.json under the working directory, else the class path. */
    static String read(String path) throws IOException {
        if (path != null) return Files.readString(Paths.get(path), StandardCharsets.UTF_8);
        for (Path p : new Path[] {Paths.get("stubs/data/seed.json"), Paths.get("../stubs/data/seed.json")}) {
            if (Files.isRegularFile(p)) return Files.readString(p, StandardCharsets.UTF_8);
        }
        try (InputStream in = Seed.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        throw new IOException("seed.json not found (looked in stubs/data/ and on the class path)");
    }

    static Store load(String json) {
        Store s = new Store();
        Map<String, Object> root = Json.map(Json.parse(json));

        Map<String, Object> set = Json.map(root.get("settings"));
        s.zone = ZoneId.of(Json.str(set, "time_zone", "Asia/Dhaka"));
        s.currency = Json.str(set, "currency", s.currency);
        s.tokenTtlMinutes = Json.integer(set, "token_ttl_minutes", s.tokenTtlMinutes);
        s.freeWaitMinutes = Json.dbl(set, "free_wait_minutes", s.freeWaitMinutes);
        s.roadFactor = Json.dbl(set, "road_factor", s.roadFactor);
        s.avgSpeedKmh = Json.dbl(set, "average_speed_kmh", s.avgSpeedKmh);
        s.requestSeconds = Json.integer(set, "request_seconds", s.requestSeconds);
        s.maxPrefDestinationsPerDay = Json.integer(set, "preferred_destinations_per_day", s.maxPrefDestinationsPerDay);
        s.minimumAppVersion = Json.integer(set, "minimum_app_version", 0);
        s.dnfMinimumFare = Json.dbl(set, "dnf_minimum_fare", s.dnfMinimumFare);
        s.supportPhone = Json.str(set, "support_phone", "");
        s.digitalPaySeconds = Json.integer(set, "digital_payment_seconds", s.digitalPaySeconds);
        s.arrivalRadiusM = Json.dbl(set, "arrival_radius_m", s.arrivalRadiusM);
        s.nearbyRadiusKm = Json.dbl(set, "nearby_radius_km", s.nearbyRadiusKm);
        s.dtarRadiusM = Json.dbl(set, "dtar_radius_m", s.dtarRadiusM);
        for (Object o : Json.list(set.get("blocked_apps"))) s.blockedApps.add(Json.str(o));
        for (Object o : Json.list(set.get("geo_keys"))) s.geoKeys.add(Json.str(o));
        for (Object o : Json.list(set.get("cancel_reasons"))) s.cancelReasons.add(Json.str(o));
        Json.map(set.get("payment_methods")).forEach((k, v) -> s.paymentMethods.put(Integer.valueOf(k), Json.str(v)));

        for (Object o : Json.list(root.get("vehicle_types"))) {
            Map<String, Object> m = Json.map(o);
            Store.VehicleType t = new Store.VehicleType();
            t.carType = Json.integer(m, "car_type", 0);
            t.name = Json.str(m, "name", "");
            t.logo = Json.str(m, "logo", "");
            t.baseFare = Json.dbl(m, "base_fare", 0);
            t.perKm = Json.dbl(m, "per_km", 0);
            t.perMin = Json.dbl(m, "per_minute", 0);
            t.minFare = Json.dbl(m, "minimum_fare", 0);
            t.waitPerMin = Json.dbl(m, "wait_per_minute", 0);
            t.commissionPercent = Json.dbl(m, "commission_percent", 0);
            t.surge = Json.dbl(m, "surge", 1.0);
            s.types.put(t.carType, t);
        }
        for (Object o : Json.list(root.get("vehicles"))) {
            Map<String, Object> m = Json.map(o);
            Store.Vehicle v = new Store.Vehicle();
            v.id = Json.integer(m, "id", 0);
            v.carType = Json.integer(m, "car_type", 0);
            v.name = Json.str(m, "name", "");
            v.plate = Json.str(m, "plate", "");
            v.image = Json.str(m, "image", "");
            v.vin = Json.str(m, "vin", "");
            for (Object x : Json.list(m.get("services"))) v.services.add(Json.integer(x));
            s.vehicles.put(v.id, v);
        }
        for (Object o : Json.list(root.get("hot_zones"))) {
            Map<String, Object> m = Json.map(o);
            Store.HotZone z = new Store.HotZone();
            z.id = Json.integer(m, "id", 0);
            z.carType = Json.integer(m, "car_type", 0);
            z.name = Json.str(m, "name", "");
            z.surge = Json.dbl(m, "surge", 1.0);
            for (Object p : Json.list(m.get("polygon"))) {
                List<Object> ll = Json.list(p);
                z.polygon.add(new double[] {Json.dbl(ll.get(0)), Json.dbl(ll.get(1))});
            }
            s.hotZones.add(z);
        }
        for (Object o : Json.list(root.get("drivers"))) {
            Map<String, Object> m = Json.map(o);
            Store.Driver d = new Store.Driver();
            d.id = Json.integer(m, "id", 0);
            d.name = Json.str(m, "name", "");
            d.phone = Json.str(m, "phone", "");
            d.email = Json.str(m, "email", "");
            d.password = Json.str(m, "password", "");
            d.image = Json.str(m, "image", "");
            d.lang = Json.str(m, "lang", "en");
            d.referralCode = Json.str(m, "referral_code", "");
            d.registered = s.relDate(Json.str(m, "registered", "today"));
            d.secondaryNumber = Json.str(m, "secondary_number", null);
            d.bkashNumber = Json.str(m, "bkash_number", null);
            d.rating = Json.dbl(m, "rating", 5.0);
            d.reviews = Json.integer(m, "reviews", 0);
            d.penalty = Json.dbl(m, "penalty", 0);
            d.driverType = Json.integer(m, "driver_type", 1);
            d.walkInDriverType = Json.integer(m, "walk_in_driver_type", 0);
            d.blocked = Json.integer(m, "blocked", 0);
            d.blockedReason = Json.str(m, "blocked_reason", null);
            d.canSchedule = Json.integer(m, "can_schedule", 0);
            d.canChangeLocation = Json.integer(m, "can_change_location", 0);
            d.exceptional = Json.integer(m, "exceptional", 0);
            d.remainingChangeQuota = Json.integer(m, "secondary_number_changes_left", d.remainingChangeQuota);
            for (Object x : Json.list(m.get("vehicle_ids"))) d.vehicleIds.add(Json.integer(x));
            if (!d.vehicleIds.isEmpty()) d.carNo = s.vehicles.containsKey(d.vehicleIds.get(0)) ? s.vehicles.get(d.vehicleIds.get(0)).plate : "";
            Map<String, Object> at = Json.map(m.get("location"));
            d.lat = Json.dbl(at, "lat", 0);
            d.lng = Json.dbl(at, "lng", 0);
            s.drivers.put(d.id, d);
        }
        for (Object o : Json.list(root.get("tokens"))) {
            Map<String, Object> m = Json.map(o);
            Store.Token t = new Store.Token();
            t.token = Json.str(m, "token", "");
            t.driverId = Json.integer(m, "driver_id", 0);
            String exp = Json.str(m, "expires", null);
            t.expiresAt = exp == null ? s.now() + s.tokenTtlMinutes * 60_000L : s.parseTime(s.relDate(exp));
            s.tokens.put(t.token, t);
        }
        for (Object o : Json.list(root.get("customers"))) {
            Map<String, Object> m = Json.map(o);
            Store.Customer c = new Store.Customer();
            c.id = Json.integer(m, "id", 0);
            c.name = Json.str(m, "name", "");
            c.phone = Json.str(m, "phone", "");
            c.email = Json.str(m, "email", "");
            c.image = Json.str(m, "image", "");
            c.rating = Json.dbl(m, "rating", 5.0);
            s.customers.put(c.id, c);
            s.nextCustomerId = Math.max(s.nextCustomerId, c.id + 1);
        }
        for (Object o : Json.list(root.get("rides"))) {
            Store.Ride r = rideFromMap(s, Json.map(o));
            s.rides.put(r.id, r);
            s.nextRideId = Math.max(s.nextRideId, r.id + 1);
            s.nextSessionId = Math.max(s.nextSessionId, r.sessionId + 1);
        }
        for (Object o : Json.list(root.get("ride_requests"))) {
            Map<String, Object> m = new java.util.LinkedHashMap<>(Json.map(o));
            m.put("state", "requested");
            Store.Ride r = rideFromMap(s, m);
            r.status = Store.REQUESTED;
            r.requestTime = s.now();
            r.requestSeconds = Json.integer(m, "seconds", s.requestSeconds);
            s.rides.put(r.id, r);
            s.nextRideId = Math.max(s.nextRideId, r.id + 1);
            s.nextSessionId = Math.max(s.nextSessionId, r.sessionId + 1);
        }
        for (Object o : Json.list(root.get("payments"))) {
            Map<String, Object> m = Json.map(o);
            Store.Payment p = new Store.Payment();
            p.transactionId = Json.str(m, "transaction_id", s.newSecret(5).toUpperCase());
            p.driverId = Json.integer(m, "driver_id", 0);
            p.mode = Json.str(m, "mode", "bKash");
            p.notes = Json.str(m, "notes", "");
            p.date = s.relDate(Json.str(m, "date", "today"));
            p.amount = Json.dbl(m, "amount", 0);
            p.collectAmount = Json.dbl(m, "collect_amount", 0);
            s.payments.add(p);
        }
        for (Object o : Json.list(root.get("bills"))) {
            Map<String, Object> m = Json.map(o);
            Store.Bill b = new Store.Bill();
            b.id = s.nextBillId++;
            b.driverId = Json.integer(m, "driver_id", 0);
            b.period = Json.str(m, "period", "");
            b.dueDate = s.relDate(Json.str(m, "due_date", "today"));
            b.amount = Json.dbl(m, "amount", 0);
            b.paid = Json.integer(m, "paid", 0) == 1;
            s.bills.add(b);
        }
        for (Object o : Json.list(root.get("incentives"))) {
            Map<String, Object> m = Json.map(o);
            Store.Incentive i = new Store.Incentive();
            i.driverId = Json.integer(m, "driver_id", 0);
            i.date = s.relDate(Json.str(m, "date", "today"));
            i.title = Json.str(m, "title", "");
            i.amount = Json.dbl(m, "amount", 0);
            s.incentives.add(i);
        }
        for (Object o : Json.list(root.get("notifications"))) {
            Map<String, Object> m = Json.map(o);
            Store.Notice n = new Store.Notice();
            n.id = Json.integer(m, "id", s.nextNoticeId);
            s.nextNoticeId = Math.max(s.nextNoticeId, n.id + 1);
            n.driverId = Json.integer(m, "driver_id", 0);
            n.title = Json.str(m, "title", "");
            n.body = Json.str(m, "body", "");
            n.image = Json.str(m, "image", "");
            n.link = Json.str(m, "link", "");
            n.date = s.relDate(Json.str(m, "date", "today"));
            s.notices.add(n);
        }
        for (Object o : Json.list(root.get("popups"))) {
            Map<String, Object> m = Json.map(o);
            Store.Popup p = new Store.Popup();
            p.id = Json.integer(m, "id", 0);
            p.driverId = Json.integer(m, "driver_id", 0);
            p.type = Json.str(m, "type", "notice");
            p.title = Json.str(m, "title", "");
            p.html = Json.str(m, "html", "");
            for (Object x : Json.list(m.get("target_ids"))) p.targetIds.add(Json.integer(x));
            s.popups.add(p);
        }
        for (Object o : Json.list(root.get("help"))) {
            Map<String, Object> m = Json.map(o);
            Store.HelpPage h = new Store.HelpPage();
            h.id = Json.integer(m, "id", 0);
            h.title = Json.str(m, "title", "");
            h.html = Json.str(m, "html", "");
            h.link = Json.str(m, "link", "");
            s.help.add(h);
        }
        for (Object o : Json.list(root.get("tutorials"))) {
            Map<String, Object> m = Json.map(o);
            Store.Tutorial t = new Store.Tutorial();
            t.id = Json.integer(m, "id", 0);
            t.title = Json.str(m, "title", "");
            t.description = Json.str(m, "description", "");
            t.videoUrl = Json.str(m, "video_url", "");
            t.thumbnail = Json.str(m, "thumbnail", "");
            t.durationSec = Json.integer(m, "duration_seconds", 0);
            s.tutorials.add(t);
        }
        for (Object o : Json.list(root.get("places"))) {
            Map<String, Object> m = Json.map(o);
            Store.Place p = new Store.Place();
            p.id = Json.str(m, "id", "");
            p.name = Json.str(m, "name", "");
            p.address = Json.str(m, "address", "");
            p.area = Json.str(m, "area", "");
            p.lat = Json.dbl(m, "lat", 0);
            p.lng = Json.dbl(m, "lng", 0);
            s.places.add(p);
        }
        return s;
    }

    static Store.Ride rideFromMap(Store s, Map<String, Object> m) {
        Store.Ride r = new Store.Ride();
        r.id = Json.integer(m, "engagement_id", s.nextRideId);
        r.sessionId = Json.integer(m, "session_id", s.nextSessionId++);
        r.driverId = Json.integer(m, "driver_id", 0);
        r.customerId = Json.integer(m, "customer_id", 0);
        r.carType = Json.integer(m, "car_type", 1);
        r.serviceType = Json.integer(m, "service_type", 1);
        r.vehicleId = Json.integer(m, "vehicle_id", 0);
        r.isParcel = Json.integer(m, "is_parcel", 0);
        r.walkInType = Json.integer(m, "walk_in_type", 0);
        r.paymentMethod = Json.integer(m, "payment_method", Ops.CASH);
        Map<String, Object> from = Json.map(m.get("pickup")), to = Json.map(m.get("destination"));
        r.pickupLat = Json.dbl(from, "lat", 0);
        r.pickupLng = Json.dbl(from, "lng", 0);
        r.pickupAddress = Json.str(from, "address", "");
        r.destLat = Json.dbl(to, "lat", 0);
        r.destLng = Json.dbl(to, "lng", 0);
        r.destAddress = Json.str(to, "address", "");
        Map<String, Object> recv = Json.map(m.get("receiver"));
        r.receiverName = Json.str(recv, "name", null);
        r.receiverPhone = Json.str(recv, "phone", null);
        r.receiverAddress = Json.str(recv, "address", null);
        r.parcelType = Json.str(recv, "parcel_type", null);
        r.orderRef = Json.str(recv, "order_reference_id", null);
        r.discount = Json.dbl(m, "discount", 0);
        r.tip = Json.dbl(m, "tip", 0);
        r.walletPaid = Json.dbl(m, "wallet_paid", 0);
        r.backToBack = Json.integer(m, "back_to_back", 0);
        Store.VehicleType t = s.typeOf(r);
        Fare.Result est = Fare.estimate(s, t, r.pickupLat, r.pickupLng, r.destLat, r.destLng);
        r.estimatedFare = est.fare;
        r.estimatedDistanceKm = est.km;
        r.estimatedMin = est.minutes;
        r.fareFactor = est.surge;

        String state = Json.str(m, "state", "ended");
        r.status = switch (state) {
            case "cancelled_by_driver" -> Store.CANCELLED_BY_DRIVER;
            case "cancelled_by_customer" -> Store.CANCELLED_BY_CUSTOMER;
            case "missed" -> Store.MISSED;
            case "rejected" -> Store.REJECTED;
            case "requested" -> Store.REQUESTED;
            case "accepted" -> Store.ACCEPTED;
            case "started" -> Store.STARTED;
            default -> Store.ENDED;
        };
        r.cancelReason = Json.str(m, "cancel_reason", null);
        r.distanceKm = Json.dbl(m, "distance_km", est.km);
        r.rideMin = Json.dbl(m, "ride_minutes", est.minutes);
        // a seeded ride lies in the past at any hour: one set later today than now ends now
        long start = Math.min(s.parseTime(s.relDate(Json.str(m, "time", "today"))), s.now() - (long) (r.rideMin * 60_000L));
        r.waitMin = Json.dbl(m, "wait_minutes", 0);
        r.requestTime = start - 60_000L * (long) (5 + r.waitMin);
        if (r.status != Store.REQUESTED && r.status != Store.MISSED && r.status != Store.REJECTED) r.acceptTime = r.requestTime + 20_000L;
        if (r.status == Store.ENDED || r.status == Store.STARTED) {
            r.arrived = true;
            r.arriveTime = start - (long) (r.waitMin * 60_000L);
            r.startTime = start;
        }
        if (r.status == Store.ENDED) {
            r.endTime = start + (long) (r.rideMin * 60_000L);
            Fare.Result f = Fare.compute(s, t, r.distanceKm, r.rideMin, r.waitMin, r.fareFactor);
            r.fare = Json.dbl(m, "fare", f.fare);
            r.commission = m.containsKey("fare") && t != null ? Json.r2(r.fare * t.commissionPercent / 100.0) : f.commission;
            r.toPay = Math.max(0, r.fare - r.discount - r.walletPaid);
            r.paid = Json.integer(m, "paid", 1) == 1;
            r.rating = Json.dbl(m, "rating", 0);
            r.rated = r.rating > 0;
            r.authorized = Json.integer(m, "authorized", 1) == 1;
        } else if (r.status != Store.ACCEPTED && r.status != Store.REQUESTED) {
            r.endTime = start;
        }
        return r;
    }
}
