/*
 * Callback that injects dependencies into an ArrivedState fragment.
 */
package app.ui.observers;

import com.Vallabex.driver.presenter.view.fragments.ArrivedState;

public interface ArrivedStateInjector {
   void injectArrivedState(ArrivedState fragment);
}
