/*
 * Context-available listener that performs injection for a HiltIntroSliderVideoActivity itself. It
 * reads and sets the activity's injected24 flag and hands the activity to the component's
 * IntroSliderVideoInjector, rather than calling an inject() method.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.IntroSliderVideoActivity;

public final class IntroSliderVideoCallback implements androidx.activity.contextaware.OnContextAvailableListener {

   public final HiltIntroSliderVideoActivity activity;

   public IntroSliderVideoCallback(HiltIntroSliderVideoActivity hiltIntroSliderVideoActivity) {

      this.activity = hiltIntroSliderVideoActivity;
   }

   @Override
   public final void onContextAvailable(android.content.Context context) {

      HiltIntroSliderVideoActivity hiltBaseActivity = this.activity;
      // Checks and sets the activity's own injected24 flag, so repeated calls to onContextAvailable() inject at
      // most once.
      if (!hiltBaseActivity.injected24) {
         // The flag is set before injection, so it stays true even if inject() throws.
         hiltBaseActivity.injected24 = true;
         ((IntroSliderVideoInjector) hiltBaseActivity.generatedComponent()).inject((IntroSliderVideoActivity) hiltBaseActivity);
      }
   }
}
