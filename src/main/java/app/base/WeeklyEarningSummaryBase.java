/*
 * Base activity that registers a WeeklyEarningSummaryContextListener when constructed. Its
 * inject() passes itself as a WeeklyEarningSummaryActivity to the generated component's
 * WeeklyEarningSummaryInjector at most once per instance, guarded by injected23.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.WeeklyEarningSummaryActivity;

public abstract class WeeklyEarningSummaryBase extends BaseActivity {

   public boolean injected23;

   public WeeklyEarningSummaryBase() {
      this.injected23 = false;
      addOnContextAvailableListener(new WeeklyEarningSummaryContextListener(this));
   }

   @Override
   public final void inject() {
      if (!this.injected23) {
         this.injected23 = true;
         ((WeeklyEarningSummaryInjector) this.generatedComponent()).inject(
               (WeeklyEarningSummaryActivity) this
         );
      }
   }
}
