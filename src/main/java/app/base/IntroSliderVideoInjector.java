/*
 * Injection entry point used by HiltIntroSliderVideoActivity.inject() for
 * IntroSliderVideoActivity.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.IntroSliderVideoActivity;

public interface IntroSliderVideoInjector {
    void inject(IntroSliderVideoActivity activity);
}
