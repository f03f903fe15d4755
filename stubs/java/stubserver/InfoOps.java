/*
 * Stand-in server, ApiInterface part 6: everything else. Notifications, help pages, tutorials (and which
 * were watched), DTAR attendance, nearby trips, connect-to-passenger, hot zones, the competitor-app check,
 * and the logs the app uploads (hourly tracking, error log, events, doze acknowledgement).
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
        ops.put("fetchNotifications", this::notifications);
        ops.put("fetchNotificationDetails", this::notificationDetails);
        ops.put("markNotificationRead", this::markRead);
        ops.put("fetchSupportTopics", this::helpTopics);
        ops.put("fetchHelpPage", this::helpPage);
        ops.put("fetchIntroSlides", this::tutorials);
        ops.put("logTutorialView", this::tutorialView);
        ops.put("submitDtarAttendance", this::dtar);
        ops.put("registerDriver", this::dtar);
        ops.put("fetchNearbyTrips", this::nearby);
        ops.put("acceptNearbyTrip", this::acceptNearby);
        ops.put("sendChooseYourDriverOtp", this::connectOtp);
        ops.put("sendAcceptedData", this::connectRide);
        ops.put("fetchHotZones", this::hotZones);
        ops.put("blockOtherApps", this::blockOtherApps);
        ops.put("insertHourlyTracking", r -> logged(r, "hourly"));
        ops.put("errorLog", r -> logged(r, "error"));
        ops.put("sendEventLog", r -> logged(r, "event"));
        ops.put("acknowledgeDoze", r -> logged(r, "doze"));
    }

    private Map<String, Object> notice(Store.Notice n) {
        return Json.obj("id", n.id, "notification_id", n.id, "title", n.title, "body", n.body, "message", n.body,
                "image", n.image, "link", n.link, "date", n.date, "created_at", n.date, "is_read", n.read ? 1 : 0);
    }

    Object notifications(Req r) {
        Store.Driver d = auth(r);
        List<Object> list = new ArrayList<>();
        int unread = 0;
        for (int i = st().notices.size() - 1; i >= 0; i--) {
            Store.Notice n = st().notices.get(i);
            if (n.driverId != 0 && n.driverId != d.id) continue;
            list.add(notice(n));
            if (!n.read) unread++;
        }
        Map<String, Object> m = list.isEmpty() ? Codes.noData("No notifications") : Codes.ok();
        m.put("data", list);
        m.put("unread_count", unread);
        return m;
    }

    private Store.Notice find(Req r, Store.Driver d) {
        Integer id = r.i("notification_id", "notificationId", "id");
        for (Store.Notice n : st().notices) if (id != null && n.id == id && (n.driverId == 0 || n.driverId == d.id)) return n;
        throw Codes.errorAnswer("No such notification");
    }

    Object notificationDetails(Req r) {
        Store.Driver d = auth(r);
        Store.Notice n = find(r, d);
        n.read = true;
        Map<String, Object> m = Codes.ok();
        m.put("data", notice(n));
        return m;
    }

    Object markRead(Req r) {
        Store.Driver d = auth(r);
        find(r, d).read = true;
        return Codes.ok();
    }

    Object helpTopics(Req r) {
        auth(r);
        List<Object> list = new ArrayList<>();
        for (Store.HelpPage h : st().help) list.add(Json.obj("id", h.id, "section_id", h.id, "title", h.title));
        Map<String, Object> m = Codes.ok();
        m.put("data", list);
        return m;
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

    /** Open requests near the driver. */
    Object nearby(Req r) {
        Store.Driver d = auth(r);
        Double lat = r.d("latitude", "lat"), lng = r.d("longitude", "lng");
        if (lat != null && lng != null) {
            d.lat = lat;
            d.lng = lng;
        }
        List<Object> list = new ArrayList<>();
        for (Store.Ride x : st().openRequests(d)) {
            double km = Fare.km(d.lat, d.lng, x.pickupLat, x.pickupLng);
            if (km > st().nearbyRadiusKm) continue;
            Map<String, Object> m = activeRequest(x, d);
            m.put("sessionId", String.valueOf(x.sessionId));
            m.put("estimatedFare", x.estimatedFare);
            m.put("fareFactor", x.fareFactor);
            list.add(m);
        }
        Map<String, Object> m = list.isEmpty() ? Codes.noData("No trips nearby") : Codes.ok();
        m.put("data", list);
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

    /** HotZoneList: surge zones of a vehicle type (type), optionally by name (query). */
    Object hotZones(Req r) {
        Store.Driver d = auth(r);
        Integer type = r.i("type", "car_type", "vehicle_type");
        if (type == null && d.vehicleId != null) type = st().vehicles.get(d.vehicleId).carType;
        String q = r.s("query", "q");
        List<Object> list = new ArrayList<>();
        for (Store.HotZone z : st().hotZones) {
            if (type != null && z.carType != 0 && z.carType != type) continue;
            if (q != null && !q.isBlank() && !z.name.toLowerCase().contains(q.toLowerCase())) continue;
            List<Object> pts = new ArrayList<>();
            for (double[] p : z.polygon) pts.add(Json.obj("lat", p[0], "lng", p[1], "latitude", p[0], "longitude", p[1]));
            list.add(Json.obj("id", z.id, "name", z.name, "surge", z.surge, "surge_factor", z.surge, "car_type", z.carType,
                    "polygon", pts, "coordinates", pts));
        }
        Map<String, Object> m = list.isEmpty() ? Codes.noData("No hot zones") : Codes.ok();
        m.put("data", list);
        return m;
    }

    /** BlockOtherAppsResponseBody {reason, status}: status 1 when a listed package is not allowed. */
    Object blockOtherApps(Req r) {
        auth(r);
        List<String> found = new ArrayList<>();
        Object apps = r.get("installed_apps", "apps", "packages", "package_names", "app_list");
        List<Object> given = apps instanceof List ? Json.list(apps) : new ArrayList<>();
        if (apps instanceof String) for (String s : ((String) apps).split("[,;\\s]+")) given.add(s);
        for (Object o : given) {
            String p = Json.str(o);
            if (p != null && st().blockedApps.contains(p.trim())) found.add(p.trim());
        }
        Map<String, Object> m = Codes.ok();
        m.put("status", found.isEmpty() ? 0 : 1);
        m.put("reason", found.isEmpty() ? null : "Please uninstall " + String.join(", ", found) + " to keep driving");
        m.put("blocked", found);
        return m;
    }

    /** Uploads the app makes for the record: kept in the request log. */
    Object logged(Req r, String kind) {
        Store.Driver d = st().driverOf(r.token());
        if (d == null && !"error".equals(kind)) throw Codes.expiredAnswer();
        st().log(kind + " from driver " + (d == null ? "?" : d.id) + ": " + r.names());
        return Codes.ok();
    }
}
