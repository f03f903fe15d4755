/*
 * Injection entry point that takes an IntroSlider activity as its target.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.IntroSlider;

public interface IntroSliderInjector {
    void inject(IntroSlider activity);
}
