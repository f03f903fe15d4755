package com.Vallabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Vallabex.driver.R;

/**
 * View binding of activity_feedback.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton backButton;
    public final RadioGroup reasonGroup;
    public final EditText otherReasonText;
    public final Button btnSubmitFeedback;

    private ActivityFeedbackBinding(LinearLayout rootView, ImageButton backButton, RadioGroup reasonGroup, EditText otherReasonText, Button btnSubmitFeedback) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.reasonGroup = reasonGroup;
        this.otherReasonText = otherReasonText;
        this.btnSubmitFeedback = btnSubmitFeedback;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_feedback, null, false));
    }

    public static ActivityFeedbackBinding bind(View root) {
        ImageButton backButton = ViewBindings.findChildViewById(root, R.id.backButton);
        if (backButton == null) throw missing(root, R.id.backButton);
        RadioGroup reasonGroup = ViewBindings.findChildViewById(root, R.id.reasonGroup);
        if (reasonGroup == null) throw missing(root, R.id.reasonGroup);
        EditText otherReasonText = ViewBindings.findChildViewById(root, R.id.otherReasonText);
        if (otherReasonText == null) throw missing(root, R.id.otherReasonText);
        Button btnSubmitFeedback = ViewBindings.findChildViewById(root, R.id.btnSubmitFeedback);
        if (btnSubmitFeedback == null) throw missing(root, R.id.btnSubmitFeedback);
        return new ActivityFeedbackBinding((LinearLayout) root, backButton, reasonGroup, otherReasonText, btnSubmitFeedback);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
