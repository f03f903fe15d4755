package app.base;

public final class BalanceActivityCallback implements b.b_2 {

   public final HiltAppCompatActivity activity;

   public BalanceActivityCallback(HiltAppCompatActivity hiltAppCompatActivity) {

      this.activity = hiltAppCompatActivity;
   }

   @Override
   public final void a() {

      // Injection, including any run-once guard, is left to the activity itself.
      this.activity.inject();
   }
}
