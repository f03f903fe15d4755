/*
 * Reads the location search screen's navigation argument from a Bundle and keeps it in a map under
 * the key features. fromBundle is the only path that fills the map, and it requires a non-null
 * SearchMode. The default constructor leaves the map empty, so getFeatures then returns null.
 * equals and hashCode compare only that one entry.
 */
package app.locationsearch;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Vallabex.driver.presenter.view.state.SearchMode;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class LocationSearchFragmentArgs implements NavArgs {

  public final HashMap arguments = new HashMap();

  public LocationSearchFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LocationSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LocationSearchFragmentArgs __result = new LocationSearchFragmentArgs();
    // Setting the class loader lets the bundle rebuild the SearchMode object when it is read
    // below.
    bundle.setClassLoader(LocationSearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("features")) {
      if (!Parcelable.class.isAssignableFrom(SearchMode.class)
          && !Serializable.class.isAssignableFrom(SearchMode.class)) {
        throw new UnsupportedOperationException(SearchMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      SearchMode features;
      // A key holding null is rejected just below with IllegalArgumentException; a missing key is
      // rejected in the else branch.
      features = (SearchMode) bundle.get("features");
      if (features == null) {
        throw new IllegalArgumentException("Argument \"features\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("features", features);
    } else {
      throw new IllegalArgumentException("Required argument \"features\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
    LocationSearchFragmentArgs that = (LocationSearchFragmentArgs) object;
    // An instance without the entry never equals one that has it.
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
    // With features null the result is 31; otherwise it is 31 plus the SearchMode hash.
    result = 31 * result + (getFeatures() != null ? getFeatures().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LocationSearchFragmentArgs{"
        + "features=" + getFeatures()
        + "}";
  }
}
