/*
 * Inflates the payment web-view layout and keeps its progress bar and WebView. inflate looks up
 * each view by id in a fixed order and stops at the first missing one, throwing with that view's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.Vallabex.driver.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BkashPaymentBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final ConstraintLayout rootView;
    public final WebView webView;

    public BkashPaymentBinding(ConstraintLayout rootView, ProgressBar progressBar, WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public static BkashPaymentBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root is built with no parent, so the
        // caller must add it to a window or container itself.
        View root = layoutInflater.inflate(R.layout.activity_bkash_payment_web_view, null, false);
        int i = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, i);
        if (progressBar != null) {
            i = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(root, i);
            if (webView != null) {
                return new BkashPaymentBinding((ConstraintLayout) root, progressBar, webView);
            }
        }
        // Reached only when a lookup returned null. i still holds that view's id, so the message
        // names it; for example, a missing webView is reported by its resource name in
        // package:id/webView form.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
