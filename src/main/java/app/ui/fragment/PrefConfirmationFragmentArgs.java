/*
 * Holds the navigation arguments for the preferred-destination confirmation screen, where the
 * single required argument is a LocSearchItemData under the key "locData". fromBundle validates
 * the bundle and fills the arguments map. getLocData reads it back, and equals, hashCode and
 * toString are all derived from that one value.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import com.Vallabex.driver.presenter.model.LocSearchItemData;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class PrefConfirmationFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. Only "locData" is ever stored.
     */
    public final HashMap arguments = new HashMap();

    public PrefConfirmationFragmentArgs() {
    }

    public static PrefConfirmationFragmentArgs fromBundle(Bundle bundle) {
        PrefConfirmationFragmentArgs
                locSearchItemData = new PrefConfirmationFragmentArgs();
        // Setting this class's loader lets the bundle rebuild the LocSearchItemData object it
        // holds.
        bundle.setClassLoader(PrefConfirmationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("locData")) {
            // Runtime type check: LocSearchItemData must be Parcelable or Serializable, otherwise
            // UnsupportedOperationException is thrown.
            if (!Parcelable.class.isAssignableFrom(LocSearchItemData.class) && !Serializable.class.isAssignableFrom(LocSearchItemData.class)) {
                throw new UnsupportedOperationException(new StringBuilder().append(LocSearchItemData.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
            }
            LocSearchItemData locData = (LocSearchItemData) bundle.get("locData");
            // A key that is present but holds null is rejected, because the argument is non-null.
            if (locData == null) {
                throw new IllegalArgumentException("Argument \"locData\" is marked as non-null but was passed a null value.");
            }
            locSearchItemData.arguments.put("locData", locData);
            return locSearchItemData;
        }
        // Reached only when the key is absent. There is no default value, so
        // IllegalArgumentException is thrown.
        throw new IllegalArgumentException("Required argument \"locData\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PrefConfirmationFragmentArgs locSearchItemData = (PrefConfirmationFragmentArgs) obj;
        // Key presence is compared first, so an empty instance never equals a filled one. Values
        // are then compared with null-safe equals.
        if (arguments.containsKey("locData") != locSearchItemData.arguments.containsKey("locData")) {
            return false;
        }
        if (getLocData() == null ? locSearchItemData.getLocData() == null : getLocData().equals(locSearchItemData.getLocData())) {
            return true;
        }
        return false;

    }

    @Override
    public final int hashCode() {
        // For example, when no locData is held the hash is 31 + 0 = 31.
        return 31 + (getLocData() != null ? getLocData().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PrefConfirmationFragmentArgs{locData=" + getLocData() + "}";
    }

    public final LocSearchItemData getLocData() {
        // HashMap.get returns null when the key is absent, which happens for instances made with
        // the public no-argument constructor.
        return (LocSearchItemData) arguments.get("locData");
    }

}
