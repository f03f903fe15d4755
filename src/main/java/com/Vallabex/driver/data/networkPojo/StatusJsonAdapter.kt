/*
 * Converts Status to and from JSON. Every Status property is a constructor parameter with a
 * default, so fromJson records each key it sees by clearing a bit in mask0. Once the object ends,
 * it chooses between the primary constructor and a cached reflective call to the defaults
 * constructor. No fields are assigned after construction, and toJson writes all five keys in
 * order.
 */
package com.Vallabex.driver.data.networkPojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Status>() {
  /**
   * The order here matches the branches 0 to 4 and bits 0 to 4 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active_requests",
      "last_engagement_info", "users", "error", "flag")

  /**
   * Each list adapter is requested for the parameterized List type, so converting each element is
   * left to the adapter Moshi holds for that element class.
   */
  private val nullableListOfActiveRequestAdapter:
      JsonAdapter<List<ActiveRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
  ActiveRequest::class.java), emptySet(), "activeRequests")

  private val nullableListOfEngagementInfoAdapter:
      JsonAdapter<List<EngagementInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
  EngagementInfo::class.java), emptySet(), "lastEngagementInfo")

  private val nullableListOfUserAdapter: JsonAdapter<List<User>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java), emptySet(),
      "users")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "flag")

  @Volatile
  private var constructorRef: Constructor<Status>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Status)"

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): Status {
    var activeRequests: List<ActiveRequest>? = null
    var lastEngagementInfo: List<EngagementInfo>? = null
    var users: List<User>? = null
    var error: String? = null
    var flag: Int? = null
    // mask0 starts at -1, with all bits set, and branch n clears bit n; e.g. "error" ANDs with
    // 0xfffffff7, which clears bit 3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          activeRequests = nullableListOfActiveRequestAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lastEngagementInfo = nullableListOfEngagementInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          users = nullableListOfUserAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          error = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          flag = nullableIntAdapter.fromJson(reader)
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
    // 0xffffffe0 is -1 with bits 0 to 4 cleared, so this holds only when all five keys appeared;
    // an explicit null still counts as present.
    return if (mask0 == 0xffffffe0.toInt()) {
      Status(
          activeRequests = activeRequests,
          lastEngagementInfo = lastEngagementInfo,
          users = users,
          error = error,
          flag = flag
      )
    } else {
      // Example: JSON with only "users" and "flag" leaves mask0 at 0xffffffeb, with bits 0, 1 and
      // 3 set, so activeRequests, lastEngagementInfo and error take their null defaults. The lists
      // are looked up as MutableList, which is java.util.List, and flag as a boxed Integer,
      // followed by the primitive int mask and the marker.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<Status> = this.constructorRef ?:
          Status::class.java.getDeclaredConstructor(MutableList::class.java,
      MutableList::class.java, MutableList::class.java, String::class.java,
      Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter.
      localConstructor.newInstance(
          activeRequests,
          lastEngagementInfo,
          users,
          error,
          flag,
          mask0,
          null
      )
    }
  }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun toJson(writer: JsonWriter, value_: Status?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether null pairs appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("active_requests")
    nullableListOfActiveRequestAdapter.toJson(writer, value_.activeRequests)
    writer.name("last_engagement_info")
    nullableListOfEngagementInfoAdapter.toJson(writer, value_.lastEngagementInfo)
    writer.name("users")
    nullableListOfUserAdapter.toJson(writer, value_.users)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("flag")
    nullableIntAdapter.toJson(writer, value_.flag)
    writer.endObject()
  }
}
