/*
 * Holds a ProgressBar and a RecyclerView that share a FrameLayout root. getRoot returns the
 * FrameLayout itself, and both children are public final fields set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FrameListBinding implements ViewBinding {
    public final FrameLayout root;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public FrameListBinding(FrameLayout root, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
