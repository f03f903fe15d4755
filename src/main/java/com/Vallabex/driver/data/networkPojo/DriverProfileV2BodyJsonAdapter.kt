/*
 * Converts driver profile JSON to and from DriverProfileV2Body with Moshi, mapping the server's
 * mostly snake_case keys onto camelCase properties. fromJson matches each key against a fixed
 * Options table and passes the value to one of four shared adapters (String, Int, Double, Long),
 * chosen by the property's type. It builds the body once the object closes, and toJson writes the
 * same keys back in the same order. The adapter keeps no mutable state of its own beyond the
 * adapters created in its constructor. Every property is nullable, and no key in the JSON is
 * required.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DriverProfileV2BodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DriverProfileV2Body>() {
    /**
     * This is the lookup table for selectName. Each key's position is the index that selectName
     * returns, and it must equal the matching branch number in fromJson: for example, "rating"
     * sits at position 8 and is handled by branch 8. To add a key, append it here, add a branch
     * with the next index, and add a name/value pair to toJson. Inserting a key in the middle
     * would shift every later index and send values into the wrong properties.
     */
    private val options: Options = Options.of("driver_name", "driver_phone",
            "driver_secondary_number", "driver_car_no", "date_registered", "car_type",
            "registered_as", "number_of_reviews", "rating", "user_image", "received_from_vallabex",
            "discount", "paid_to_vallabex", "status", "total_trips", "total_gross_trip_fare",
            "driver_commission_earnings", "trip_earnings", "vallabex_fee", "total_earnings",
            "remaining_amount", "lifetime_incentives", "penalty_amount",
            "total_cancellation_amount", "cash_earnings", "digital_earnings",
            "total_cancelled_by_driver", "total_missed_rides", "total_rejected_by_driver",
            "net_balance", "lifetime_cpd_amount", "lifetime_internet_charge",
            "lifetime_phone_charge", "max_update", "remaining_change_quota",
            "min_update_interval", "unix_date_registered", "bkash_mobile_number",
            "previousBalance", "previousDueDate")

    /**
     * One adapter instance is reused for every String property. The trailing name is only the
     * first property that uses it; it does not limit the adapter to that field. The declared type
     * is nullable, so the decoded value can be stored as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "driverName")

    /**
     * Int::class.javaObjectType asks for boxed java.lang.Integer, the nullable form, instead of
     * primitive int. The same adapter serves every Int? property, such as total_trips and
     * max_update.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "carType")

    /**
     * Shared by every Double? property, which covers the money amounts and the rating. A JSON
     * integer such as 150 is read as 150.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "rating")

    /**
     * Used only for unix_date_registered, the one value read as a 64-bit Long rather than an Int.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "unixDateRegisteredSec")

    override fun toString(): String = "GeneratedJsonAdapter(DriverProfileV2Body)"

    /**
     * Reads one JSON object into a DriverProfileV2Body. Each property starts as null and is
     * overwritten only when its key appears, so a missing key stays null. If a key repeats within
     * the same object, the last value wins. Input that is not an object makes beginObject throw
     * before any field is read.
     */
    override fun fromJson(reader: JsonReader): DriverProfileV2Body {
        reader.beginObject()
        var driverName: String? = null
        var driverPhone: String? = null
        var driverSecondaryNumber: String? = null
        var driverCarNo: String? = null
        var dateRegistered: String? = null
        var carType: Int? = null
        var registeredAs: Int? = null
        var numberOfReviews: Int? = null
        var rating: Double? = null
        var userImage: String? = null
        var receivedFromVallabex: Double? = null
        var discount: Double? = null
        var paidToVallabex: Double? = null
        var status: String? = null
        var totalTrips: Int? = null
        var totalGrossTripFare: Double? = null
        var driverCommissionEarnings: Double? = null
        var tripEarnings: Double? = null
        var vallabexFee: Double? = null
        var totalEarnings: Double? = null
        var remainingAmount: Double? = null
        var lifetimeIncentives: Double? = null
        var penaltyAmount: Double? = null
        var totalCancellationAmount: Double? = null
        var cashEarnings: Double? = null
        var digitalEarnings: Double? = null
        var totalCancelledByDriver: Int? = null
        var totalMissedRides: Int? = null
        var totalRejectedByDriver: Double? = null
        var netBalance: Double? = null
        var lifetimeCpdAmount: Double? = null
        var lifetimeInternetCharge: Double? = null
        var lifetimePhoneCharge: Double? = null
        var maxUpdate: Int? = null
        var remainingChangeQuota: Int? = null
        var minUpdateInterval: Int? = null
        var unixDateRegisteredSec: Long? = null
        var bkashMobileNumber: String? = null
        var previousBalance: Double? = null
        var previousDueDate: String? = null
        // Runs once per name/value pair until the closing brace. Every branch must consume both
        // the name and its value, or the reader falls out of step with the JSON.
        while (reader.hasNext()) {
            // On a match, selectName consumes the name and returns its index in options. Otherwise
            // it returns -1 and leaves the name unread. For example, the key "car_type" gives 5
            // and is decoded as an Int.
            when (reader.selectName(options)) {
                0 -> driverName = stringAdapter.fromJson(reader)
                1 -> driverPhone = stringAdapter.fromJson(reader)
                2 -> driverSecondaryNumber = stringAdapter.fromJson(reader)
                3 -> driverCarNo = stringAdapter.fromJson(reader)
                // date_registered is kept as the raw String sent by the server. The numeric
                // registration time arrives separately under unix_date_registered (index 36).
                4 -> dateRegistered = stringAdapter.fromJson(reader)
                5 -> carType = nullableIntAdapter.fromJson(reader)
                6 -> registeredAs = nullableIntAdapter.fromJson(reader)
                7 -> numberOfReviews = nullableIntAdapter.fromJson(reader)
                8 -> rating = nullableDoubleAdapter.fromJson(reader)
                9 -> userImage = stringAdapter.fromJson(reader)
                10 -> receivedFromVallabex = nullableDoubleAdapter.fromJson(reader)
                11 -> discount = nullableDoubleAdapter.fromJson(reader)
                12 -> paidToVallabex = nullableDoubleAdapter.fromJson(reader)
                13 -> status = stringAdapter.fromJson(reader)
                14 -> totalTrips = nullableIntAdapter.fromJson(reader)
                15 -> totalGrossTripFare = nullableDoubleAdapter.fromJson(reader)
                16 -> driverCommissionEarnings = nullableDoubleAdapter.fromJson(reader)
                17 -> tripEarnings = nullableDoubleAdapter.fromJson(reader)
                18 -> vallabexFee = nullableDoubleAdapter.fromJson(reader)
                19 -> totalEarnings = nullableDoubleAdapter.fromJson(reader)
                20 -> remainingAmount = nullableDoubleAdapter.fromJson(reader)
                21 -> lifetimeIncentives = nullableDoubleAdapter.fromJson(reader)
                22 -> penaltyAmount = nullableDoubleAdapter.fromJson(reader)
                23 -> totalCancellationAmount = nullableDoubleAdapter.fromJson(reader)
                24 -> cashEarnings = nullableDoubleAdapter.fromJson(reader)
                25 -> digitalEarnings = nullableDoubleAdapter.fromJson(reader)
                26 -> totalCancelledByDriver = nullableIntAdapter.fromJson(reader)
                27 -> totalMissedRides = nullableIntAdapter.fromJson(reader)
                28 -> totalRejectedByDriver = nullableDoubleAdapter.fromJson(reader)
                29 -> netBalance = nullableDoubleAdapter.fromJson(reader)
                30 -> lifetimeCpdAmount = nullableDoubleAdapter.fromJson(reader)
                31 -> lifetimeInternetCharge = nullableDoubleAdapter.fromJson(reader)
                32 -> lifetimePhoneCharge = nullableDoubleAdapter.fromJson(reader)
                33 -> maxUpdate = nullableIntAdapter.fromJson(reader)
                34 -> remainingChangeQuota = nullableIntAdapter.fromJson(reader)
                35 -> minUpdateInterval = nullableIntAdapter.fromJson(reader)
                // Here the JSON name and the property name differ: the key unix_date_registered
                // fills unixDateRegisteredSec.
                36 -> unixDateRegisteredSec = nullableLongAdapter.fromJson(reader)
                37 -> bkashMobileNumber = stringAdapter.fromJson(reader)
                38 -> previousBalance = nullableDoubleAdapter.fromJson(reader)
                // previousDueDate is stored as plain text, and no date parsing happens in this
                // adapter.
                39 -> previousDueDate = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unknown name that selectName left unread, and skipValue
                    // discards its value, including nested arrays or objects. As a result, extra
                    // server fields are ignored instead of failing the parse.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. It can only come after the loop, because hasNext becomes
        // false at the end of the object.
        reader.endObject()
        // All forty properties are passed by name, so the order here does not need to match the
        // Options table. Keys that never appeared are passed as null.
        return DriverProfileV2Body(
            driverName = driverName,
            driverPhone = driverPhone,
            driverSecondaryNumber = driverSecondaryNumber,
            driverCarNo = driverCarNo,
            dateRegistered = dateRegistered,
            carType = carType,
            registeredAs = registeredAs,
            numberOfReviews = numberOfReviews,
            rating = rating,
            userImage = userImage,
            receivedFromVallabex = receivedFromVallabex,
            discount = discount,
            paidToVallabex = paidToVallabex,
            status = status,
            totalTrips = totalTrips,
            totalGrossTripFare = totalGrossTripFare,
            driverCommissionEarnings = driverCommissionEarnings,
            tripEarnings = tripEarnings,
            vallabexFee = vallabexFee,
            totalEarnings = totalEarnings,
            remainingAmount = remainingAmount,
            lifetimeIncentives = lifetimeIncentives,
            penaltyAmount = penaltyAmount,
            totalCancellationAmount = totalCancellationAmount,
            cashEarnings = cashEarnings,
            digitalEarnings = digitalEarnings,
            totalCancelledByDriver = totalCancelledByDriver,
            totalMissedRides = totalMissedRides,
            totalRejectedByDriver = totalRejectedByDriver,
            netBalance = netBalance,
            lifetimeCpdAmount = lifetimeCpdAmount,
            lifetimeInternetCharge = lifetimeInternetCharge,
            lifetimePhoneCharge = lifetimePhoneCharge,
            maxUpdate = maxUpdate,
            remainingChangeQuota = remainingChangeQuota,
            minUpdateInterval = minUpdateInterval,
            unixDateRegisteredSec = unixDateRegisteredSec,
            bkashMobileNumber = bkashMobileNumber,
            previousBalance = previousBalance,
            previousDueDate = previousDueDate
        )
    }

    /**
     * Writes the body as one JSON object with all forty keys, in the same order as Options. Null
     * properties are handed to the value adapters as null. Whether their keys then appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DriverProfileV2Body?) {
        // A null body is refused here. Callers that may pass null must wrap this adapter with
        // nullSafe(), which writes JSON null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("driver_name")
        stringAdapter.toJson(writer, value_.driverName)
        writer.name("driver_phone")
        stringAdapter.toJson(writer, value_.driverPhone)
        writer.name("driver_secondary_number")
        stringAdapter.toJson(writer, value_.driverSecondaryNumber)
        writer.name("driver_car_no")
        stringAdapter.toJson(writer, value_.driverCarNo)
        writer.name("date_registered")
        stringAdapter.toJson(writer, value_.dateRegistered)
        writer.name("car_type")
        nullableIntAdapter.toJson(writer, value_.carType)
        writer.name("registered_as")
        nullableIntAdapter.toJson(writer, value_.registeredAs)
        writer.name("number_of_reviews")
        nullableIntAdapter.toJson(writer, value_.numberOfReviews)
        writer.name("rating")
        nullableDoubleAdapter.toJson(writer, value_.rating)
        writer.name("user_image")
        stringAdapter.toJson(writer, value_.userImage)
        writer.name("received_from_vallabex")
        nullableDoubleAdapter.toJson(writer, value_.receivedFromVallabex)
        writer.name("discount")
        nullableDoubleAdapter.toJson(writer, value_.discount)
        writer.name("paid_to_vallabex")
        nullableDoubleAdapter.toJson(writer, value_.paidToVallabex)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("total_trips")
        nullableIntAdapter.toJson(writer, value_.totalTrips)
        writer.name("total_gross_trip_fare")
        nullableDoubleAdapter.toJson(writer, value_.totalGrossTripFare)
        writer.name("driver_commission_earnings")
        nullableDoubleAdapter.toJson(writer, value_.driverCommissionEarnings)
        writer.name("trip_earnings")
        nullableDoubleAdapter.toJson(writer, value_.tripEarnings)
        writer.name("vallabex_fee")
        nullableDoubleAdapter.toJson(writer, value_.vallabexFee)
        writer.name("total_earnings")
        nullableDoubleAdapter.toJson(writer, value_.totalEarnings)
        writer.name("remaining_amount")
        nullableDoubleAdapter.toJson(writer, value_.remainingAmount)
        writer.name("lifetime_incentives")
        nullableDoubleAdapter.toJson(writer, value_.lifetimeIncentives)
        writer.name("penalty_amount")
        nullableDoubleAdapter.toJson(writer, value_.penaltyAmount)
        writer.name("total_cancellation_amount")
        nullableDoubleAdapter.toJson(writer, value_.totalCancellationAmount)
        writer.name("cash_earnings")
        nullableDoubleAdapter.toJson(writer, value_.cashEarnings)
        writer.name("digital_earnings")
        nullableDoubleAdapter.toJson(writer, value_.digitalEarnings)
        writer.name("total_cancelled_by_driver")
        nullableIntAdapter.toJson(writer, value_.totalCancelledByDriver)
        writer.name("total_missed_rides")
        nullableIntAdapter.toJson(writer, value_.totalMissedRides)
        writer.name("total_rejected_by_driver")
        nullableDoubleAdapter.toJson(writer, value_.totalRejectedByDriver)
        writer.name("net_balance")
        nullableDoubleAdapter.toJson(writer, value_.netBalance)
        writer.name("lifetime_cpd_amount")
        nullableDoubleAdapter.toJson(writer, value_.lifetimeCpdAmount)
        writer.name("lifetime_internet_charge")
        nullableDoubleAdapter.toJson(writer, value_.lifetimeInternetCharge)
        writer.name("lifetime_phone_charge")
        nullableDoubleAdapter.toJson(writer, value_.lifetimePhoneCharge)
        writer.name("max_update")
        nullableIntAdapter.toJson(writer, value_.maxUpdate)
        writer.name("remaining_change_quota")
        nullableIntAdapter.toJson(writer, value_.remainingChangeQuota)
        writer.name("min_update_interval")
        nullableIntAdapter.toJson(writer, value_.minUpdateInterval)
        // This mirrors index 36 in fromJson: unixDateRegisteredSec is written under the key
        // unix_date_registered.
        writer.name("unix_date_registered")
        nullableLongAdapter.toJson(writer, value_.unixDateRegisteredSec)
        writer.name("bkash_mobile_number")
        stringAdapter.toJson(writer, value_.bkashMobileNumber)
        // These last two keys are camelCase, unlike the rest. They must stay spelled exactly as in
        // Options, or values written here would be skipped as unknown names when read back.
        writer.name("previousBalance")
        nullableDoubleAdapter.toJson(writer, value_.previousBalance)
        writer.name("previousDueDate")
        stringAdapter.toJson(writer, value_.previousDueDate)
        writer.endObject()
    }
}
