/*
 * Injection entry point that the generated component is cast to for SplashScreenActivity.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.SplashScreenActivity;

public interface SplashScreenInjector {
    void inject(SplashScreenActivity splashScreenActivity);
}
