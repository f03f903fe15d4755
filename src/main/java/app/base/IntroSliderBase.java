package app.base;

import com.Vallabex.driver.presenter.view.activities.IntroSlider;

/**
 * Base activity that registers an IntroSliderContextListener when constructed. Its inject() passes
 * itself as an IntroSlider to the generated component's IntroSliderInjector at most once per
 * instance, guarded by injected22.
 */
public abstract class IntroSliderBase extends BaseActivity {

   public boolean injected22;

   public IntroSliderBase() {
      this.injected22 = false;
      addOnContextAvailableListener(new IntroSliderContextListener(this));
   }

   @Override
   public final void inject() {
      if (!this.injected22) {
         this.injected22 = true;
         ((IntroSliderInjector) this.generatedComponent()).inject(
               (IntroSlider) this
         );
      }
   }
}
