/*
 * Describes the navigation action toSelfSearch and its single features argument, a SearchMode, for
 * the Navigation component. The constructor stores the mode, getArguments packs it into a Bundle,
 * and getActionId names the action. equals, hashCode and toString all use the stored mode.
 */
package app.locationsearch;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.view.state.SearchMode;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ToSelfSearchDirections implements NavDirections {

  public final HashMap arguments = new HashMap();

  public ToSelfSearchDirections(SearchMode features) {
    // The constructor does not check for null. A null mode is written to the Bundle as a null
    // parcelable, which LocationSearchFragmentArgs.fromBundle would reject with
    // IllegalArgumentException if used to read it.
    this.arguments.put("features", features);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("features")) {
      SearchMode features = (SearchMode) arguments.get("features");
      // The null check sends a null mode down the Parcelable branch, since casting null succeeds.
      // A SearchMode that is neither Parcelable nor Serializable throws
      // UnsupportedOperationException.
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
  @IdRes
  @SuppressWarnings("ConstantConditions")
  public int getActionId() {
    return R.id.toSelfSearch;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public SearchMode getFeatures() {
    return (SearchMode) arguments.get("features");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToSelfSearchDirections that = (ToSelfSearchDirections) object;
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
    int result = 1;
    result = 31 * result + (getFeatures() != null ? getFeatures().hashCode() : 0);
    // A fixed constant is mixed in after the features hash. With features null the result is 31 *
    // 31 = 961 plus that constant.
    result = 31 * result + 2131429046;
    return result;
  }

  @Override
  public String toString() {
    return "ToSelfSearch(actionId=" + R.id.toSelfSearch + "){"
        + "features=" + getFeatures()
        + "}";
  }
}
