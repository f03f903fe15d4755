package com.Vallabex.driver.data.networkPojo.OsDriver.OsDriverBalance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OsDriverBalanceDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OsDriverBalanceData>() {
    /**
     * selectName returns the index of a name in this list; the branches of fromJson follow its order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "balance",
            "previous_due",
            "previous_due_date",
            "due_date",
            "earnings",
            "incentive",
            "commission",
            "penalty",
            "bonus",
            "payment",
            "adjustment",
            "error",
            "flag",
            "message",
            "status",
            "statusCode",
            "code",
        )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "balance")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "previousDueDate")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "flag")

    override fun fromJson(reader: JsonReader): OsDriverBalanceData {
        var balance: Double? = null
        var previousDue: Double? = null
        var previousDueDate: String? = null
        var dueDate: String? = null
        var earnings: Double? = null
        var incentive: Double? = null
        var commission: Double? = null
        var penalty: Double? = null
        var bonus: Double? = null
        var payment: Double? = null
        var adjustment: Double? = null
        var error: String? = null
        var flag: Int? = null
        var message: String? = null
        var status: Int? = null
        var statusCode: Int? = null
        var code: Int? = null
        // Inherited envelope fields are assigned after construction, and only when their key was read.
        var errorSet = false
        var flagSet = false
        var messageSet = false
        var statusSet = false
        var statusCodeSet = false
        var codeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> balance = nullableDoubleAdapter.fromJson(reader)
                1 -> previousDue = nullableDoubleAdapter.fromJson(reader)
                2 -> previousDueDate = nullableStringAdapter.fromJson(reader)
                3 -> dueDate = nullableStringAdapter.fromJson(reader)
                4 -> earnings = nullableDoubleAdapter.fromJson(reader)
                5 -> incentive = nullableDoubleAdapter.fromJson(reader)
                6 -> commission = nullableDoubleAdapter.fromJson(reader)
                7 -> penalty = nullableDoubleAdapter.fromJson(reader)
                8 -> bonus = nullableDoubleAdapter.fromJson(reader)
                9 -> payment = nullableDoubleAdapter.fromJson(reader)
                10 -> adjustment = nullableDoubleAdapter.fromJson(reader)
                11 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    errorSet = true
                }
                12 -> {
                    flag = nullableIntAdapter.fromJson(reader)
                    flagSet = true
                }
                13 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                14 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    statusSet = true
                }
                15 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    statusCodeSet = true
                }
                16 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    codeSet = true
                }
                -1 -> {
                    // Unknown name, skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ = OsDriverBalanceData(
            balance = balance,
            previousDue = previousDue,
            previousDueDate = previousDueDate,
            dueDate = dueDate,
            earnings = earnings,
            incentive = incentive,
            commission = commission,
            penalty = penalty,
            bonus = bonus,
            payment = payment,
            adjustment = adjustment
        )
        if (errorSet) result_.error = error
        if (flagSet) result_.flag = flag
        if (messageSet) result_.message = message
        if (statusSet) result_.status = status
        if (statusCodeSet) result_.statusCode = statusCode
        if (codeSet) result_.code = code
        return result_
    }

    override fun toJson(
        writer: JsonWriter,
        value: OsDriverBalanceData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance")
        nullableDoubleAdapter.toJson(writer, value.balance)
        writer.name("previous_due")
        nullableDoubleAdapter.toJson(writer, value.previousDue)
        writer.name("previous_due_date")
        nullableStringAdapter.toJson(writer, value.previousDueDate)
        writer.name("due_date")
        nullableStringAdapter.toJson(writer, value.dueDate)
        writer.name("earnings")
        nullableDoubleAdapter.toJson(writer, value.earnings)
        writer.name("incentive")
        nullableDoubleAdapter.toJson(writer, value.incentive)
        writer.name("commission")
        nullableDoubleAdapter.toJson(writer, value.commission)
        writer.name("penalty")
        nullableDoubleAdapter.toJson(writer, value.penalty)
        writer.name("bonus")
        nullableDoubleAdapter.toJson(writer, value.bonus)
        writer.name("payment")
        nullableDoubleAdapter.toJson(writer, value.payment)
        writer.name("adjustment")
        nullableDoubleAdapter.toJson(writer, value.adjustment)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("flag")
        nullableIntAdapter.toJson(writer, value.flag)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value.statusCode)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OsDriverBalanceData)"
}
