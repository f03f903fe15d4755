/*
 * Callback that injects dependencies into an AcceptedState fragment.
 */
package app.ui.observers;

import com.Vallabex.driver.presenter.view.fragments.AcceptedState;

public interface AcceptedStateInjector {
   void injectAcceptedState(AcceptedState fragment);
}
