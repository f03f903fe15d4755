/*
 * Holds a container, a header view and two untyped slots whose meaning depends on the variant
 * passed to the constructor. getRoot delegates to getContainer, which casts container to
 * ConstraintLayout for every variant. The constructor accepts only a ConstraintLayout, so that
 * cast cannot fail for objects built here.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardContentBinding implements ViewBinding {
    // Layout variant this binding was created for
    public final int variant;
    public final ViewGroup container;
    public final View header;
    /**
     * tag and extra are Object, so callers cast them to whatever widget or nested binding their
     * variant put there.
     */
    public final Object tag;
    public final Object extra;

    public CardContentBinding(ConstraintLayout container, View header, Object tag, Object extra, int variant) {
        this.variant = variant;
        this.container = container;
        this.header = header;
        this.tag = tag;
        this.extra = extra;
    }

    public ConstraintLayout getContainer() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) container;
            case 2:
                return (ConstraintLayout) container;
            default:
                return (ConstraintLayout) container;
        }
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return getContainer();
            case 1:
                return getContainer();
            case 2:
                return getContainer();
            default:
                return getContainer();
        }
    }
}
