/*
 * Stand-in server, ApiInterface part 3: ride history and earnings. Completed (booked), cancelled, missed
 * and unauthorized ride lists, one ride's details, daily lists, today's totals, the last trip, the weekly
 * report, incentives and bill-payment history. Every number is summed from the rides kept in the Store.
 */
package stubserver;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class HistoryOps extends Ops {

    HistoryOps(StubServer server) {
        super(server);
    }

    void register(Map<String, StubServer.Handler> ops) {
        ops.put("bookingHistory", r -> booked(r, false));
        ops.put("expressHistory", r -> booked(r, true));
        ops.put("getCancelledRides", r -> cancelled(r, false));
        ops.put("getCancelledExpressRides", r -> cancelled(r, true));
        ops.put("getMissedRides", r -> missed(r, false));
        ops.put("getMissedExpressRides", r -> missed(r, true));
        ops.put("fetchUnauthorizedRides", this::unauthorized);
        ops.put("fetchRideDetails", this::rideDetailsOp);
        ops.put("fetchDailyRides", this::dailyRides);
        ops.put("fetchDeliveryList", this::deliveryList);
        ops.put("fetchTodaysCommission", this::todaysCommission);
        ops.put("fetchLastTripEarnings", this::lastTripEarnings);
        ops.put("fetchWeeklyEarnings", this::weeklyEarnings);
        ops.put("fetchIncentives", this::incentives);
        ops.put("fetchPaymentHistory", this::paymentHistory);
    }

    /**
     * The date range of a call: start_date/end_date, or one day (date, value or filter as a date), or a
     * period word in value/filter ("today", "yesterday", "week", "month"); otherwise the given default.
     */
    LocalDate[] range(Req r, LocalDate defFrom, LocalDate defTo) {
        String word = r.s("filter", "value");
        LocalDate today = st().today();
        if (word != null) {
            switch (word.trim().toLowerCase()) {
                case "today" -> { return new LocalDate[] {today, today}; }
                case "yesterday" -> { return new LocalDate[] {today.minusDays(1), today.minusDays(1)}; }
                case "week" -> { return new LocalDate[] {today.minusDays(6), today}; }
                case "month" -> { return new LocalDate[] {today.minusDays(29), today}; }
                default -> { }
            }
        }
        LocalDate from = st().parseDay(r.s("start_date", "from", "from_date", "date", "value", "filter"), defFrom);
        LocalDate to = st().parseDay(r.s("end_date", "to", "to_date", "date", "value", "filter"), defTo);
        if (to.isBefore(from)) {
            LocalDate x = from;
            from = to;
            to = x;
        }
        return new LocalDate[] {from, to};
    }

    private List<Store.Ride> select(Store.Driver d, Predicate<Store.Ride> p) {
        List<Store.Ride> out = new ArrayList<>();
        for (Store.Ride x : st().ridesOf(d.id)) if (p.test(x)) out.add(x);
        out.sort(Comparator.comparingLong((Store.Ride x) -> x.endTime > 0 ? x.endTime : x.requestTime).reversed());
        return out;
    }

    /** Rows per page of the cancelled, missed and unauthorized lists. */
    static final int LIST_PAGE = 10;

    /**
     * The answer of a paged list: the page a short number in page/value/date names (1 the first; any other
     * value keeps every row) and can_load_more, whether rows follow that page.
     */
    private Map<String, Object> page(Req r, List<Object> list, String none) {
        String p = r.s("page", "page_number", "value", "date");
        int from = 0, to = list.size();
        if (p != null && p.trim().matches("\\d{1,8}")) {
            from = Math.min(list.size(), (Math.max(1, Integer.parseInt(p.trim())) - 1) * LIST_PAGE);
            to = Math.min(list.size(), from + LIST_PAGE);
        }
        Map<String, Object> m = from == to ? Codes.noData(none) : Codes.ok();
        m.put("rides", new ArrayList<>(list.subList(from, to)));
        m.put("can_load_more", to < list.size());
        return m;
    }

    /** The app's service code of a vehicle type, as its history rows label it: 0 G (car), 3 MOTO, 4 OBON, 5 CNG. */
    static int service(int carType) {
        return switch (carType) { case 2 -> 3; case 3 -> 5; case 4 -> 4; default -> 0; };
    }

    /** The app's code of a missed or cancelled ride's state, as its rows pick the icon. */
    static int appState(int status) {
        return switch (status) { case Store.REJECTED -> 4; case Store.CANCELLED_BY_DRIVER -> 8; case Store.CANCELLED_BY_CUSTOMER -> 10; default -> 6; };
    }

    private boolean inRange(Store.Ride x, LocalDate[] range) {
        LocalDate day = st().day(x.endTime > 0 ? x.endTime : x.requestTime);
        return !day.isBefore(range[0]) && !day.isAfter(range[1]);
    }

    /** BookedRidesWrapper {rides[BookedRideDetails]}: completed rides (express: parcels only). */
    Object booked(Req r, boolean express) {
        Store.Driver d = auth(r);
        LocalDate[] range = range(r, LocalDate.of(2000, 1, 1), st().today());
        List<Object> list = new ArrayList<>();
        for (Store.Ride x : select(d, x -> x.status == Store.ENDED && x.authorized && (x.isParcel == 1) == express && inRange(x, range))) {
            list.add(Json.obj("engagement_id", x.id, "ride_date", st().dateTime(x.endTime), "vehicle_type", service(x.carType),
                    "fare", x.fare, "alternate_fare", Json.r2(x.fare - x.commission), "tip", x.tip, "ride_status", x.status));
        }
        Map<String, Object> m = list.isEmpty() ? Codes.noData("No rides yet") : Codes.ok();
        m.put("rides", list);
        return m;
    }

    /** Cancelled rides (by driver or customer). */
    Object cancelled(Req r, boolean express) {
        Store.Driver d = auth(r);
        LocalDate[] range = range(r, LocalDate.of(2000, 1, 1), st().today());
        List<Object> list = new ArrayList<>();
        for (Store.Ride x : select(d, x -> (x.status == Store.CANCELLED_BY_DRIVER || x.status == Store.CANCELLED_BY_CUSTOMER)
                && (x.isParcel == 1) == express && inRange(x, range))) {
            list.add(missedRide(x, x.status == Store.CANCELLED_BY_DRIVER ? "Cancelled by you" : "Cancelled by customer"));
        }
        return page(r, list, "No cancelled rides");
    }

    /** MissedRidesDetails list: requests that ran out of time or were declined. */
    Object missed(Req r, boolean express) {
        Store.Driver d = auth(r);
        LocalDate[] range = range(r, LocalDate.of(2000, 1, 1), st().today());
        List<Object> list = new ArrayList<>();
        for (Store.Ride x : select(d, x -> (x.status == Store.MISSED || x.status == Store.REJECTED)
                && (x.isParcel == 1) == express && inRange(x, range))) {
            list.add(missedRide(x, x.status == Store.MISSED ? "Missed" : "Rejected"));
        }
        return page(r, list, "No missed rides");
    }

    /** MissedRidesDetails {engagement_id, ride_date, vehicle_type, fare, ride_status, status}. */
    Map<String, Object> missedRide(Store.Ride x, String state) {
        return Json.obj(
                "engagement_id", x.id,
                "ride_date", st().dateTime(x.endTime > 0 ? x.endTime : x.requestTime),
                "vehicle_type", service(x.carType),
                "fare", x.estimatedFare,
                "ride_status", appState(x.status),
                "status", appState(x.status),
                "state", state,
                "pickup_address", x.pickupAddress,
                "reason", x.cancelReason);
    }

    /** Ended rides flagged for review (discrepant end), of rides or deliveries (flag 1). */
    Object unauthorized(Req r) {
        Store.Driver d = auth(r);
        boolean express = r.i(0, "flag") == 1;
        List<Object> list = new ArrayList<>();
        for (Store.Ride x : select(d, x -> x.status == Store.ENDED && !x.authorized && (x.isParcel == 1) == express)) {
            list.add(Json.obj("engagement_id", x.id, "ride_date", st().dateTime(x.endTime), "vehicle_type", service(x.carType),
                    "fare", x.fare, "alternate_fare", Json.r2(x.fare - x.commission), "tip", x.tip,
                    "ride_status", service(x.carType))); // its rows label the service from ride_status
        }
        return page(r, list, "No unauthorized rides");
    }

    /** RideDetailsResponse {statusCode, message, rides[Ride]}: 143, or 101 when there is no such ride. */
    Object rideDetailsOp(Req r) {
        Store.Driver d = auth(r);
        Integer id = r.i("engagement_id", "engagementId", "ride_id", "rideId", "id");
        Store.Ride x = id == null ? null : st().rides.get(id);
        if (x == null || x.driverId != d.id) return Codes.noData("No details for this ride");
        Map<String, Object> m = Codes.ok();
        m.put("rides", List.of(rideRow(x)));
        return m;
    }

    /** DailyRideHistoryResponse: the rides of one day (date, default today). */
    Object dailyRides(Req r) {
        Store.Driver d = auth(r);
        LocalDate[] range = range(r, st().today(), st().today());
        List<Object> list = new ArrayList<>();
        for (Store.Ride x : select(d, x -> x.status == Store.ENDED && inRange(x, range))) list.add(rideRow(x));
        Map<String, Object> m = list.isEmpty() ? Codes.noData("No rides on this day") : Codes.ok();
        m.put("ride_list", list);
        m.put("data", list);
        return m;
    }

    /** Parcel rides, optionally filtered by a text found in addresses or the order reference. */
    Object deliveryList(Req r) {
        Store.Driver d = auth(r);
        String q = r.s("query", "search", "q");
        String ql = q == null ? "" : q.toLowerCase();
        List<Object> list = new ArrayList<>();
        for (Store.Ride x : select(d, x -> x.isParcel == 1 && x.status == Store.ENDED)) {
            String hay = (x.pickupAddress + " " + x.destAddress + " " + x.orderRef + " " + x.receiverName).toLowerCase();
            if (!ql.isEmpty() && !hay.contains(ql)) continue;
            list.add(rideRow(x));
        }
        Map<String, Object> m = list.isEmpty() ? Codes.noData("No deliveries") : Codes.ok();
        m.put("ride_list", list);
        m.put("data", list);
        return m;
    }

    /** TodaysCommissionAndRideCountResponse {total_commission, total_trip, online_hour, total_revenue}. */
    Object todaysCommission(Req r) {
        Store.Driver d = auth(r);
        Sums s = sums(d, st().today(), st().today());
        long min = onlineMsToday(d) / 60000;
        Map<String, Object> m = Codes.ok();
        m.put("total_commission", s.tripEarnings());
        m.put("total_trip", s.completed);
        m.put("online_hour", String.format("%d:%02d", min / 60, min % 60));
        m.put("total_revenue", (int) Math.round(s.gross));
        return m;
    }

    /** LastTripEarningsData {data: [{engagement_id, last_trip_fare, last_trip_earnings}]}; data is there on every answer, the expired one too. */
    Object lastTripEarnings(Req r) {
        Store.Driver d = st().driverOf(r.token());
        if (d == null) {
            Map<String, Object> expired = Codes.expired();
            expired.put("data", List.of());
            return expired;
        }
        Store.Ride last = null;
        for (Store.Ride x : st().ridesOf(d.id)) if (x.status == Store.ENDED && (last == null || x.endTime > last.endTime)) last = x;
        Map<String, Object> m = last == null ? Codes.noData("No trips yet") : Codes.ok();
        m.put("data", last == null ? List.of() : List.of(Json.obj("engagement_id", last.id, "last_trip_fare", last.fare,
                "last_trip_earnings", Json.r2(last.fare - last.commission + last.tip))));
        return m;
    }

    /** WeeklyDriverEarningReport {data{summary, dailyEarnings[]}, updateCount}: one entry per day with rides. */
    Object weeklyEarnings(Req r) {
        Store.Driver d = auth(r);
        LocalDate weekStart = st().today().with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY));
        LocalDate[] range = range(r, weekStart, weekStart.plusDays(6));
        Sums total = sums(d, range[0], range[1]);
        List<Object> days = new ArrayList<>();
        for (LocalDate day = range[0]; !day.isAfter(range[1]); day = day.plusDays(1)) {
            Sums s = sums(d, day, day);
            if (s.completed == 0 && s.incentive == 0 && s.cancelledByDriver == 0 && s.onlineSeconds == 0) continue;
            Map<String, Object> e = new java.util.LinkedHashMap<>();
            summary(s).forEach((k, v) -> e.put(k.substring(4), v)); // WeeklyData: the Summary names without "sum_"
            e.put("date", isoDay(day));
            e.put("day", day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.US));
            e.put("tip", Json.r2(s.tips));
            days.add(e);
        }
        Map<String, Object> m = Codes.ok();
        m.put("data", Json.obj("summary", summary(total), "daily_earnings", days));
        m.put("updateCount", updateCount(d));
        return m;
    }

    /** IncentiveResponse {flag, message, data[{updatedDate, amount}]}. */
    Object incentives(Req r) {
        Store.Driver d = auth(r);
        List<Object> list = new ArrayList<>();
        for (Store.Incentive i : st().incentives) {
            if (i.driverId != d.id) continue;
            list.add(Json.obj("updated_date", i.date, "amount", i.amount, "title", i.title));
        }
        Map<String, Object> m = list.isEmpty() ? Codes.noData("No incentives yet") : Codes.ok();
        m.put("data", list);
        return m;
    }

    /** PaymentHistoryResponseWrapper {flag, data[PaymentHistory]}. */
    Object paymentHistory(Req r) {
        Store.Driver d = auth(r);
        List<Object> list = new ArrayList<>();
        for (Store.Payment p : st().payments) {
            if (p.driverId != d.id) continue;
            list.add(Json.obj("transaction_id", p.transactionId, "payment_mode", p.mode, "paid_amount", p.amount,
                    "collect_amount", p.collectAmount, "payment_notes", p.notes, "date_of_payment", p.date, "status", p.status));
        }
        java.util.Collections.reverse(list);
        Map<String, Object> m = list.isEmpty() ? Codes.noData("No payments yet") : Codes.ok();
        m.put("data", list);
        return m;
    }
}
