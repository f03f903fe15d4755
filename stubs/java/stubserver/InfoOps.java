/*
 * Stand-in server, ApiInterface part 6: everything else. Help pages, tutorials (and which were watched),
 * DTAR attendance, listing and taking nearby trips, connect-to-passenger, hot zones, the competitor-app check, the
 * acknowledgement of a doze notification, and the logs the app uploads (hourly tracking, error log).
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class InfoOps extends Ops {
    InfoOps(StubServer server) {
        super(server);
    }

    void register(Map<String, StubServer.Handler> ops) {
        ops.put("fetchHelpPage", this::helpPage);
        ops.put("fetchIntroSlides", this::tutorials);
        ops.put("logTutorialView", this::tutorialView);
        ops.put("submitDtarAttendance", this::dtar);
        ops.put("acceptNearbyTrip", this::acceptNearby);
        ops.put("fetchNearbyTrips", this::nearbyTrips);
        ops.put("sendChooseYourDriverOtp", this::connectOtp);
        ops.put("sendAcceptedData", this::connectRide);
        ops.put("fetchHotZones", this::hotZones);
        ops.put("blockOtherApps", this::blockOtherApps);
        ops.put("insertHourlyTracking", this::hourly);
        ops.put("errorLog", this::errorLog);
        ops.put("acknowledgeDoze", this::dozeAck);
    }

    /** HelpResponse {data (HTML), link}. */
    Object helpPage(Req r) {
        auth(r);
        Integer id = r.i("section_id", "sectionId", "id", "page");
        for (Store.HelpPage h : st().help) {
            if (id != null && h.id == id) {
                Map<String, Object> m = Codes.ok();
                m.put("data", h.html);
                m.put("link", h.link);
                m.put("title", h.title);
                return m;
            }
        }
        return Codes.noData("No help page " + id);
    }

    /** IntroSliderResponseData {sliders[IntroSliderData], error, statusCode}; 229 when there are none. */
    Object tutorials(Req r) {
        Store.Driver d = auth(r);
        List<Object> list = new ArrayList<>();
        for (Store.Tutorial t : st().tutorials) {
            int watched = t.watchedSec.getOrDefault(d.id, 0);
            list.add(Json.obj("id", t.id, "video_id", t.id, "title", t.title, "description", t.description,
                    "video_url", t.videoUrl, "url", t.videoUrl, "thumbnail", t.thumbnail, "image", t.thumbnail,
                    "duration", t.durationSec, "watched_seconds", watched, "is_watched", watched >= t.durationSec && t.durationSec > 0 ? 1 : 0));
        }
        Map<String, Object> m = list.isEmpty() ? Codes.envelope(Codes.NO_TUTORIALS, "No tutorials yet", null) : Codes.ok();
        m.put("sliders", list);
        return m;
    }

    /** (videoId, duration watched). */
    Object tutorialView(Req r) {
        Store.Driver d = auth(r);
        Integer id = r.i("video_id", "videoId", "id");
        Integer sec = r.i("duration", "watched", "seconds");
        for (Store.Tutorial t : st().tutorials) {
            if (id != null && t.id == id) {
                if (sec != null) t.watchedSec.merge(d.id, Math.max(0, Math.min(sec, t.durationSec > 0 ? t.durationSec : sec)), Math::max);
                return Codes.ok();
            }
        }
        return Codes.error("No such tutorial");
    }

    /** DtarAttendanceReqBody: the DTA officer and the driver must be close together and a selfie given. */
    Object dtar(Req r) {
        Store.Driver d = auth(r);
        String selfie = r.s("selfie_image_url", "selfie");
        if (selfie == null || selfie.isBlank()) return Codes.message("Take a selfie first");
        Double clat = r.d("cdta_lat"), clng = r.d("cdta_lng"), ulat = r.d("user_lat"), ulng = r.d("user_lng");
        if (clat == null || clng == null || ulat == null || ulng == null) return Codes.message("Location missing");
        double m = Fare.km(clat, clng, ulat, ulng) * 1000;
        if (m > st().dtarRadiusM) return Codes.message(String.format("You are %.0f m from the DTA officer; come within %.0f m", m, st().dtarRadiusM));
        String date = r.s("attendance_date");
        st().log("DTAR driver " + d.id + " task " + r.s("task_id") + " date " + date);
        return Codes.ok("Attendance recorded" + (date == null ? "" : " for " + date));
    }

    /** {trips[CaltaNoData]}: the driver's open requests picked up within the nearby radius of the driver's last place (type 2: pickable). */
    Object nearbyTrips(Req r) {
        Store.Driver d = auth(r);
        List<Object> trips = new ArrayList<>();
        for (Store.Ride x : st().openRequests(d)) {
            double km = Fare.km(d.lat, d.lng, x.pickupLat, x.pickupLng);
            if (km > st().nearbyRadiusKm) continue;
            trips.add(Json.obj("sessionId", x.sessionId, "amount", x.estimatedFare, "fareFactor", x.fareFactor, "type", 2,
                    "pickUp", x.pickupAddress, "destination", x.destAddress, "distance", Json.r2(km),
                    "paymentMethod", x.paymentMethod, "carType", x.carType));
        }
        Map<String, Object> m = Codes.ok();
        m.put("trips", trips);
        return m;
    }

    /** NearbyRequestAcceptReqBody{access_token, driverId, sessionId, ...}: takes the request of that session. */
    Object acceptNearby(Req r) throws Exception {
        Store.Driver d = auth(r);
        Integer session = r.i("sessionId", "session_id", "tripId", "trip_id");
        for (Store.Ride x : st().openRequests(d)) {
            if (session != null && x.sessionId == session) {
                Req inner = new Req("POST", r.path);
                inner.json = Json.obj("access_token", r.token(), "engagement_id", x.id, "latitude", d.lat, "longitude", d.lng);
                return server.op("acceptRideRequest").handle(inner);
            }
        }
        return Codes.error("This trip is no longer available");
    }

    /** The code the driver shows a passenger who wants to ride with this driver. */
    Object connectOtp(Req r) {
        Store.Driver d = auth(r);
        String otp = st().newOtp(4);
        st().connectCodes.put(otp, d.id);
        Map<String, Object> m = Codes.ok("Show this code to the passenger");
        m.put("otp", otp);
        return m;
    }

    /** ConnectToPassengerRideAcceptedRespBody {rideInfo{...}} of a ride the passenger booked with the code. */
    Object connectRide(Req r) {
        Store.Driver d = auth(r);
        Store.Ride x = ride(r, d);
        Store.Customer c = customer(x);
        Store.VehicleType t = st().typeOf(x);
        Map<String, Object> info = Json.obj("image_url", c.image, "name", c.name, "phone", c.phone,
                "radius", Json.r2(Fare.km(d.lat, d.lng, x.pickupLat, x.pickupLng)), "total_fare", x.estimatedFare,
                "base_fare", t == null ? 0.0 : t.baseFare, "destination_address", x.destAddress, "queue_index", 0,
                "total_distance", Json.r2(x.estimatedDistanceKm), "minimum_fare", t == null ? 0.0 : t.minFare,
                "pickup_address", x.pickupAddress, "engagement_id", x.id);
        Map<String, Object> m = Codes.ok();
        m.put("ride_info", info);
        return m;
    }

    /**
     * HotZoneResponse {data[HotZone{region_id, region_name, intensity, border_color, polygon[[lat,lng]], center}]}:
     * the surge zones of a vehicle type (type, else the driver's vehicle), optionally by name (query).
     */
    Object hotZones(Req r) {
        Store.Driver d = auth(r);
        Integer type = r.i("type", "car_type", "vehicle_type");
        if ((type == null || type <= 0) && d.vehicleId != null) type = st().vehicles.get(d.vehicleId).carType;
        String q = r.s("query", "q");
        List<Object> list = new ArrayList<>();
        for (Store.HotZone z : st().hotZones) {
            if (type != null && type > 0 && z.carType != 0 && z.carType != type) continue;
            if (q != null && !q.isBlank() && !z.name.toLowerCase().contains(q.toLowerCase())) continue;
            List<Object> pts = new ArrayList<>();
            double clat = 0, clng = 0;
            for (double[] p : z.polygon) {
                pts.add(List.of(p[0], p[1]));
                clat += p[0] / z.polygon.size();
                clng += p[1] / z.polygon.size();
            }
            // intensity: the fill colour as #RRGGBBAA, stronger for a higher surge.
            list.add(Json.obj("region_id", z.id, "region_name", z.name, "intensity", z.surge >= 1.5 ? "#D32F2F66" : "#F57C0066",
                    "border_color", z.surge >= 1.5 ? "#D32F2F" : "#F57C00", "polygon", pts, "center", List.of(clat, clng)));
        }
        Map<String, Object> m = list.isEmpty() ? Codes.noData("No hot zones") : Codes.ok();
        m.put("data", list);
        return m;
    }

    /**
     * BlockOtherAppsResponseBody {reason, status}: status 1 and no reason while this server blocks other driver apps
     * (its blocked-app list is set): the app then looks for them itself; "blocked" names the reported ones on the list.
     */
    Object blockOtherApps(Req r) {
        auth(r);
        List<String> found = new ArrayList<>();
        Object apps = r.get("installed_apps", "apps", "packages");
        List<Object> given = apps instanceof List ? Json.list(apps) : new ArrayList<>();
        if (apps instanceof String) for (String s : ((String) apps).split("[,;\\s]+")) given.add(s);
        for (Object o : given) {
            String p = Json.str(o);
            if (p != null && st().blockedApps.contains(p.trim())) found.add(p.trim());
        }
        Map<String, Object> m = Codes.ok();
        m.put("status", st().blockedApps.isEmpty() ? 0 : 1);
        m.put("reason", null);
        m.put("blocked", found);
        return m;
    }

    /** HourlyReqBody (no access token in it: the driver is the bearer of the Authorization header). */
    Object hourly(Req r) {
        Store.Driver d = auth(r);
        Double lat = r.d("latitude"), lng = r.d("longitude");
        st().log("hourly driver " + d.id + " online=" + r.s("is_online") + " battery=" + r.s("battery_level") + " at " + lat + "," + lng);
        return Codes.ok();
    }

    /** The app's error report; kept in the request log. */
    Object errorLog(Req r) {
        st().log("error log: ride " + r.s("ride_id") + ": " + r.s("exception"));
        return Codes.ok("Logged");
    }

    /** (access_token, notification_id): the doze notification was seen; a known notification is marked read. */
    Object dozeAck(Req r) {
        Store.Driver d = auth(r);
        Integer id = r.i("notification_id");
        for (Store.Notice n : st().notices) if (id != null && n.id == id && (n.driverId == 0 || n.driverId == d.id)) n.read = true;
        d.lastPing = st().now();
        return Codes.ok();
    }
}
