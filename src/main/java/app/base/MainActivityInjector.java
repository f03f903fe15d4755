package app.base;

import com.Vallabex.driver.presenter.view.activities.MainActivity;

/**
 * Implemented by the generated activity component. MainActivityBase calls injectMainActivity and
 * MainActivityInjectListener calls inject; both inject the same members.
 */
public interface MainActivityInjector {
    void inject(MainActivity mainActivity);

    void injectMainActivity(MainActivity mainActivity);
}
