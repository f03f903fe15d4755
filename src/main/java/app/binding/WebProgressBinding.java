/*
 * Holds a WebView and a ProgressBar under one ConstraintLayout root, which getRoot returns; both
 * children are public final fields set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class WebProgressBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebProgressBinding(ConstraintLayout root, ProgressBar progressBar, WebView webView) {
        this.root = root;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
