/*
 * Callback that injects dependencies into a StartedState fragment.
 */
package app.ui.observers;

import com.Vallabex.driver.presenter.view.fragments.StartedState;

public interface StartedStateInjector {
   void injectStartedState(StartedState fragment);
}
