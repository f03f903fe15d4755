/*
 * Holds a work constraint set: the required network type, four boolean requirements, content URI
 * triggers and two trigger delays. It can be built from a Builder, copied from another instance or
 * made empty, and it defines value equality and hashing. DEFAULT comes from a fresh Builder.
 * Because the Builder carries only the network type, triggers and delays, any Constraints built
 * from one has all four booleans false.
 */
package app.work2;

import android.os.Build;

import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;

public final class Constraints {
    /**
     * No network required, all flags false, delays -1 and empty triggers, whatever the API level.
     */
    public static final Constraints DEFAULT;

    static {
        Builder builder = new Builder();
        DEFAULT = new Constraints(builder);
    }

    public ContentUriTriggers contentUriTriggers;
    public NetworkType requiredNetworkType;
    public boolean requiresBatteryNotLow;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresStorageNotLow;
    /**
     * -1 is the unset value for both delays, used by every constructor and by the Builder.
     */
    public long triggerContentUpdateDelay;
    public long triggerMaxContentDelay;

    /**
     * Same defaults as DEFAULT.
     */
    public Constraints() {
        requiredNetworkType = NetworkType.NOT_REQUIRED;
        triggerContentUpdateDelay = -1;
        triggerMaxContentDelay = -1;
        contentUriTriggers = new ContentUriTriggers();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Constraints constraints = (Constraints) obj;
        if (requiresCharging != constraints.requiresCharging) {
            return false;
        }
        if (requiresDeviceIdle != constraints.requiresDeviceIdle) {
            return false;
        }
        if (requiresBatteryNotLow != constraints.requiresBatteryNotLow) {
            return false;
        }
        if (requiresStorageNotLow != constraints.requiresStorageNotLow) {
            return false;
        }
        if (triggerContentUpdateDelay != constraints.triggerContentUpdateDelay) {
            return false;
        }
        if (triggerMaxContentDelay != constraints.triggerMaxContentDelay) {
            return false;
        }
        if (requiredNetworkType != constraints.requiredNetworkType) {
            return false;
        }
        // Triggers are compared last, through their own equals.
        return contentUriTriggers.equals(constraints.contentUriTriggers);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in a fixed order with multiplier 31, and each boolean adds 1 when true
        // or 0 when false.
        int i1 = ((((((((requiredNetworkType.hashCode() * 31) + (requiresCharging ? 1 : 0)) * 31) + (requiresDeviceIdle ? 1 : 0)) * 31) + (requiresBatteryNotLow ? 1 : 0)) * 31) + (requiresStorageNotLow ? 1 : 0)) * 31;
        long j = triggerContentUpdateDelay;
        long j2 = triggerMaxContentDelay;
        // Each long is folded to an int by XORing its high and low halves. For example, -1 becomes
        // 0xFFFFFFFF00000000, whose int cast is 0.
        i1 = (((i1 + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        i1 = (contentUriTriggers.hashCode() + i1);
        return i1;
    }

    // Copies everything except the content trigger delays
    public Constraints(Constraints other) {
        requiredNetworkType = NetworkType.NOT_REQUIRED;
        // Because the delays stay -1, a copy equals its source only when the source's delays are
        // also both -1.
        triggerContentUpdateDelay = -1;
        triggerMaxContentDelay = -1;
        contentUriTriggers = new ContentUriTriggers();
        requiresCharging = other.requiresCharging;
        requiresDeviceIdle = other.requiresDeviceIdle;
        requiredNetworkType = other.requiredNetworkType;
        requiresBatteryNotLow = other.requiresBatteryNotLow;
        requiresStorageNotLow = other.requiresStorageNotLow;
        // The copy refers to the same ContentUriTriggers object as other rather than a new one.
        contentUriTriggers = other.contentUriTriggers;
    }

    /**
     * Only the network type is always taken from the builder. The four flags are always false
     * here.
     */
    public Constraints(Builder builder) {
        requiredNetworkType = NetworkType.NOT_REQUIRED;
        triggerContentUpdateDelay = -1;
        triggerMaxContentDelay = -1;
        contentUriTriggers = new ContentUriTriggers();
        requiresCharging = false;
        requiresDeviceIdle = false;
        requiredNetworkType = builder.requiredNetworkType;
        requiresBatteryNotLow = false;
        requiresStorageNotLow = false;
        // Content URI triggers are only applied from API 24 on
        if (Build.VERSION.SDK_INT >= 24) {
            // Below API 24 the triggers stay empty and both delays stay -1.
            contentUriTriggers = builder.contentUriTriggers;
            triggerContentUpdateDelay = builder.triggerContentUpdateDelay;
            triggerMaxContentDelay = builder.triggerMaxContentDelay;
        }
    }

    public final boolean hasContentUriTriggers() {
        // True when at least one trigger has been added.
        return contentUriTriggers.size() > 0;
    }

    /**
     * Starts with no network requirement, unset delays and empty triggers.
     */
    public static final class Builder {
        public ContentUriTriggers contentUriTriggers;
        public NetworkType requiredNetworkType;
        public long triggerContentUpdateDelay;
        public long triggerMaxContentDelay;

        public Builder() {
            requiredNetworkType = NetworkType.NOT_REQUIRED;
            triggerContentUpdateDelay = -1;
            triggerMaxContentDelay = -1;
            contentUriTriggers = new ContentUriTriggers();
        }
    }
}
