package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WeeklyDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WeeklyData>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "completed_rides",
            "cancelled_by_driver",
            "rejected_by_driver",
            "gross_trip_fare",
            "driver_commission_earnings",
            "vallabex_commission_earnings",
            "cash_earnings",
            "digital_earnings",
            "online_duration_seconds",
            "discount",
            "daily_incentive",
            "remaining_amount_of_the_day",
            "total_trip_earnings",
            "penalty",
            "paid_to_vallabex",
            "total_earnings",
            "received_from_vallabex",
            "cpd_commission",
            "date",
            "day",
            "cpd_internet_charge",
            "net_balance",
            "cpd_phone_charge",
            "surge_amount",
            "surge_fee",
            "surge_commission_earned",
            "tip",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "completedRides")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "grossTripFare")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): WeeklyData {
        var completedRides: Int? = null
        var cancelledByDriver: Int? = null
        var rejectedByDriver: Int? = null
        var grossTripFare: Double? = null
        var driverCommissionEarnings: Double? = null
        var vallabexCommissionEarnings: Double? = null
        var cashEarnings: Double? = null
        var digitalEarnings: Double? = null
        var onlineDurationSeconds: Int? = null
        var discount: Double? = null
        var dailyIncentive: Double? = null
        var remainingAmountOfTheDay: Double? = null
        var totalTripEarnings: Double? = null
        var penalty: Double? = null
        var paidToVallabex: Double? = null
        var totalEarning: Double? = null
        var receivedFromVallabex: Double? = null
        var cpdCommission: Double? = null
        var date: String? = null
        var day: String? = null
        var cpdInternetCharge: Double? = null
        var netBalance: Double? = null
        var cpdPhoneCharge: Double? = null
        var surgeAmount: Double? = null
        var surgeFee: Double? = null
        var surgeCommissionEarned: Double? = null
        var tip: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> completedRides = nullableIntAdapter.fromJson(reader)
                1 -> cancelledByDriver = nullableIntAdapter.fromJson(reader)
                2 -> rejectedByDriver = nullableIntAdapter.fromJson(reader)
                3 -> grossTripFare = nullableDoubleAdapter.fromJson(reader)
                4 -> driverCommissionEarnings = nullableDoubleAdapter.fromJson(reader)
                5 -> vallabexCommissionEarnings = nullableDoubleAdapter.fromJson(reader)
                6 -> cashEarnings = nullableDoubleAdapter.fromJson(reader)
                7 -> digitalEarnings = nullableDoubleAdapter.fromJson(reader)
                8 -> onlineDurationSeconds = nullableIntAdapter.fromJson(reader)
                9 -> discount = nullableDoubleAdapter.fromJson(reader)
                10 -> dailyIncentive = nullableDoubleAdapter.fromJson(reader)
                11 -> remainingAmountOfTheDay = nullableDoubleAdapter.fromJson(reader)
                12 -> totalTripEarnings = nullableDoubleAdapter.fromJson(reader)
                13 -> penalty = nullableDoubleAdapter.fromJson(reader)
                14 -> paidToVallabex = nullableDoubleAdapter.fromJson(reader)
                15 -> totalEarning = nullableDoubleAdapter.fromJson(reader)
                16 -> receivedFromVallabex = nullableDoubleAdapter.fromJson(reader)
                17 -> cpdCommission = nullableDoubleAdapter.fromJson(reader)
                18 -> date = nullableStringAdapter.fromJson(reader)
                19 -> day = nullableStringAdapter.fromJson(reader)
                20 -> cpdInternetCharge = nullableDoubleAdapter.fromJson(reader)
                21 -> netBalance = nullableDoubleAdapter.fromJson(reader)
                22 -> cpdPhoneCharge = nullableDoubleAdapter.fromJson(reader)
                23 -> surgeAmount = nullableDoubleAdapter.fromJson(reader)
                24 -> surgeFee = nullableDoubleAdapter.fromJson(reader)
                25 -> surgeCommissionEarned = nullableDoubleAdapter.fromJson(reader)
                26 -> tip = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = WeeklyData(
            completedRides = completedRides,
            cancelledByDriver = cancelledByDriver,
            rejectedByDriver = rejectedByDriver,
            grossTripFare = grossTripFare,
            driverCommissionEarnings = driverCommissionEarnings,
            vallabexCommissionEarnings = vallabexCommissionEarnings,
            cashEarnings = cashEarnings,
            digitalEarnings = digitalEarnings,
            onlineDurationSeconds = onlineDurationSeconds,
            discount = discount,
            dailyIncentive = dailyIncentive,
            remainingAmountOfTheDay = remainingAmountOfTheDay,
            totalTripEarnings = totalTripEarnings,
            penalty = penalty,
            paidToVallabex = paidToVallabex,
            totalEarning = totalEarning,
            receivedFromVallabex = receivedFromVallabex,
            cpdCommission = cpdCommission,
            date = date,
            day = day,
            cpdInternetCharge = cpdInternetCharge,
            netBalance = netBalance,
            cpdPhoneCharge = cpdPhoneCharge,
            surgeAmount = surgeAmount,
            surgeFee = surgeFee,
            surgeCommissionEarned = surgeCommissionEarned,
            tip = tip
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: WeeklyData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("completed_rides")
        nullableIntAdapter.toJson(writer, value.completedRides)
        writer.name("cancelled_by_driver")
        nullableIntAdapter.toJson(writer, value.cancelledByDriver)
        writer.name("rejected_by_driver")
        nullableIntAdapter.toJson(writer, value.rejectedByDriver)
        writer.name("gross_trip_fare")
        nullableDoubleAdapter.toJson(writer, value.grossTripFare)
        writer.name("driver_commission_earnings")
        nullableDoubleAdapter.toJson(writer, value.driverCommissionEarnings)
        writer.name("vallabex_commission_earnings")
        nullableDoubleAdapter.toJson(writer, value.vallabexCommissionEarnings)
        writer.name("cash_earnings")
        nullableDoubleAdapter.toJson(writer, value.cashEarnings)
        writer.name("digital_earnings")
        nullableDoubleAdapter.toJson(writer, value.digitalEarnings)
        writer.name("online_duration_seconds")
        nullableIntAdapter.toJson(writer, value.onlineDurationSeconds)
        writer.name("discount")
        nullableDoubleAdapter.toJson(writer, value.discount)
        writer.name("daily_incentive")
        nullableDoubleAdapter.toJson(writer, value.dailyIncentive)
        writer.name("remaining_amount_of_the_day")
        nullableDoubleAdapter.toJson(writer, value.remainingAmountOfTheDay)
        writer.name("total_trip_earnings")
        nullableDoubleAdapter.toJson(writer, value.totalTripEarnings)
        writer.name("penalty")
        nullableDoubleAdapter.toJson(writer, value.penalty)
        writer.name("paid_to_vallabex")
        nullableDoubleAdapter.toJson(writer, value.paidToVallabex)
        writer.name("total_earnings")
        nullableDoubleAdapter.toJson(writer, value.totalEarning)
        writer.name("received_from_vallabex")
        nullableDoubleAdapter.toJson(writer, value.receivedFromVallabex)
        writer.name("cpd_commission")
        nullableDoubleAdapter.toJson(writer, value.cpdCommission)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("day")
        nullableStringAdapter.toJson(writer, value.day)
        writer.name("cpd_internet_charge")
        nullableDoubleAdapter.toJson(writer, value.cpdInternetCharge)
        writer.name("net_balance")
        nullableDoubleAdapter.toJson(writer, value.netBalance)
        writer.name("cpd_phone_charge")
        nullableDoubleAdapter.toJson(writer, value.cpdPhoneCharge)
        writer.name("surge_amount")
        nullableDoubleAdapter.toJson(writer, value.surgeAmount)
        writer.name("surge_fee")
        nullableDoubleAdapter.toJson(writer, value.surgeFee)
        writer.name("surge_commission_earned")
        nullableDoubleAdapter.toJson(writer, value.surgeCommissionEarned)
        writer.name("tip")
        nullableDoubleAdapter.toJson(writer, value.tip)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WeeklyData)"
}
