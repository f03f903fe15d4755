package app.base;

import com.Vallabex.driver.presenter.view.activities.GenericWebView;

/**
 * Implemented by the generated activity component.
 */
public interface GenericWebViewInjector {
    void inject(GenericWebView genericWebView);
}
