package com.Vallabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.view.customview.LoaderView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of activity_splash_screen.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout welcomeScreen;
    public final TextView welcomeTitle;
    public final TextView welcomeMessage;
    public final Button grantPermissionButton;
    public final Button openSettingsButton;
    public final LottieAnimationView animationView;
    public final LoaderView loader;
    public final ProgressBar progressBar;
    public final View overlay;

    private ActivitySplashScreenBinding(FrameLayout rootView, LinearLayout welcomeScreen, TextView welcomeTitle,
                                        TextView welcomeMessage, Button grantPermissionButton, Button openSettingsButton,
                                        LottieAnimationView animationView, LoaderView loader, ProgressBar progressBar,
                                        View overlay) {
        this.rootView = rootView;
        this.welcomeScreen = welcomeScreen;
        this.welcomeTitle = welcomeTitle;
        this.welcomeMessage = welcomeMessage;
        this.grantPermissionButton = grantPermissionButton;
        this.openSettingsButton = openSettingsButton;
        this.animationView = animationView;
        this.loader = loader;
        this.progressBar = progressBar;
        this.overlay = overlay;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_splash_screen, null, false));
    }

    public static ActivitySplashScreenBinding bind(View root) {
        int id = R.id.welcomeScreen;
        LinearLayout welcomeScreen = ViewBindings.findChildViewById(root, id);
        if (welcomeScreen != null) {
            id = R.id.welcomeTitle;
            TextView welcomeTitle = ViewBindings.findChildViewById(root, id);
            if (welcomeTitle != null) {
                id = R.id.welcomeMessage;
                TextView welcomeMessage = ViewBindings.findChildViewById(root, id);
                if (welcomeMessage != null) {
                    id = R.id.grantPermissionButton;
                    Button grantPermissionButton = ViewBindings.findChildViewById(root, id);
                    if (grantPermissionButton != null) {
                        id = R.id.openSettingsButton;
                        Button openSettingsButton = ViewBindings.findChildViewById(root, id);
                        if (openSettingsButton != null) {
                            id = R.id.animationView;
                            LottieAnimationView animationView = ViewBindings.findChildViewById(root, id);
                            if (animationView != null) {
                                id = R.id.loader;
                                LoaderView loader = ViewBindings.findChildViewById(root, id);
                                if (loader != null) {
                                    id = R.id.progressBar;
                                    ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
                                    if (progressBar != null) {
                                        id = R.id.overlay;
                                        View overlay = ViewBindings.findChildViewById(root, id);
                                        if (overlay != null) {
                                            return new ActivitySplashScreenBinding((FrameLayout) root, welcomeScreen,
                                                    welcomeTitle, welcomeMessage, grantPermissionButton,
                                                    openSettingsButton, animationView, loader, progressBar, overlay);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
