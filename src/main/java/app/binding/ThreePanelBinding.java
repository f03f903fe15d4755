/*
 * Holds a root ConstraintLayout with three LinearLayout panels, a title text view and a progress
 * bar, and returns the root from getRoot. The caller supplies every view, since nothing here
 * inflates or looks them up.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ThreePanelBinding implements ViewBinding {
    public final LinearLayout firstPanel;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootView;
    public final LinearLayout secondPanel;
    public final LinearLayout thirdPanel;
    public final TextView titleText;

    /**
     * Parameter order is not field order: the title comes between the first and second panels, and
     * the progress bar comes before the third panel.
     */
    public ThreePanelBinding(ConstraintLayout rootView, LinearLayout firstPanel, TextView titleText, LinearLayout secondPanel, ProgressBar progressBar, LinearLayout thirdPanel) {
        this.rootView = rootView;
        this.firstPanel = firstPanel;
        this.titleText = titleText;
        this.secondPanel = secondPanel;
        this.progressBar = progressBar;
        this.thirdPanel = thirdPanel;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
