/*
 * Wraps a non-empty locus id string and also holds a platform LocusId built from it on API 29 and
 * later, or null below that. Equality and hash code depend on the string alone, so two instances
 * with the same id are equal on every API level.
 */
package app.locus;

import android.content.LocusId;
import android.os.Build;
import android.text.TextUtils;

public final class LocusIdCompat {
    public final String rawId;
    public final LocusId platformLocusId;

    public LocusIdCompat(String id) {
        // TextUtils.isEmpty is true for null as well as "", so both throw.
        if (TextUtils.isEmpty(id)) {
            throw new IllegalArgumentException("id cannot be empty");
        }
        this.rawId = id;
        if (Build.VERSION.SDK_INT >= 29) {
            this.platformLocusId = LocusIdApi.create(id);
        } else {
            this.platformLocusId = null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        LocusIdCompat locusIdCompat = (LocusIdCompat) other;
        String rawId = this.rawId;
        if (rawId == null) {
            return locusIdCompat.rawId == null;
        }
        return rawId.equals(locusIdCompat.rawId);
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("LocusIdCompat[");
        // Only the id's length is printed, never the id itself: "abc" gives
        // LocusIdCompat[3_chars].
        b.append(this.rawId.length() + "_chars");
        b.append("]");
        return b.toString();
    }

    @Override
    public final int hashCode() {
        String str = this.rawId;
        // 31 plus the string's hash keeps hashCode consistent with equals, which compares only
        // rawId.
        return 31 + (str == null ? 0 : str.hashCode());
    }

    public static final class LocusIdApi {
        public static LocusId create(String id) {
            return new LocusId(id);
        }

        public static String getId(LocusId locusId) {
            return locusId.getId();
        }
    }
}
