/*
 * Callback that injects dependencies into a BaseUrlUpdaterFragment.
 */
package app.ui.observers;

import com.Vallabex.driver.presenter.view.fragments.BaseUrlUpdaterFragment;

public interface BaseUrlUpdaterInjector {
   void injectBaseUrlUpdater(BaseUrlUpdaterFragment fragment);
}
