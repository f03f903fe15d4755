/*
 * Stand-in server, the map interfaces. LocationApiService: location pings and on-ride location updates
 * (these feed the distance of the running ride). RouteLocationApiService: a route between two points
 * (straight-line points, road distance and driving time from the seed's factors). GeoApiService: place
 * search, place details and reverse geocoding over the seeded places, and a Google-style polyline answer;
 * these calls are signed with HMAC-SHA256(access token, key) and are refused when the signature is wrong.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class MapOps extends Ops {
    /** Points closer than this to the last one on a ride are not added to its track (GPS jitter). */
    static final double MIN_STEP_KM = 0.005;

    MapOps(StubServer server) {
        super(server);
    }

    void register(Map<String, StubServer.Handler> ops) {
        ops.put("sendPing", this::ping);
        ops.put("updateDriverLocation", this::updateLocation);
        ops.put("sendOnRideData", this::onRide);
        ops.put("uploadPingLog", this::pingLog);
        ops.put("fetchDirections", this::directions);
        ops.put("searchPlaces", this::searchPlaces);
        ops.put("getPlaceDetails", this::placeDetails);
        ops.put("getGeoLocation", this::geoLocation);
        ops.put("getPolyline", this::polyline);
    }

    // ---- LocationApiService ----

    /** Moves the driver; on a started ride the point joins the ride's track. */
    void move(Store.Driver d, double lat, double lng, Double bearing, Double accuracy) {
        if (lat == 0 && lng == 0) return;
        d.lat = lat;
        d.lng = lng;
        if (bearing != null) d.bearing = bearing;
        d.lastPing = st().now();
        if (accuracy != null && accuracy > 100) return;
        for (Store.Ride x : st().ridesOf(d.id)) {
            if (x.status != Store.STARTED) continue;
            double[] last = x.track.isEmpty() ? null : x.track.get(x.track.size() - 1);
            if (last == null || Fare.km(last[0], last[1], lat, lng) >= MIN_STEP_KM) x.track.add(new double[] {lat, lng});
        }
    }

    /**
     * DriverPingRequestBody{driver_id, latitude, longitude, bearing, accuracy, location_age}: 202 with a plain-text
     * body when taken; 404 for an unknown driver, 400 without a position.
     */
    Object ping(Req r) {
        Store.Driver d = r.token() != null ? st().driverOf(r.token()) : null;
        if (d == null) {
            Integer id = r.i("driver_id", "driverId", "data");
            d = id == null ? null : st().drivers.get(id);
        }
        if (d == null) throw new Codes.Answer(404, new StubServer.Text("text/plain; charset=utf-8", "unknown driver"));
        Double lat = r.d("latitude", "lat"), lng = r.d("longitude", "lng");
        if (lat == null || lng == null) throw new Codes.Answer(400, new StubServer.Text("text/plain; charset=utf-8", "latitude and longitude are needed"));
        move(d, lat, lng, r.d("bearing"), r.d("accuracy"));
        throw new Codes.Answer(202, new StubServer.Text("text/plain; charset=utf-8", "accepted"));
    }

    /** Location update during a ride (Location, imei) → {error, flag}; an expired session gets the expired answer. */
    Object updateLocation(Req r) {
        Store.Driver d = st().driverOf(r.token());
        if (d == null) {
            // On this call the app logs out on flag 1 (RideLocationUseCase), not on the general 100.
            Map<String, Object> m = Codes.expired();
            m.put("flag", 1);
            return m;
        }
        Double lat = r.d("latitude", "lat", "current_latitude"), lng = r.d("longitude", "lng", "current_longitude");
        if (lat == null || lng == null) return Codes.error("latitude and longitude are needed");
        move(d, lat, lng, r.d("bearing"), r.d("accuracy"));
        Map<String, Object> m = Codes.ok();
        Store.Ride cur = st().currentRide(d);
        if (cur != null && cur.status == Store.STARTED) m.put("distance_travelled", Json.r2(Fare.pathKm(cur.track)));
        return m;
    }

    /** On-ride data (access_token, latitude, longitude, distance the app measured): the point joins the ride. */
    Object onRide(Req r) {
        Store.Driver d = auth(r);
        Double lat = r.d("latitude", "lat"), lng = r.d("longitude", "lng");
        if (lat == null || lng == null) return Codes.error("latitude and longitude are needed");
        move(d, lat, lng, null, null);
        Store.Ride cur = st().currentRide(d);
        Map<String, Object> m = Codes.ok();
        if (cur != null && cur.status == Store.STARTED) m.put("distance_travelled", Json.r2(Fare.pathKm(cur.track)));
        return m;
    }

    /**
     * The app's ping log as text, one "latitude|longitude|bearing|time" line each (the driver is the bearer of
     * the Authorization header). Answers how many lines were taken.
     */
    Object pingLog(Req r) {
        Store.Driver d = auth(r);
        int n = 0;
        for (String line : r.bodyText.split("\\r?\\n")) {
            String[] f = line.trim().split("\\s*\\|\\s*");
            if (f.length < 2) continue;
            try {
                double lat = Double.parseDouble(f[0]), lng = Double.parseDouble(f[1]);
                Double bearing = f.length > 2 && !f[2].isEmpty() ? Double.valueOf(f[2]) : null;
                move(d, lat, lng, bearing, null);
                n++;
            } catch (NumberFormatException e) {
                // a malformed line is skipped
            }
        }
        return new StubServer.Text("text/plain; charset=utf-8", n + " points stored");
    }

    // ---- RouteLocationApiService ----

    private double[] pair(Req r, String combined, String latName, String lngName) {
        double[] p = r.latLng(combined);
        if (p != null) return p;
        Double lat = r.d(latName), lng = r.d(lngName);
        return lat == null || lng == null ? null : new double[] {lat, lng};
    }

    /** DirectionApiResponseModel {error, direction{routes[{coordinates[[lat,lng]], legs[Leg]}]}}. */
    Object directions(Req r) {
        auth(r);
        double[] a = pair(r, "origin", "origin_lat", "origin_lng");
        if (a == null) a = pair(r, "source", "start_lat", "start_lng");
        if (a == null) a = pair(r, "from", "lat1", "lng1");
        double[] b = pair(r, "destination", "destination_lat", "destination_lng");
        if (b == null) b = pair(r, "dest", "end_lat", "end_lng");
        if (b == null) b = pair(r, "to", "lat2", "lng2");
        if (a == null || b == null) return Codes.error("origin and destination are needed");
        List<double[]> pts = Fare.line(a[0], a[1], b[0], b[1]);
        List<Object> coords = new ArrayList<>();
        for (double[] p : pts) coords.add(List.of(p[0], p[1]));
        double km = Fare.roadKm(st(), a[0], a[1], b[0], b[1]);
        double sec = Math.round(Fare.minutesFor(st(), km) * 60);
        Map<String, Object> leg = Json.obj("distance", (int) Math.round(km * 1000), "duration", sec,
                "duration_in_traffic", Math.round(sec * 1.2), "start", List.of(a[0], a[1]), "end", List.of(b[0], b[1]));
        Map<String, Object> m = Codes.ok();
        m.put("direction", Json.obj("routes", List.of(Json.obj("coordinates", coords, "legs", List.of(leg),
                "polyline", Fare.encode(pts)))));
        return m;
    }

    // ---- GeoApiService ----

    static String hmac(String message, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] out = mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : out) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The driver of a signed geo call: the token must be live and the signature one of the seed's keys over it. */
    Store.Driver signed(Req r) {
        Store.Driver d = auth(r);
        if (st().geoKeys.isEmpty()) return d;
        String sig = r.s("hmac", "signature", "sign", "api_key", "key", "x-hmac");
        String token = r.token();
        if (sig != null) for (String k : st().geoKeys) if (hmac(token, k).equalsIgnoreCase(sig.trim())) return d;
        throw new Codes.Answer(403, Codes.error("Bad request signature"));
    }

    private List<Store.Place> byDistance(double lat, double lng) {
        List<Store.Place> list = new ArrayList<>(st().places);
        list.sort(Comparator.comparingDouble(p -> Fare.km(lat, lng, p.lat, p.lng)));
        return list;
    }

    /** {predictions[Prediction{place_id, provider_id, provider_type, terms{description, main_text, secondary_text}}]}. */
    Object searchPlaces(Req r) {
        Store.Driver d = signed(r);
        String q = r.s("query", "input", "q", "text");
        if (q == null || q.isBlank()) return Codes.error("Type a place to search");
        double lat = r.d(d.lat, "lat", "latitude", "location_lat"), lng = r.d(d.lng, "lng", "longitude", "location_lng");
        String ql = q.trim().toLowerCase();
        List<Object> out = new ArrayList<>();
        for (Store.Place p : byDistance(lat, lng)) {
            if (!(p.name + " " + p.address + " " + p.area).toLowerCase().contains(ql)) continue;
            out.add(Json.obj("place_id", p.id, "provider_id", p.id, "provider_type", "stub",
                    "terms", Json.obj("description", p.name + ", " + p.address, "main_text", p.name, "secondary_text", p.address),
                    "distance_km", Json.r2(Fare.km(lat, lng, p.lat, p.lng))));
            if (out.size() >= 10) break;
        }
        Map<String, Object> m = out.isEmpty() ? Codes.noData("No places match \"" + q + "\"") : Codes.ok();
        m.put("predictions", out);
        m.put("data", out);
        return m;
    }

    private Map<String, Object> placeJson(Store.Place p) {
        return Json.obj("place_id", p.id, "name", p.name, "place_name", p.name, "formatted_address", p.name + ", " + p.address,
                "short_address", p.name, "location", Json.obj("lat", p.lat, "lng", p.lng, "latitude", p.lat, "longitude", p.lng),
                "latitude", p.lat, "longitude", p.lng);
    }

    /** Place details (placeId, sessionId, token, hmac) → {result{place_id, name, formatted_address, location{lat,lng}}}. */
    Object placeDetails(Req r) {
        signed(r);
        String id = r.s("placeId", "place_id", "id");
        for (Store.Place p : st().places) {
            if (p.id.equals(id)) {
                Map<String, Object> m = Codes.ok();
                m.put("result", placeJson(p));
                m.put("data", placeJson(p));
                return m;
            }
        }
        return Codes.noData("No such place: " + id);
    }

    /** Reverse geocode (hmac, token, lat, lng) → GeoLocationResponse {result{formatted_address, location, short_address, placeName}}. */
    Object geoLocation(Req r) {
        signed(r);
        Double lat = r.d("lat", "latitude"), lng = r.d("lng", "longitude");
        if (lat == null || lng == null) return Codes.error("lat and lng are needed");
        List<Store.Place> near = byDistance(lat, lng);
        Map<String, Object> result;
        if (!near.isEmpty() && Fare.km(lat, lng, near.get(0).lat, near.get(0).lng) <= 1.0) {
            Store.Place p = near.get(0);
            double m = Fare.km(lat, lng, p.lat, p.lng) * 1000;
            result = placeJson(p);
            result.put("location", Json.obj("lat", lat, "lng", lng, "latitude", lat, "longitude", lng));
            if (m > 50) {
                result.put("formatted_address", String.format("Near %s, %s", p.name, p.address));
                result.put("short_address", "Near " + p.name);
            }
        } else {
            String text = String.format("%.5f, %.5f", lat, lng);
            result = Json.obj("formatted_address", text, "short_address", text, "place_name", text,
                    "location", Json.obj("lat", lat, "lng", lng, "latitude", lat, "longitude", lng));
        }
        Map<String, Object> m = Codes.ok();
        m.put("result", result);
        return m;
    }

    /** (origin "lat,lng", destination "lat,lng", token, url) → Google-style directions JSON as a plain body. */
    Object polyline(Req r) {
        auth(r);
        double[] a = r.latLng("origin"), b = r.latLng("destination");
        if (a == null || b == null) return Json.obj("status", "INVALID_REQUEST", "routes", List.of(), "error_message", "origin and destination must be \"lat,lng\"");
        List<double[]> pts = Fare.line(a[0], a[1], b[0], b[1]);
        double km = Fare.roadKm(st(), a[0], a[1], b[0], b[1]);
        long sec = Math.round(Fare.minutesFor(st(), km) * 60);
        Map<String, Object> leg = Json.obj(
                "distance", Json.obj("value", Math.round(km * 1000), "text", String.format("%.1f km", km)),
                "duration", Json.obj("value", sec, "text", (sec + 59) / 60 + " mins"),
                "start_location", Json.obj("lat", a[0], "lng", a[1]),
                "end_location", Json.obj("lat", b[0], "lng", b[1]));
        return Json.obj("status", "OK", "routes", List.of(Json.obj("overview_polyline", Json.obj("points", Fare.encode(pts)),
                "legs", List.of(leg))));
    }
}
