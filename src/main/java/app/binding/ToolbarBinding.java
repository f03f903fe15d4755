/*
 * Binds a toolbar layout. bind finds a background view, two Guidelines, a back ImageView and a
 * title TextView, and keeps all of them except the guidelines. A missing child ends in a
 * NullPointerException naming that child, and the result's root is the view passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.Vallabex.driver.R;

import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View bgView;
    public final ImageView icon;
    public final TextView title;

    public ToolbarBinding(ConstraintLayout root, View bgView, ImageView icon, TextView title) {
        this.root = root;
        this.bgView = bgView;
        this.icon = icon;
        this.title = title;
    }

    public static ToolbarBinding bind(View viewRoot) {
        // id is updated before each lookup, so the failure message names the first view that is
        // absent.
        int id = R.id.bg;
        View bgView = ViewBindings.findChildViewById(viewRoot, R.id.bg);
        if (bgView != null) {
            // The cast happens as soon as bg is found, so a root that is not a ConstraintLayout
            // throws ClassCastException before the guidelines are checked.
            ConstraintLayout root = (ConstraintLayout) viewRoot;
            id = R.id.guideline7;
            // Both guidelines are required for the bind to succeed, though neither is stored.
            if ((Guideline) ViewBindings.findChildViewById(viewRoot, R.id.guideline7) != null) {
                id = R.id.guideline9;
                if ((Guideline) ViewBindings.findChildViewById(viewRoot, R.id.guideline9) != null) {
                    id = R.id.iv_back;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(viewRoot, R.id.iv_back);
                    if (icon != null) {
                        id = R.id.tv_title;
                        TextView title = (TextView) ViewBindings.findChildViewById(viewRoot, R.id.tv_title);
                        if (title != null) {
                            return new ToolbarBinding(root, bgView, icon, title);
                        }
                    }
                }
            }
        }
        String missingId = viewRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
