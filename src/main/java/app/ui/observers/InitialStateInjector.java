/*
 * Callback that injects dependencies into an InitialStateFragment.
 */
package app.ui.observers;

import com.Vallabex.driver.presenter.view.fragments.InitialStateFragment;

public interface InitialStateInjector {
   void injectInitialState(InitialStateFragment fragment);
}
