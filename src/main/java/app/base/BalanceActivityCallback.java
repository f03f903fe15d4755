/*
 * Context-available listener that calls inject() on the activity passed to its constructor each
 * time onContextAvailable fires.
 */
package app.base;

public final class BalanceActivityCallback implements androidx.activity.contextaware.OnContextAvailableListener {

   public final HiltAppCompatActivity activity;

   public BalanceActivityCallback(HiltAppCompatActivity hiltAppCompatActivity) {

      this.activity = hiltAppCompatActivity;
   }

   @Override
   public final void onContextAvailable(android.content.Context context) {

      this.activity.inject();
   }
}
