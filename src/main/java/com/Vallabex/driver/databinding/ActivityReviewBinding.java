package com.Vallabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.Vallabex.driver.R;

/**
 * View binding of activity_review.
 */
public final class ActivityReviewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivReview;
    public final TextView tvReviewMessage;
    public final RatingBar ratingBar;
    public final EditText etFeedback;
    public final Button btnSubmitReview;
    public final Button btnSkip;
    public final Button btnReport;
    public final ProgressBar progressBar;

    private ActivityReviewBinding(LinearLayout rootView, ImageView ivReview, TextView tvReviewMessage, RatingBar ratingBar, EditText etFeedback, Button btnSubmitReview, Button btnSkip, Button btnReport, ProgressBar progressBar) {
        this.rootView = rootView;
        this.ivReview = ivReview;
        this.tvReviewMessage = tvReviewMessage;
        this.ratingBar = ratingBar;
        this.etFeedback = etFeedback;
        this.btnSubmitReview = btnSubmitReview;
        this.btnSkip = btnSkip;
        this.btnReport = btnReport;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityReviewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_review, null, false));
    }

    public static ActivityReviewBinding bind(View root) {
        ImageView ivReview = ViewBindings.findChildViewById(root, R.id.ivReview);
        if (ivReview == null) throw missing(root, R.id.ivReview);
        TextView tvReviewMessage = ViewBindings.findChildViewById(root, R.id.tvReviewMessage);
        if (tvReviewMessage == null) throw missing(root, R.id.tvReviewMessage);
        RatingBar ratingBar = ViewBindings.findChildViewById(root, R.id.ratingBar);
        if (ratingBar == null) throw missing(root, R.id.ratingBar);
        EditText etFeedback = ViewBindings.findChildViewById(root, R.id.etFeedback);
        if (etFeedback == null) throw missing(root, R.id.etFeedback);
        Button btnSubmitReview = ViewBindings.findChildViewById(root, R.id.btnSubmitReview);
        if (btnSubmitReview == null) throw missing(root, R.id.btnSubmitReview);
        Button btnSkip = ViewBindings.findChildViewById(root, R.id.btnSkip);
        if (btnSkip == null) throw missing(root, R.id.btnSkip);
        Button btnReport = ViewBindings.findChildViewById(root, R.id.btnReport);
        if (btnReport == null) throw missing(root, R.id.btnReport);
        ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.progressBar);
        if (progressBar == null) throw missing(root, R.id.progressBar);
        return new ActivityReviewBinding((LinearLayout) root, ivReview, tvReviewMessage, ratingBar, etFeedback, btnSubmitReview, btnSkip, btnReport, progressBar);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
