/*
 * Reads and writes Leg as a JSON object with Moshi. fromJson collects each known key into a local
 * and uses a bit mask to track which parameters that have defaults appeared. When all three are
 * present, Leg is built directly; otherwise a cached reflective constructor lets Leg fill in its
 * own defaults. toJson writes every property in a fixed order, and fromJson skips unknown keys.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Leg>() {
    private val options: JsonReader.Options = JsonReader.Options.of("distance",
            "duration", "duration_in_traffic", "start", "end")

    /**
     * Primitive Int, so a JSON null for distance throws unexpectedNull rather than falling back to
     * 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "distance")

    /**
     * Shared by duration and durationInTraffic; it is boxed so that null passes through.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "duration")

    private val listOfDoubleAdapter: JsonAdapter<List<Double>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
            emptySet(), "start")

    /**
     * Looked up on the first reflective call and reused afterwards; if two threads race, each may
     * do the lookup, and either result works the same.
     */
    @Volatile
    private var constructorRef: Constructor<Leg>? = null

    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("Leg").append(')') }

    public override fun fromJson(reader: JsonReader): Leg {
        var distance: Int = 0
        var duration: Double? = null
        var durationInTraffic: Double? = null
        var start: List<Double>? = null
        var end: List<Double>? = null
        // Bit n stands for the nth constructor parameter, and -1 starts with every bit set. Only
        // distance (bit 0), start (bit 3) and end (bit 4) ever clear their bits, because duration
        // and durationInTraffic declare no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // distance
                    distance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
                    "distance", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // The mask is left untouched here, and an absent duration simply stays null.
                1 -> {
                    // duration
                    duration = doubleAdapter.fromJson(reader)
                }
                2 -> {
                    // durationInTraffic
                    durationInTraffic = doubleAdapter.fromJson(reader)
                }
                3 -> {
                    // start
                    start = listOfDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // end
                    end = listOfDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe6 is -1 with bits 0, 3 and 4 cleared. For example, {"distance":5,"start":[1.0]}
        // ends with mask 0xfffffff6; bit 4 is still set, so the reflective path runs and end takes
        // its default.
        return if (mask0 == 0xffffffe6.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            Leg(
          distance = distance,
          duration = duration,
          durationInTraffic = durationInTraffic,
          start = start,
          end = end
        )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            val localConstructor: Constructor<Leg> = this.constructorRef ?:
                    Leg::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    List::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments must match the getDeclaredConstructor types: the five values, the Int
            // mask, then null for the marker. Leg uses its default for each parameter whose bit is
            // still set, and bits 1 and 2 have no effect.
            localConstructor.newInstance(
          distance,
          duration,
          durationInTraffic,
          start,
          end,
          mask0,
          null
        )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Leg?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("distance")
        intAdapter.toJson(writer, value_.distance)
        writer.name("duration")
        doubleAdapter.toJson(writer, value_.duration)
        writer.name("duration_in_traffic")
        doubleAdapter.toJson(writer, value_.durationInTraffic)
        writer.name("start")
        listOfDoubleAdapter.toJson(writer, value_.start)
        writer.name("end")
        listOfDoubleAdapter.toJson(writer, value_.end)
        writer.endObject()
    }
}
