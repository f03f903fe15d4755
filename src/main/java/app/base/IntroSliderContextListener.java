package app.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Registered by IntroSliderBase; injects the tutorials screen once its context is available.
 */
public final class IntroSliderContextListener implements OnContextAvailableListener {
    public final IntroSliderBase activity;

    public IntroSliderContextListener(IntroSliderBase introSliderBase) {
        this.activity = introSliderBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // inject() itself keeps injection to one run.
        activity.inject();
    }
}
