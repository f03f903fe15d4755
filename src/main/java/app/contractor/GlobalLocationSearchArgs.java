/*
 * Navigation directions for the global location search action. They carry a required search mode
 * and an optional type in a map and turn them into the Bundle the navigation library hands to the
 * destination. Equality and hashing follow the stored values plus the action id.
 */
package app.contractor;

import android.os.Bundle;
import android.os.Parcelable;

import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.view.state.SearchMode;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class GlobalLocationSearchArgs implements NavDirections {
    /**
     * Raw, public map keyed by argument name. The shown code only ever puts features, so type is
     * present only if a caller adds it here directly.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public GlobalLocationSearchArgs(SearchMode features) {
        // Rejects null at construction, so getFeatures is non-null unless the public map is
        // changed afterwards.
        if (features == null) {
            throw new IllegalArgumentException("Argument \"features\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("features", features);
    }

    public String getType() {
        return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public SearchMode getFeatures() {
        return (SearchMode) arguments.get("features");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("type")) {
            String type = (String) arguments.get("type");
            __result.putString("type", type);
        } else {
            // With no type stored, the bundle carries NO_WORK_HOME while getType still returns
            // null. A fresh instance, for example, gives null from getType but NO_WORK_HOME in the
            // bundle.
            __result.putString("type", "NO_WORK_HOME");
        }
        if (arguments.containsKey("features")) {
            SearchMode features = (SearchMode) arguments.get("features");

            // Parcelable wins over Serializable when SearchMode is both. A null features value
            // also goes through putParcelable, and the class cast passes that null along
            // unchanged.
            if (Parcelable.class.isAssignableFrom(SearchMode.class) || features == null) {

                __result.putParcelable("features", (Parcelable) Parcelable.class.cast(features));
            } else if (Serializable.class.isAssignableFrom(SearchMode.class)) {

                __result.putSerializable("features", (Serializable) Serializable.class.cast(features));
            } else {
                throw new UnsupportedOperationException(SearchMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.globalLocationSearch;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GlobalLocationSearchArgs that = (GlobalLocationSearchArgs) object;
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        // Compares the raw stored values, not the defaulted bundle ones. An absent type therefore
        // equals another absent type but not an explicit NO_WORK_HOME.
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        if (arguments.containsKey("features") != that.arguments.containsKey("features")) {
            return false;
        }
        if (getFeatures() != null ? !getFeatures().equals(that.getFeatures()) : that.getFeatures() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // With type absent and a features hash h, the steps give 31*1+0 = 31, then 31*31+h =
        // 961+h, then 31*(961+h) plus the action id.
        __result = 31 * __result + (getType() != null ? getType().hashCode() : 0);
        __result = 31 * __result + (getFeatures() != null ? getFeatures().hashCode() : 0);
        __result = 31 * __result + getActionId();
        return __result;
    }

    @Override
    public String toString() {
        return new StringBuilder("GlobalLocationSearch(actionId=").append(R.id.globalLocationSearch).append("){type=").append(getType())
                .append(", features=").append(getFeatures()).append("}").toString();
    }
}
