package com.Vallabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Vallabex.driver.R;

/**
 * View binding of activity_intro_slider: the tutorials screen: back, title, the video list and the two empty-list lines.
 */
public final class ActivityIntroSliderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvNothingMsg;

    @NonNull
    public final TextView tvNothingMsg2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView videoRecyclerView;

    private ActivityIntroSliderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvNothingMsg, @NonNull TextView tvNothingMsg2, @NonNull TextView tvTitle, @NonNull RecyclerView videoRecyclerView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvNothingMsg = tvNothingMsg;
        this.tvNothingMsg2 = tvNothingMsg2;
        this.tvTitle = tvTitle;
        this.videoRecyclerView = videoRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_intro_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static ActivityIntroSliderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvNothingMsg;
            TextView tvNothingMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvNothingMsg == null) {
                break missingId;
            }

            id = R.id.tvNothingMsg2;
            TextView tvNothingMsg2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNothingMsg2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.videoRecyclerView;
            RecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (videoRecyclerView == null) {
                break missingId;
            }

            return new ActivityIntroSliderBinding((ConstraintLayout) rootView, ivBack, tvNothingMsg, tvNothingMsg2, tvTitle, videoRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
