package com.Vallabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Vallabex.driver.R;

/**
 * View binding of activity_full_screen_doze.
 */
public final class ActivityFullScreenDozeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView dozeTitle;
    public final TextView dozeMessage;
    public final Button dozeOpenAppButton;

    private ActivityFullScreenDozeBinding(LinearLayout rootView, TextView dozeTitle, TextView dozeMessage,
                                          Button dozeOpenAppButton) {
        this.rootView = rootView;
        this.dozeTitle = dozeTitle;
        this.dozeMessage = dozeMessage;
        this.dozeOpenAppButton = dozeOpenAppButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFullScreenDozeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_full_screen_doze, null, false));
    }

    public static ActivityFullScreenDozeBinding bind(View root) {
        int id = R.id.dozeTitle;
        TextView dozeTitle = ViewBindings.findChildViewById(root, id);
        if (dozeTitle != null) {
            id = R.id.dozeMessage;
            TextView dozeMessage = ViewBindings.findChildViewById(root, id);
            if (dozeMessage != null) {
                id = R.id.dozeOpenAppButton;
                Button dozeOpenAppButton = ViewBindings.findChildViewById(root, id);
                if (dozeOpenAppButton != null) {
                    return new ActivityFullScreenDozeBinding((LinearLayout) root, dozeTitle, dozeMessage, dozeOpenAppButton);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
