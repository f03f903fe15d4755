/*
 * Single-method callback interface that receives a BkashAddWebViewActivity instance.
 */
package app.base;

import com.Vallabex.driver.presenter.view.activities.BkashAddWebViewActivity;

public interface BkashAddWebViewCallback {

   void onBkashWebViewReady(BkashAddWebViewActivity bkashAddWebViewActivity);
}
