package com.Vallabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Vallabex.driver.R;

/**
 * View binding of activity_change_language: the change-language screen: back, title and the language choice.
 */
public final class ActivityChangeLanguageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RadioButton rbBangla;

    @NonNull
    public final RadioButton rbEnglish;

    @NonNull
    public final RadioGroup rgLanguage;

    @NonNull
    public final TextView tvTitle;

    private ActivityChangeLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull RadioButton rbBangla, @NonNull RadioButton rbEnglish, @NonNull RadioGroup rgLanguage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rbBangla = rbBangla;
        this.rbEnglish = rbEnglish;
        this.rgLanguage = rgLanguage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rb_bangla;
            RadioButton rbBangla = ViewBindings.findChildViewById(rootView, id);
            if (rbBangla == null) {
                break missingId;
            }

            id = R.id.rb_english;
            RadioButton rbEnglish = ViewBindings.findChildViewById(rootView, id);
            if (rbEnglish == null) {
                break missingId;
            }

            id = R.id.rg_language;
            RadioGroup rgLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rgLanguage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityChangeLanguageBinding((ConstraintLayout) rootView, ivBack, rbBangla, rbEnglish, rgLanguage, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
