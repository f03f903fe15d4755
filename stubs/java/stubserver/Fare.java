/*
 * Stand-in server: distances, times and fares. Distances are great-circle (haversine) lengths, stretched
 * by the seed's road factor when the server has to guess a road distance; a fare is the vehicle type's
 * base fare + per-km rate x km + per-minute rate x ride minutes + waiting rate x minutes waited beyond the
 * free wait, never below the type's minimum fare, times the surge factor, rounded up to a whole unit.
 * The company's commission is the type's commission percent of that fare.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;

final class Fare {
    private Fare() {}

    static final class Result {
        double fare, baseFare, distanceFare, timeFare, waitFare, commission, surge;
        double km, minutes, waitMinutes;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0088;
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Length in km of a path of [lat, lng] points. */
    static double pathKm(List<double[]> points) {
        double sum = 0;
        for (int i = 1; i < points.size(); i++) {
            double[] a = points.get(i - 1), b = points.get(i);
            sum += km(a[0], a[1], b[0], b[1]);
        }
        return sum;
    }

    /** A road distance guessed from the straight line. */
    static double roadKm(Store s, double lat1, double lng1, double lat2, double lng2) {
        return km(lat1, lng1, lat2, lng2) * s.roadFactor;
    }

    /** Driving minutes for a distance at the seed's average speed. */
    static double minutesFor(Store s, double km) {
        return km / Math.max(1, s.avgSpeedKmh) * 60.0;
    }

    static Result compute(Store s, Store.VehicleType t, double km, double rideMinutes, double waitMinutes, double surge) {
        Result r = new Result();
        r.km = km;
        r.minutes = rideMinutes;
        r.waitMinutes = waitMinutes;
        r.surge = surge <= 0 ? 1.0 : surge;
        if (t == null) return r;
        r.baseFare = t.baseFare;
        r.distanceFare = t.perKm * km;
        r.timeFare = t.perMin * rideMinutes;
        r.waitFare = t.waitPerMin * Math.max(0, waitMinutes - s.freeWaitMinutes);
        double raw = r.baseFare + r.distanceFare + r.timeFare + r.waitFare;
        r.fare = Math.ceil(Math.max(raw, t.minFare) * r.surge - 1e-9);
        r.commission = Json.r2(r.fare * t.commissionPercent / 100.0);
        return r;
    }

    /** The fare estimate for a trip not made yet: road distance and driving time guessed. */
    static Result estimate(Store s, Store.VehicleType t, double lat1, double lng1, double lat2, double lng2) {
        double km = roadKm(s, lat1, lng1, lat2, lng2);
        double surge = surgeAt(s, t == null ? 0 : t.carType, lat1, lng1, t == null ? 1 : t.surge);
        return compute(s, t, km, minutesFor(s, km), 0, surge);
    }

    /** The highest surge of the hot zones containing the point, else the type's own factor. */
    static double surgeAt(Store s, int carType, double lat, double lng, double def) {
        double best = def;
        for (Store.HotZone z : s.hotZones) {
            if (z.carType != 0 && z.carType != carType) continue;
            if (contains(z.polygon, lat, lng)) best = Math.max(best, z.surge);
        }
        return best;
    }

    static boolean contains(List<double[]> poly, double lat, double lng) {
        boolean in = false;
        for (int i = 0, j = poly.size() - 1; i < poly.size(); j = i++) {
            double[] a = poly.get(i), b = poly.get(j);
            if ((a[1] > lng) != (b[1] > lng) && lat < (b[0] - a[0]) * (lng - a[1]) / (b[1] - a[1]) + a[0]) in = !in;
        }
        return in;
    }

    /** Points on the straight line between two places, about one every 200 m (at least the two ends). */
    static List<double[]> line(double lat1, double lng1, double lat2, double lng2) {
        int n = Math.max(1, (int) Math.ceil(km(lat1, lng1, lat2, lng2) / 0.2));
        List<double[]> pts = new ArrayList<>();
        for (int i = 0; i <= n; i++) {
            double f = (double) i / n;
            pts.add(new double[] {lat1 + (lat2 - lat1) * f, lng1 + (lng2 - lng1) * f});
        }
        return pts;
    }

    /** Google's encoded-polyline text for a list of points. */
    static String encode(List<double[]> pts) {
        StringBuilder sb = new StringBuilder();
        long pLat = 0, pLng = 0;
        for (double[] p : pts) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            put(sb, lat - pLat);
            put(sb, lng - pLng);
            pLat = lat;
            pLng = lng;
        }
        return sb.toString();
    }

    private static void put(StringBuilder sb, long v) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }
}
