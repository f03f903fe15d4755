package com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverEarnings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OsDriverEarningsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OsDriverEarningsData>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "acceptanceIncentive",
            "acceptanceRate",
            "averageOnline",
            "averageOnlineIncentive",
            "averageRating",
            "bonus",
            "deduction",
            "dnfCount",
            "dnfIncentive",
            "dnfIncome",
            "dnfIncomeCount",
            "driverRating",
            "driverRatingIncentive",
            "grossEarnings",
            "onlineHours",
            "onlineIncentive",
            "onlinePeakHourIncentive",
            "onlineTime",
            "overtimeHours",
            "overtimeIncentive",
            "penalty",
            "ratingIncentive",
            "revenue",
            "revenueIncentive",
            "timeOnline",
            "tipsAmount",
            "totalAmount",
            "totalBaseSalary",
            "totalEarnings",
            "totalTrips",
            "tripCount",
            "updateCount",
        )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "acceptanceIncentive")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalTrips")

    override fun fromJson(reader: JsonReader): OsDriverEarningsData {
        var acceptanceIncentive: Double? = null
        var acceptanceRate: Double? = null
        var averageOnline: Double? = null
        var averageOnlineIncentive: Double? = null
        var averageRating: Double? = null
        var bonus: Double? = null
        var deduction: Double? = null
        var dnfCount: Double? = null
        var dnfIncentive: Double? = null
        var dnfIncome: Double? = null
        var dnfIncomeCount: Double? = null
        var driverRating: Double? = null
        var driverRatingIncentive: Double? = null
        var grossEarnings: Double? = null
        var onlineHours: Double? = null
        var onlineIncentive: Double? = null
        var onlinePeakHourIncentive: Double? = null
        var onlineTime: Double? = null
        var overtimeHours: Double? = null
        var overtimeIncentive: Double? = null
        var penalty: Double? = null
        var ratingIncentive: Double? = null
        var revenue: Double? = null
        var revenueIncentive: Double? = null
        var timeOnline: Double? = null
        var tipsAmount: Double? = null
        var totalAmount: Double? = null
        var totalBaseSalary: Double? = null
        var totalEarnings: Double? = null
        var totalTrips: Int? = null
        var tripCount: Int? = null
        var updateCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> acceptanceIncentive = nullableDoubleAdapter.fromJson(reader)
                1 -> acceptanceRate = nullableDoubleAdapter.fromJson(reader)
                2 -> averageOnline = nullableDoubleAdapter.fromJson(reader)
                3 -> averageOnlineIncentive = nullableDoubleAdapter.fromJson(reader)
                4 -> averageRating = nullableDoubleAdapter.fromJson(reader)
                5 -> bonus = nullableDoubleAdapter.fromJson(reader)
                6 -> deduction = nullableDoubleAdapter.fromJson(reader)
                7 -> dnfCount = nullableDoubleAdapter.fromJson(reader)
                8 -> dnfIncentive = nullableDoubleAdapter.fromJson(reader)
                9 -> dnfIncome = nullableDoubleAdapter.fromJson(reader)
                10 -> dnfIncomeCount = nullableDoubleAdapter.fromJson(reader)
                11 -> driverRating = nullableDoubleAdapter.fromJson(reader)
                12 -> driverRatingIncentive = nullableDoubleAdapter.fromJson(reader)
                13 -> grossEarnings = nullableDoubleAdapter.fromJson(reader)
                14 -> onlineHours = nullableDoubleAdapter.fromJson(reader)
                15 -> onlineIncentive = nullableDoubleAdapter.fromJson(reader)
                16 -> onlinePeakHourIncentive = nullableDoubleAdapter.fromJson(reader)
                17 -> onlineTime = nullableDoubleAdapter.fromJson(reader)
                18 -> overtimeHours = nullableDoubleAdapter.fromJson(reader)
                19 -> overtimeIncentive = nullableDoubleAdapter.fromJson(reader)
                20 -> penalty = nullableDoubleAdapter.fromJson(reader)
                21 -> ratingIncentive = nullableDoubleAdapter.fromJson(reader)
                22 -> revenue = nullableDoubleAdapter.fromJson(reader)
                23 -> revenueIncentive = nullableDoubleAdapter.fromJson(reader)
                24 -> timeOnline = nullableDoubleAdapter.fromJson(reader)
                25 -> tipsAmount = nullableDoubleAdapter.fromJson(reader)
                26 -> totalAmount = nullableDoubleAdapter.fromJson(reader)
                27 -> totalBaseSalary = nullableDoubleAdapter.fromJson(reader)
                28 -> totalEarnings = nullableDoubleAdapter.fromJson(reader)
                29 -> totalTrips = nullableIntAdapter.fromJson(reader)
                30 -> tripCount = nullableIntAdapter.fromJson(reader)
                31 -> updateCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = OsDriverEarningsData(
            acceptanceIncentive = acceptanceIncentive,
            acceptanceRate = acceptanceRate,
            averageOnline = averageOnline,
            averageOnlineIncentive = averageOnlineIncentive,
            averageRating = averageRating,
            bonus = bonus,
            deduction = deduction,
            dnfCount = dnfCount,
            dnfIncentive = dnfIncentive,
            dnfIncome = dnfIncome,
            dnfIncomeCount = dnfIncomeCount,
            driverRating = driverRating,
            driverRatingIncentive = driverRatingIncentive,
            grossEarnings = grossEarnings,
            onlineHours = onlineHours,
            onlineIncentive = onlineIncentive,
            onlinePeakHourIncentive = onlinePeakHourIncentive,
            onlineTime = onlineTime,
            overtimeHours = overtimeHours,
            overtimeIncentive = overtimeIncentive,
            penalty = penalty,
            ratingIncentive = ratingIncentive,
            revenue = revenue,
            revenueIncentive = revenueIncentive,
            timeOnline = timeOnline,
            tipsAmount = tipsAmount,
            totalAmount = totalAmount,
            totalBaseSalary = totalBaseSalary,
            totalEarnings = totalEarnings,
            totalTrips = totalTrips,
            tripCount = tripCount,
            updateCount = updateCount
        )
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: OsDriverEarningsData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("acceptanceIncentive")
        nullableDoubleAdapter.toJson(writer, value.acceptanceIncentive)
        writer.name("acceptanceRate")
        nullableDoubleAdapter.toJson(writer, value.acceptanceRate)
        writer.name("averageOnline")
        nullableDoubleAdapter.toJson(writer, value.averageOnline)
        writer.name("averageOnlineIncentive")
        nullableDoubleAdapter.toJson(writer, value.averageOnlineIncentive)
        writer.name("averageRating")
        nullableDoubleAdapter.toJson(writer, value.averageRating)
        writer.name("bonus")
        nullableDoubleAdapter.toJson(writer, value.bonus)
        writer.name("deduction")
        nullableDoubleAdapter.toJson(writer, value.deduction)
        writer.name("dnfCount")
        nullableDoubleAdapter.toJson(writer, value.dnfCount)
        writer.name("dnfIncentive")
        nullableDoubleAdapter.toJson(writer, value.dnfIncentive)
        writer.name("dnfIncome")
        nullableDoubleAdapter.toJson(writer, value.dnfIncome)
        writer.name("dnfIncomeCount")
        nullableDoubleAdapter.toJson(writer, value.dnfIncomeCount)
        writer.name("driverRating")
        nullableDoubleAdapter.toJson(writer, value.driverRating)
        writer.name("driverRatingIncentive")
        nullableDoubleAdapter.toJson(writer, value.driverRatingIncentive)
        writer.name("grossEarnings")
        nullableDoubleAdapter.toJson(writer, value.grossEarnings)
        writer.name("onlineHours")
        nullableDoubleAdapter.toJson(writer, value.onlineHours)
        writer.name("onlineIncentive")
        nullableDoubleAdapter.toJson(writer, value.onlineIncentive)
        writer.name("onlinePeakHourIncentive")
        nullableDoubleAdapter.toJson(writer, value.onlinePeakHourIncentive)
        writer.name("onlineTime")
        nullableDoubleAdapter.toJson(writer, value.onlineTime)
        writer.name("overtimeHours")
        nullableDoubleAdapter.toJson(writer, value.overtimeHours)
        writer.name("overtimeIncentive")
        nullableDoubleAdapter.toJson(writer, value.overtimeIncentive)
        writer.name("penalty")
        nullableDoubleAdapter.toJson(writer, value.penalty)
        writer.name("ratingIncentive")
        nullableDoubleAdapter.toJson(writer, value.ratingIncentive)
        writer.name("revenue")
        nullableDoubleAdapter.toJson(writer, value.revenue)
        writer.name("revenueIncentive")
        nullableDoubleAdapter.toJson(writer, value.revenueIncentive)
        writer.name("timeOnline")
        nullableDoubleAdapter.toJson(writer, value.timeOnline)
        writer.name("tipsAmount")
        nullableDoubleAdapter.toJson(writer, value.tipsAmount)
        writer.name("totalAmount")
        nullableDoubleAdapter.toJson(writer, value.totalAmount)
        writer.name("totalBaseSalary")
        nullableDoubleAdapter.toJson(writer, value.totalBaseSalary)
        writer.name("totalEarnings")
        nullableDoubleAdapter.toJson(writer, value.totalEarnings)
        writer.name("totalTrips")
        nullableIntAdapter.toJson(writer, value.totalTrips)
        writer.name("tripCount")
        nullableIntAdapter.toJson(writer, value.tripCount)
        writer.name("updateCount")
        nullableIntAdapter.toJson(writer, value.updateCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OsDriverEarningsData)"
}
