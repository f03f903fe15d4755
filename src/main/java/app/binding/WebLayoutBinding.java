/*
 * Pairs a ConstraintLayout root with a WebView; getRoot returns the root, and the WebView is
 * reached through its public final field.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class WebLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final WebView webView;

    public WebLayoutBinding(ConstraintLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
