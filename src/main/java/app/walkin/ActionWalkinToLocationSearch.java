/*
 * Navigation action that carries one SearchMode argument under the key "features". The constructor
 * requires a non-null value, getArguments copies it into a Bundle, and getActionId always returns
 * the same destination action. Equality and hashing both read the value back through getFeatures,
 * so two actions are equal exactly when their stored features are equal.
 */
package app.walkin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.view.state.SearchMode;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionWalkinToLocationSearch implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("features")) {
            SearchMode features = (SearchMode) this.arguments.get("features");
            // The Parcelable check tests the SearchMode class, not the instance; a null value also
            // takes this branch, since casting null succeeds and the Bundle stores the null.
            if (Parcelable.class.isAssignableFrom(SearchMode.class) || features == null) {
                __result.putParcelable("features", Parcelable.class.cast(features));
            } else if (Serializable.class.isAssignableFrom(SearchMode.class)) {
                __result.putSerializable("features", Serializable.class.cast(features));
            } else {
                // Reached only if SearchMode implements neither interface, in which case every
                // call with a stored non-null value fails at runtime.
                throw new UnsupportedOperationException(SearchMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    public ActionWalkinToLocationSearch(SearchMode features) {
        // Rejecting null here means a freshly built action always holds a real features value,
        // though the public map can still be changed afterwards.
        if (features == null) {
            throw new IllegalArgumentException("Argument \"features\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("features", features);
    }

    @Override
    public final int getActionId() {
        return R.id.action_mi_walkin_to_locationSearchFragment;
    }

    @SuppressWarnings("unchecked")
    public final SearchMode getFeatures() {
        return (SearchMode) arguments.get("features");
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ActionWalkinToLocationSearch that = (ActionWalkinToLocationSearch) obj;
            // Key presence is compared first, so an action whose map lacks the key never equals
            // one that holds the key, even when the stored value is null.
            if (arguments.containsKey("features") != that.arguments.containsKey("features")) {
                return false;
            }
            if (getFeatures() != null ? !getFeatures().equals(that.getFeatures()) : that.getFeatures() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // With features hash h and action id a, result goes 1, then 31 + h, then 31 * (31 + h) +
        // a; a null features value counts as 0.
        result = 31 * result + (getFeatures() != null ? getFeatures().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionMiWalkinToLocationSearchFragment(actionId=" + getActionId() + "){"
                + "features=" + getFeatures()
                + "}";
    }
}
