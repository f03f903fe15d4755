/*
 * Stand-in server, OsDriverApiService: earnings of a period (with acceptance rate, online time, rating
 * and the trips page by page) and the driver's balance (earnings, incentives, commission, payments and
 * open bills), all computed from the Store.
 */
package stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class OsDriverOps extends Ops {
    static final int PAGE_SIZE = 10;

    OsDriverOps(StubServer server) {
        super(server);
    }

    void register(Map<String, StubServer.Handler> ops) {
        ops.put("getOsDriverEarnings", this::earnings);
        ops.put("getOsDriverBalance", this::balance);
    }

    /** OsDriverEarningsReqBody(startDate, endDate, pageNumber) → OsDriverEarningsRespBody{data: OsDriverEarningsData}. */
    Object earnings(Req r) {
        Store.Driver d = auth(r);
        LocalDate from = st().parseDay(r.s("startDate", "start_date", "from", "from_date"), st().today());
        LocalDate to = st().parseDay(r.s("endDate", "end_date", "to", "to_date"), from);
        if (to.isBefore(from)) return Codes.error("The end date is before the start date");
        int page = Math.max(1, r.i(1, "pageNumber", "page_number", "page"));
        Sums s = sums(d, from, to);
        int offered = s.completed + s.missed + s.rejected + s.cancelledByDriver;
        double acceptance = offered == 0 ? 0 : Json.r2(100.0 * (s.completed + s.cancelledByDriver) / offered);
        int dnf = 0;
        double dnfIncome = 0;
        List<Store.Ride> trips = new ArrayList<>();
        for (Store.Ride x : st().ridesOf(d.id)) {
            if (x.status != Store.ENDED) continue;
            LocalDate day = st().day(x.endTime);
            if (day.isBefore(from) || day.isAfter(to)) continue;
            if (x.walkInType == 2) {
                dnf++;
                dnfIncome += x.fare - x.commission;
            }
            trips.add(x);
        }
        trips.sort((a, b) -> Long.compare(b.endTime, a.endTime));
        List<Object> pageList = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(trips.size(), page * PAGE_SIZE); i++) pageList.add(rideDetails(trips.get(i)));
        long days = to.toEpochDay() - from.toEpochDay() + 1;
        double onlineHours = Json.r2(s.onlineSeconds / 3600.0);
        double onlineSec = s.onlineSeconds;
        Map<String, Object> data = Json.obj(
                "totalEarnings", s.totalEarnings(),
                "totalAmount", s.totalEarnings(),
                "grossEarnings", Json.r2(s.gross),
                "revenue", s.tripEarnings(),
                "revenueIncentive", 0.0,
                "totalTrips", s.completed,
                "tripCount", s.completed,
                "onlineTime", onlineSec,
                "timeOnline", onlineSec,
                "onlineHours", onlineHours,
                "averageOnline", Json.r2(onlineHours / days),
                "averageOnlineIncentive", 0.0,
                "onlineIncentive", 0.0,
                "onlinePeakHourIncentive", 0.0,
                "overtimeHours", 0.0,
                "overtimeIncentive", 0.0,
                "acceptanceRate", acceptance,
                "acceptanceIncentive", 0.0,
                "averageRating", Json.r2(d.rating),
                "driverRating", Json.r2(d.rating),
                "driverRatingIncentive", 0.0,
                "ratingIncentive", 0.0,
                "dnfCount", (double) dnf,
                "dnfIncome", Json.r2(dnfIncome),
                "dnfIncomeCount", (double) dnf,
                "dnfIncentive", 0.0,
                "tipsAmount", Json.r2(s.tips),
                "deduction", Json.r2(s.penalty),
                "penalty", Json.r2(s.penalty),
                "bonus", Json.r2(s.incentive),
                "totalBaseSalary", 0.0,
                "updateCount", updateCount(d),
                "startDate", from.toString(),
                "endDate", to.toString(),
                "pageNumber", page,
                "totalPages", Math.max(1, (trips.size() + PAGE_SIZE - 1) / PAGE_SIZE),
                "trips", pageList);
        Map<String, Object> m = Codes.ok();
        m.put("data", data);
        return m;
    }

    Object balance(Req r) {
        return balanceAnswer(this, auth(r));
    }

    /** OsDriverBalanceData {balance, previous_due, previous_due_date, due_date, earnings, incentive, commission, penalty, bonus, payment, adjustment}. */
    static Map<String, Object> balanceAnswer(Ops ops, Store.Driver d) {
        Account a = ops.account(d);
        Map<String, Object> m = Codes.ok();
        m.put("balance", a.balance);
        m.put("previous_due", a.previousDue);
        m.put("previous_due_date", a.previousDueDate);
        m.put("due_date", a.previousDueDate);
        m.put("earnings", a.earnings);
        m.put("incentive", Json.r2(a.incentive));
        m.put("commission", Json.r2(a.commission));
        m.put("penalty", Json.r2(a.penalty));
        m.put("bonus", 0.0);
        m.put("payment", Json.r2(a.payments));
        m.put("adjustment", 0.0);
        m.put("currency", ops.st().currency);
        return m;
    }
}
