/*
 * Converts between JSON objects and Summary values using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed options table by index and reads the value with one of
 * three delegate adapters into a local variable. It builds Summary only after the whole object has
 * been consumed. toJson writes all 24 keys in the same order as the table. The options order, the
 * when branches and the key names in toJson must stay in step, so adding a property means changing
 * all three.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SummaryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Summary>() {
  /**
   * selectName returns a key's position in this list, or -1 for any other key. Each position must
   * match its branch in fromJson; for example, index 11 must stay sum_total_earnings.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sum_completed_rides",
      "sum_cancelled_by_driver", "sum_rejected_by_driver", "sum_gross_trip_fare",
      "sum_driver_commission_earnings", "sum_vallabex_commission_earnings", "sum_cash_earnings",
      "sum_digital_earnings", "sum_discount", "sum_daily_incentive",
      "sum_remaining_amount_of_the_day", "sum_total_earnings", "sum_total_trip_earnings",
      "sum_penalty", "sum_paid_to_vallabex", "sum_received_from_vallabex", "sum_cpd_commission",
      "sum_cpd_internet_charge", "sum_net_balance", "sum_cpd_phone_charge",
      "sum_online_duration_seconds", "sum_surge_amount", "sum_surge_fee",
      "sum_surge_commission_earned")

  /**
   * Int::class.javaObjectType is the boxed type, so a JSON null reads as null. This one adapter
   * serves all four Int? properties, though it is named after the first.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sumCompletedRides")

  /**
   * Shared by the 19 Double? properties, covering indices 3 to 10, 12 to 19 and 21 to 23.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "sumGrossTripFare")

  /**
   * Used only for sumTotalEarnings, the one non-nullable property. fromJson still checks its
   * result for null and throws rather than passing null on.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "sumTotalEarnings")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Summary").append(')') }

  /**
   * Keys may come in any order. A repeated key overwrites the earlier value, because each branch
   * just reassigns its local. A key absent from the JSON leaves its local null, which Summary
   * accepts for every property but sumTotalEarnings.
   */
  override fun fromJson(reader: JsonReader): Summary {
    var sumCompletedRides: Int? = null
    var sumCancelledByDriver: Int? = null
    var sumRejectByDriver: Int? = null
    var sumGrossTripFare: Double? = null
    var sumDriverCommissionEarnings: Double? = null
    var sumVallabexCommissionEarnings: Double? = null
    var sumCashEarnings: Double? = null
    var sumDigitalEarnings: Double? = null
    var sumDiscount: Double? = null
    var sumDailyIncentive: Double? = null
    var sumRemainingAmountOfTheDay: Double? = null
    // Kept as Double? so that "not seen yet" stays distinct until Summary is built, where it is
    // unwrapped.
    var sumTotalEarnings: Double? = null
    var sumTotalTripEarnings: Double? = null
    var sumPenalty: Double? = null
    var sumPaidToVallabex: Double? = null
    var sumReceivedFromVallabex: Double? = null
    var sumCpdCommission: Double? = null
    var sumCpdInternetCharge: Double? = null
    var sumNetBalance: Double? = null
    var sumCpdPhoneCharge: Double? = null
    var sumOnlineDurationSeconds: Int? = null
    var sumSurgeAmount: Double? = null
    var sumSurgeFee: Double? = null
    var sumSurgeCommissionEarned: Double? = null
    // beginObject throws if the next token is not an object, such as a JSON array or null.
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"sum_penalty": 5.0, "x": 1}, selectName gives 13 for sum_penalty and -1 for x. So
      // sumPenalty becomes 5.0 and x is skipped.
      when (reader.selectName(options)) {
        0 -> sumCompletedRides = nullableIntAdapter.fromJson(reader)
        1 -> sumCancelledByDriver = nullableIntAdapter.fromJson(reader)
        2 -> sumRejectByDriver = nullableIntAdapter.fromJson(reader)
        3 -> sumGrossTripFare = nullableDoubleAdapter.fromJson(reader)
        4 -> sumDriverCommissionEarnings = nullableDoubleAdapter.fromJson(reader)
        5 -> sumVallabexCommissionEarnings = nullableDoubleAdapter.fromJson(reader)
        6 -> sumCashEarnings = nullableDoubleAdapter.fromJson(reader)
        7 -> sumDigitalEarnings = nullableDoubleAdapter.fromJson(reader)
        8 -> sumDiscount = nullableDoubleAdapter.fromJson(reader)
        9 -> sumDailyIncentive = nullableDoubleAdapter.fromJson(reader)
        10 -> sumRemainingAmountOfTheDay = nullableDoubleAdapter.fromJson(reader)
        // A sum_total_earnings that is present but null fails here. The error carries both the
        // Kotlin and the JSON name, instead of a Summary being built with a null total.
        11 -> sumTotalEarnings = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sumTotalEarnings", "sum_total_earnings", reader)
        12 -> sumTotalTripEarnings = nullableDoubleAdapter.fromJson(reader)
        13 -> sumPenalty = nullableDoubleAdapter.fromJson(reader)
        14 -> sumPaidToVallabex = nullableDoubleAdapter.fromJson(reader)
        15 -> sumReceivedFromVallabex = nullableDoubleAdapter.fromJson(reader)
        16 -> sumCpdCommission = nullableDoubleAdapter.fromJson(reader)
        17 -> sumCpdInternetCharge = nullableDoubleAdapter.fromJson(reader)
        18 -> sumNetBalance = nullableDoubleAdapter.fromJson(reader)
        19 -> sumCpdPhoneCharge = nullableDoubleAdapter.fromJson(reader)
        20 -> sumOnlineDurationSeconds = nullableIntAdapter.fromJson(reader)
        21 -> sumSurgeAmount = nullableDoubleAdapter.fromJson(reader)
        22 -> sumSurgeFee = nullableDoubleAdapter.fromJson(reader)
        23 -> sumSurgeCommissionEarned = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so an unknown key with a structured
          // value does not throw the loop off.
          reader.skipValue()
        }
      }
    }
    // Leaves the reader past this object's closing brace for whatever reads next.
    reader.endObject()
    // If sum_total_earnings never appeared, missingProperty throws here. A total of 0.0 must
    // therefore be sent explicitly rather than omitted.
    return Summary(
        sumCompletedRides = sumCompletedRides,
        sumCancelledByDriver = sumCancelledByDriver,
        sumRejectByDriver = sumRejectByDriver,
        sumGrossTripFare = sumGrossTripFare,
        sumDriverCommissionEarnings = sumDriverCommissionEarnings,
        sumVallabexCommissionEarnings = sumVallabexCommissionEarnings,
        sumCashEarnings = sumCashEarnings,
        sumDigitalEarnings = sumDigitalEarnings,
        sumDiscount = sumDiscount,
        sumDailyIncentive = sumDailyIncentive,
        sumRemainingAmountOfTheDay = sumRemainingAmountOfTheDay,
        sumTotalEarnings = sumTotalEarnings ?:
            throw Util.missingProperty("sumTotalEarnings", "sum_total_earnings", reader),
        sumTotalTripEarnings = sumTotalTripEarnings,
        sumPenalty = sumPenalty,
        sumPaidToVallabex = sumPaidToVallabex,
        sumReceivedFromVallabex = sumReceivedFromVallabex,
        sumCpdCommission = sumCpdCommission,
        sumCpdInternetCharge = sumCpdInternetCharge,
        sumNetBalance = sumNetBalance,
        sumCpdPhoneCharge = sumCpdPhoneCharge,
        sumOnlineDurationSeconds = sumOnlineDurationSeconds,
        sum_surge_amount = sumSurgeAmount,
        sum_surge_fee = sumSurgeFee,
        sum_surge_commission_earned = sumSurgeCommissionEarned,
    )
  }

  /**
   * Only a non-null Summary can be written; a null value throws.
   */
  override fun toJson(writer: JsonWriter, value_: Summary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null. Whether a null pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("sum_completed_rides")
    nullableIntAdapter.toJson(writer, value_.sumCompletedRides)
    writer.name("sum_cancelled_by_driver")
    nullableIntAdapter.toJson(writer, value_.sumCancelledByDriver)
    writer.name("sum_rejected_by_driver")
    nullableIntAdapter.toJson(writer, value_.sumRejectByDriver)
    writer.name("sum_gross_trip_fare")
    nullableDoubleAdapter.toJson(writer, value_.sumGrossTripFare)
    writer.name("sum_driver_commission_earnings")
    nullableDoubleAdapter.toJson(writer, value_.sumDriverCommissionEarnings)
    writer.name("sum_vallabex_commission_earnings")
    nullableDoubleAdapter.toJson(writer, value_.sumVallabexCommissionEarnings)
    writer.name("sum_cash_earnings")
    nullableDoubleAdapter.toJson(writer, value_.sumCashEarnings)
    writer.name("sum_digital_earnings")
    nullableDoubleAdapter.toJson(writer, value_.sumDigitalEarnings)
    writer.name("sum_discount")
    nullableDoubleAdapter.toJson(writer, value_.sumDiscount)
    writer.name("sum_daily_incentive")
    nullableDoubleAdapter.toJson(writer, value_.sumDailyIncentive)
    writer.name("sum_remaining_amount_of_the_day")
    nullableDoubleAdapter.toJson(writer, value_.sumRemainingAmountOfTheDay)
    writer.name("sum_total_earnings")
    // sumTotalEarnings is non-null in Summary, so it is always written as a number.
    doubleAdapter.toJson(writer, value_.sumTotalEarnings)
    writer.name("sum_total_trip_earnings")
    nullableDoubleAdapter.toJson(writer, value_.sumTotalTripEarnings)
    writer.name("sum_penalty")
    nullableDoubleAdapter.toJson(writer, value_.sumPenalty)
    writer.name("sum_paid_to_vallabex")
    nullableDoubleAdapter.toJson(writer, value_.sumPaidToVallabex)
    writer.name("sum_received_from_vallabex")
    nullableDoubleAdapter.toJson(writer, value_.sumReceivedFromVallabex)
    writer.name("sum_cpd_commission")
    nullableDoubleAdapter.toJson(writer, value_.sumCpdCommission)
    writer.name("sum_cpd_internet_charge")
    nullableDoubleAdapter.toJson(writer, value_.sumCpdInternetCharge)
    writer.name("sum_net_balance")
    nullableDoubleAdapter.toJson(writer, value_.sumNetBalance)
    writer.name("sum_cpd_phone_charge")
    nullableDoubleAdapter.toJson(writer, value_.sumCpdPhoneCharge)
    writer.name("sum_online_duration_seconds")
    nullableIntAdapter.toJson(writer, value_.sumOnlineDurationSeconds)
    writer.name("sum_surge_amount")
    // The surge values are read from the snake_case properties and written under the same keys
    // fromJson expects, so a round trip keeps them.
    nullableDoubleAdapter.toJson(writer, value_.sum_surge_amount)
    writer.name("sum_surge_fee")
    nullableDoubleAdapter.toJson(writer, value_.sum_surge_fee)
    writer.name("sum_surge_commission_earned")
    nullableDoubleAdapter.toJson(writer, value_.sum_surge_commission_earned)
    writer.endObject()
  }
}
