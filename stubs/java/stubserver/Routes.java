/*
 * Stand-in server: the table of served calls. Each line maps one Retrofit method of the app's interfaces
 * (HTTP method + path relative to that interface's base URL) to the operation that answers it.
 * PROVISIONAL: until the interfaces exist, every operation is served at "/<operation>" with any method.
 */
package stubserver;

import java.util.Map;
import java.util.Set;

final class Routes {
    static final String API = "api", GEO = "geo", LOCATION = "location", ROUTE = "route", OS_DRIVER = "os-driver";

    private Routes() {}

    static void register(StubServer s) {
        Map<String, StubServer.Handler> ops = s.ops();
        new SessionOps(s).register(ops);
        new RideOps(s).register(ops);
        new HistoryOps(s).register(ops);
        new WalkinOps(s).register(ops);
        new AccountOps(s).register(ops);
        new InfoOps(s).register(ops);
        new MapOps(s).register(ops);
        new OsDriverOps(s).register(ops);
        new Admin(s).register();

        Set<String> geo = Set.of("searchPlaces", "getPlaceDetails", "getGeoLocation", "getPolyline");
        Set<String> location = Set.of("sendPing", "updateDriverLocation", "uploadLocations");
        Set<String> route = Set.of("fetchDirections");
        Set<String> osDriver = Set.of("getOsDriverEarnings", "getOsDriverBalance");
        for (Map.Entry<String, StubServer.Handler> e : ops.entrySet()) {
            String op = e.getKey();
            String service = geo.contains(op) ? GEO : location.contains(op) ? LOCATION : route.contains(op) ? ROUTE
                    : osDriver.contains(op) ? OS_DRIVER : API;
            s.add(service, "*", "/" + op, op, e.getValue());
        }
    }
}
