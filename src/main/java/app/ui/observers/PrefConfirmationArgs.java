/*
 * Navigation directions for the initialStateFragment2prefConfirmationFragment action, carrying one
 * LocSearchItemData under the key "locData". The constructor stores the value in a map.
 * getArguments turns that map into a Bundle for navigation, and equals, hashCode and toString read
 * the value back through getLocData.
 */
package app.ui.observers;

import android.os.Bundle;
import android.os.Parcelable;

import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.model.LocSearchItemData;

import java.io.Serializable;
import java.util.HashMap;

public final class PrefConfirmationArgs implements androidx.navigation.NavDirections {
   /**
    * Raw map; getLocData casts whatever sits under "locData", so only LocSearchItemData may be
    * stored there.
    */
   public final HashMap arguments = new HashMap();

   public PrefConfirmationArgs(LocSearchItemData locData) {
      this.arguments.put("locData", locData);
   }

   /**
    * Parcelable is tried first: a Parcelable class, or a null value, goes in through
    * putParcelable, so null is written as a null entry. Otherwise Serializable is used, and a
    * class that is neither throws UnsupportedOperationException.
    */
   public final Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("locData")) {
         LocSearchItemData locData = (LocSearchItemData)this.arguments.get("locData");
         if (!Parcelable.class.isAssignableFrom(LocSearchItemData.class) && locData != null) {
            if (Serializable.class.isAssignableFrom(LocSearchItemData.class)) {
               __outBundle.putSerializable("locData", (Serializable)Serializable.class.cast(locData));
            } else {
               throw new UnsupportedOperationException(new StringBuilder().append(LocSearchItemData.class.getName())
                       .append(" must implement Parcelable or Serializable or must be an Enum.").toString());
            }
         } else {
            __outBundle.putParcelable("locData", (Parcelable)Parcelable.class.cast(locData));
         }
      }

      return __outBundle;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         PrefConfirmationArgs that = (PrefConfirmationArgs)object;
         // A map holding null under the key still counts as containing it, so this check separates
         // an explicit null from a missing entry.
         if (this.arguments.containsKey("locData") != that.arguments.containsKey("locData")) {
            return false;
         } else {
            return this.getLocData() != null ? this.getLocData().equals(that.getLocData()) : that.getLocData() == null;
         }
      } else {
         return false;
      }
   }

   public final int getActionId() {
      return R.id.initialStateFragment2prefConfirmationFragment;
   }

   public final LocSearchItemData getLocData() {
      return (LocSearchItemData)this.arguments.get("locData");
   }

   @Override
   public int hashCode() {
      // Example: with a null locData the result is (1*31+0)*31 plus the fixed constant; equal
      // objects hash alike, because equals also compares only locData.
      int result = 1;
      int locDataHash;
      if (this.getLocData() != null) {
         locDataHash = this.getLocData().hashCode();
      } else {
         locDataHash = 0;
      }

      result = result * 31 + locDataHash;
      return result * 31 + 2131428263;
   }

   @Override
   public String toString() {
      // Prints the action id and the location, for example
      // "InitialStateFragment2prefConfirmationFragment(actionId=<id>){locData=null}" when there is
      // no location.
      return new StringBuilder("InitialStateFragment2prefConfirmationFragment(actionId=")
              .append(R.id.initialStateFragment2prefConfirmationFragment).append("){locData=").append(this.getLocData()).append("}").toString();
   }
}
