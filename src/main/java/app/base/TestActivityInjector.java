/*
 * Injection entry point that the generated component is cast to for TestActivity.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.TestActivity;

public interface TestActivityInjector {
    void inject(TestActivity testActivity);
}
