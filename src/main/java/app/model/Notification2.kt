/*
 * Parcelable notification record. writeToParcel and NotificationCreator must handle the fields in
 * the same order: title, message, time, seen, id. Equality and hashing cover the first four fields
 * but not id.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class Notification2(val title: String, val message: String, val time: Long, var seen: Boolean, var id: Int): Parcelable {
    override fun toString(): String {
        return "Notification(title=$title, message=$message, time=$time, isSeen=$seen, id=$id)"
    }

    /**
     * Because seen is compared, marking a notification as seen makes it unequal to its earlier
     * copy and changes its hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Notification2

        if (title != other.title) return false
        if (message != other.message) return false
        if (time != other.time) return false
        return seen == other.seen
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + seen.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(message)
        out.writeLong(time)
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        out.writeInt(if (seen) 1 else 0)
        out.writeInt(id)
    }

    class NotificationCreator : Parcelable.Creator<Notification2> {
        override fun createFromParcel(parcel: Parcel): Notification2 {
            // Reads in exactly the order writeToParcel wrote. The !! throws if a null string comes
            // back.
            return Notification2(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Notification2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notification2> = NotificationCreator()
    }
}
