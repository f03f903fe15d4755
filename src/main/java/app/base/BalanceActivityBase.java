/*
 * Base activity that registers a BalanceContextListener when constructed. Its inject() passes
 * itself as a BalanceActivity to the generated component's BalanceInjector at most once per
 * instance, guarded by injected21.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.BalanceActivity;

public abstract class BalanceActivityBase extends BaseActivity {

   public boolean injected21;

   public BalanceActivityBase() {
      this.injected21 = false;
      addOnContextAvailableListener(new BalanceContextListener(this));
   }

   @Override
   public final void inject() {
      if (!this.injected21) {
         this.injected21 = true;
         ((BalanceInjector) this.generatedComponent()).inject(
               (BalanceActivity) this
         );
      }
   }
}
