/*
 * Stand-in server: everything it keeps, in memory. Drivers, vehicle types (with their rates), vehicles,
 * access tokens, customers, ride requests and rides (one table: a request is a ride in state REQUESTED),
 * bill payments, bills, incentives, notifications, popups, help pages, tutorials, places and hot zones.
 * Filled from stubs/data/seed.json at start; every call then reads and changes this state only.
 * All access goes through the server's single lock (see StubServer), so nothing here is synchronised.
 */
package stubserver;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {

    // ---- ride states (server side; the answers map them to the app's numbers) ----
    static final int REQUESTED = 0, ACCEPTED = 1, STARTED = 2, ENDED = 3,
            CANCELLED_BY_DRIVER = 4, CANCELLED_BY_CUSTOMER = 5, REJECTED = 6, MISSED = 7;

    static final class Driver {
        int id;
        String name, phone, email, password, image = "", lang = "en", referralCode = "", registered;
        String secondaryNumber, bkashNumber, blockedReason, carNo = "";
        double rating = 5.0, penalty;
        int reviews, driverType = 1, walkInDriverType, blocked, canSchedule, canChangeLocation;
        int exceptional, remainingChangeQuota = 2, maxUpdate = 2, minUpdateInterval = 30;
        List<Integer> vehicleIds = new ArrayList<>();
        Integer vehicleId; // the vehicle chosen to go online with
        boolean online;
        double lat, lng, bearing;
        long lastPing;
        String fcmToken, pushyToken, deviceName;
        String passwordChangeToken;
        String pendingSecondaryNumber, secondaryOtp;
        Destination destination;
        int destinationsUsedToday;
        String destinationDay, offlineReason;
        long onlineSince, onlineMsToday;
        String onlineDay;
    }

    static final class Destination {
        double lat, lng;
        String address, arrivalTime;
        int status; // 1 active, 0 paused
    }

    static final class VehicleType {
        int carType;
        String name, logo = "";
        double baseFare, perKm, perMin, minFare, waitPerMin, commissionPercent, surge = 1.0;
    }

    static final class Vehicle {
        int id, carType;
        String name, plate, image = "", vin = "";
        List<Integer> services = new ArrayList<>();
    }

    static final class Token {
        String token;
        int driverId;
        long expiresAt;
    }

    static final class Customer {
        int id;
        String name, phone, email = "", image = "";
        double rating = 5.0;
    }

    static final class Ride {
        int id, sessionId, driverId, customerId, carType, serviceType = 1, vehicleId;
        int isParcel, walkInType, paymentMethod = Ops.CASH, backToBack;
        double pickupLat, pickupLng, destLat, destLng;
        String pickupAddress = "", destAddress = "";
        long requestTime, acceptTime, arriveTime, startTime, endTime;
        int status = REQUESTED;
        boolean arrived, paid, rated, authorized = true;
        List<double[]> track = new ArrayList<>();
        double distanceKm, rideMin, waitMin, fare, discount, commission, tip, toPay, walletPaid, fareFactor = 1.0;
        double estimatedFare, estimatedDistanceKm, estimatedMin, rating;
        String feedback, cancelReason, endOtp, startOtp;
        String receiverName, receiverPhone, receiverAddress, parcelType, orderRef;
        int requestSeconds = 60, otpSends;
        /** Drivers who turned this request down (it stays open for others). */
        List<Integer> declinedBy = new ArrayList<>();
    }

    static final class Payment {
        String transactionId, mode, notes, date, status = "SUCCESS";
        int driverId;
        double amount, collectAmount;
    }

    static final class Bill {
        int id, driverId;
        String period, dueDate;
        double amount;
        boolean paid;
    }

    static final class BkashPayment {
        String id, status = "Initiated", mode = "bKash";
        int driverId;
        double amount;
        long created;
    }

    static final class Incentive {
        int driverId;
        String date, title = "";
        double amount;
    }

    static final class Notice {
        int id, driverId; // 0 = every driver
        String title, body, image = "", date, link = "";
        boolean read;
    }

    static final class Popup {
        int id, driverId;
        String type, title, html;
        List<Integer> targetIds = new ArrayList<>();
    }

    static final class HelpPage {
        int id;
        String title, html, link = "";
    }

    static final class Tutorial {
        int id;
        String title, videoUrl, thumbnail = "", description = "";
        int durationSec;
        Map<Integer, Integer> watchedSec = new LinkedHashMap<>();
    }

    static final class Place {
        String id, name, address, area = "";
        double lat, lng;
    }

    static final class HotZone {
        int id, carType;
        String name;
        double surge;
        List<double[]> polygon = new ArrayList<>();
    }

    // ---- settings ----
    ZoneId zone = ZoneId.of("Asia/Dhaka");
    String currency = "BDT";
    int tokenTtlMinutes = 7 * 24 * 60;
    double freeWaitMinutes = 3;
    double roadFactor = 1.3;
    double avgSpeedKmh = 20;
    int requestSeconds = 60;
    int maxPrefDestinationsPerDay = 2;
    int minimumAppVersion;
    double dnfMinimumFare = 50;
    /** Seconds after the end until a digital payment goes through by itself; -1 (default) never: the customer pays by /_stub/rides/{id}/pay. */
    int digitalPaySeconds = -1;
    /** How close (m) the driver must be to the pickup to mark arrival; 0 = no check. */
    double arrivalRadiusM = 0;
    double nearbyRadiusKm = 5;
    double dtarRadiusM = 200;
    /** Packages the company does not allow next to the app. */
    List<String> blockedApps = new ArrayList<>();
    /** Keys the geo calls are signed with (HMAC-SHA256 of the access token). */
    List<String> geoKeys = new ArrayList<>();
    String supportPhone = "";
    List<String> cancelReasons = new ArrayList<>();
    Map<Integer, String> paymentMethods = new LinkedHashMap<>();

    // ---- tables ----
    final Map<Integer, Driver> drivers = new LinkedHashMap<>();
    final Map<Integer, VehicleType> types = new LinkedHashMap<>();
    final Map<Integer, Vehicle> vehicles = new LinkedHashMap<>();
    final Map<String, Token> tokens = new LinkedHashMap<>();
    final Map<Integer, Customer> customers = new LinkedHashMap<>();
    final Map<Integer, Ride> rides = new LinkedHashMap<>();
    final List<Payment> payments = new ArrayList<>();
    final List<Bill> bills = new ArrayList<>();
    final List<Incentive> incentives = new ArrayList<>();
    final Map<String, BkashPayment> bkashPayments = new LinkedHashMap<>();
    /** Connect-to-passenger codes: code to driver id. */
    final Map<String, Integer> connectCodes = new LinkedHashMap<>();
    /** Pending bKash account links: agreement id to driver id. */
    final Map<String, Integer> bkashAgreements = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Popup> popups = new ArrayList<>();
    final List<HelpPage> help = new ArrayList<>();
    final List<Tutorial> tutorials = new ArrayList<>();
    final List<Place> places = new ArrayList<>();
    final List<HotZone> hotZones = new ArrayList<>();
    /** Every call the app made: method, path, time (for checks by tests; bounded). */
    final List<String> log = new ArrayList<>();

    long clockOffsetMs;
    int nextRideId = 5000, nextSessionId = 9000, nextCustomerId = 800, nextBillId = 1, nextNoticeId = 1;
    private final SecureRandom random = new SecureRandom();

    // ---- clock and formats ----
    long now() {
        return System.currentTimeMillis() + clockOffsetMs;
    }

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DATE = DateTimeFormatter.ISO_LOCAL_DATE;

    String dateTime(long ms) {
        return ms <= 0 ? null : LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), zone).format(DATE_TIME);
    }

    LocalDate day(long ms) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), zone).toLocalDate();
    }

    LocalDate today() {
        return day(now());
    }

    /** Reads "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss", ISO date-times, "dd-MM-yyyy", "dd/MM/yyyy" or epoch millis/seconds. */
    long parseTime(String s) {
        if (s == null || s.isBlank()) return 0;
        s = s.trim();
        try {
            if (s.matches("-?\\d{9,}")) {
                long v = Long.parseLong(s);
                return v < 100_000_000_000L ? v * 1000 : v;
            }
            if (s.matches("\\d{4}-\\d{2}-\\d{2}")) return LocalDate.parse(s).atStartOfDay(zone).toInstant().toEpochMilli();
            if (s.matches("\\d{2}[-/]\\d{2}[-/]\\d{4}")) {
                String[] p = s.split("[-/]");
                return LocalDate.of(Integer.parseInt(p[2]), Integer.parseInt(p[1]), Integer.parseInt(p[0]))
                        .atStartOfDay(zone).toInstant().toEpochMilli();
            }
            if (s.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}(:\\d{2})?"))
                return LocalDateTime.parse(s.length() == 16 ? s + ":00" : s, DATE_TIME).atZone(zone).toInstant().toEpochMilli();
            if (s.endsWith("Z") || s.matches(".*[+-]\\d{2}:\\d{2}$")) return Instant.parse(s.endsWith("Z") ? s : java.time.OffsetDateTime.parse(s).toInstant().toString()).toEpochMilli();
            return LocalDateTime.parse(s).atZone(zone).toInstant().toEpochMilli();
        } catch (DateTimeParseException | NumberFormatException e) {
            return 0;
        }
    }

    LocalDate parseDay(String s, LocalDate def) {
        long t = parseTime(s);
        return t == 0 ? def : day(t);
    }

    /** A date relative to today when written "today", "today-3" or "today+2"; otherwise the text itself. */
    String relDate(String s) {
        if (s == null || !s.startsWith("today")) return s;
        String rest = s.substring(5);
        String time = "";
        int sp = rest.indexOf(' ');
        if (sp >= 0) {
            time = rest.substring(sp);
            rest = rest.substring(0, sp);
        }
        int days = rest.isEmpty() ? 0 : Integer.parseInt(rest.replace("+", ""));
        return today().plusDays(days).format(DATE) + time;
    }

    // ---- tokens ----
    String newSecret(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String newOtp(int digits) {
        StringBuilder sb = new StringBuilder();
        sb.append(1 + random.nextInt(9));
        for (int i = 1; i < digits; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    Token issueToken(Driver d) {
        Token t = new Token();
        t.token = newSecret(24);
        t.driverId = d.id;
        t.expiresAt = now() + tokenTtlMinutes * 60_000L;
        tokens.put(t.token, t);
        return t;
    }

    /** The driver of a token that exists and has not expired, else null. */
    Driver driverOf(String token) {
        if (token == null) return null;
        Token t = tokens.get(token);
        if (t == null || t.expiresAt <= now()) return null;
        return drivers.get(t.driverId);
    }

    /** Ends the driver's tokens but [keep] (may be null); they stay known, so a call with one gets the session-expired answer. */
    void revokeTokens(int driverId, String keep) {
        for (Token t : tokens.values()) if (t.driverId == driverId && !t.token.equals(keep)) t.expiresAt = now();
    }

    Driver driverByLogin(String login) {
        if (login == null) return null;
        String l = login.trim();
        String digits = l.replaceAll("\\D", "");
        for (Driver d : drivers.values()) {
            if (d.email != null && d.email.equalsIgnoreCase(l)) return d;
            if (!digits.isEmpty() && d.phone != null && samePhone(d.phone, digits)) return d;
        }
        return null;
    }

    /** Phones match on their last 10 digits, so "+8801711000001", "01711000001" and "1711000001" agree. */
    static boolean samePhone(String a, String b) {
        String x = a.replaceAll("\\D", ""), y = b.replaceAll("\\D", "");
        if (x.isEmpty() || y.isEmpty()) return false;
        int n = Math.min(10, Math.min(x.length(), y.length()));
        return x.substring(x.length() - n).equals(y.substring(y.length() - n));
    }

    Customer customerByPhone(String phone) {
        if (phone == null) return null;
        for (Customer c : customers.values()) if (samePhone(c.phone, phone)) return c;
        return null;
    }

    VehicleType typeOf(Ride r) {
        VehicleType t = types.get(r.carType);
        if (t == null && !types.isEmpty()) t = types.values().iterator().next();
        return t;
    }

    /** The driver's current ride (accepted, started, or ended and not yet paid), if any. */
    Ride currentRide(Driver d) {
        Ride found = null;
        for (Ride r : rides.values()) {
            if (r.driverId != d.id) continue;
            if (r.status == ACCEPTED || r.status == STARTED) return r;
            if (r.status == ENDED && !r.paid) found = r;
        }
        return found;
    }

    /** Requests still open for this driver: addressed to it or to anyone, not expired, not declined. */
    List<Ride> openRequests(Driver d) {
        List<Ride> out = new ArrayList<>();
        for (Ride r : rides.values()) {
            if (r.status != REQUESTED) continue;
            if (r.driverId != 0 && r.driverId != d.id) continue;
            if (r.declinedBy.contains(d.id)) continue;
            if (secondsLeft(r) <= 0) continue;
            out.add(r);
        }
        return out;
    }

    int secondsLeft(Ride r) {
        return (int) Math.max(0, r.requestSeconds - (now() - r.requestTime) / 1000);
    }

    /** Requests whose time ran out become missed rides of the driver they were addressed to. */
    void expireRequests() {
        for (Ride r : rides.values()) {
            if (r.status == REQUESTED && secondsLeft(r) <= 0) {
                r.status = MISSED;
                r.endTime = r.requestTime + r.requestSeconds * 1000L;
            }
        }
    }

    List<Ride> ridesOf(int driverId) {
        List<Ride> out = new ArrayList<>();
        for (Ride r : rides.values()) if (r.driverId == driverId) out.add(r);
        return out;
    }

    void log(String line) {
        log.add(line);
        if (log.size() > 2000) log.remove(0);
    }
}
