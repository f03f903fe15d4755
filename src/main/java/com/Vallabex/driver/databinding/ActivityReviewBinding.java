package com.Vallabex.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.Vallabex.driver.R;

/**
 * View binding of the review screen: message and image.
 */
public final class ActivityReviewBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvReviewMessage;
    public final ImageView ivReview;

    private ActivityReviewBinding(View rootView) {
        this.rootView = rootView;
        this.tvReviewMessage = rootView.findViewById(R.id.tvReviewMessage);
        this.ivReview = rootView.findViewById(R.id.ivReview);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityReviewBinding bind(View root) {
        return new ActivityReviewBinding(root);
    }
}
