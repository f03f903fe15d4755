package com.Vallabex.driver.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.Vallabex.driver.R;

/**
 * View binding of the tutorials list: the list and its two empty-state texts.
 */
public final class ActivityIntroSliderBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView videoRecyclerView;
    public final TextView tvNothingMsg;
    public final TextView tvNothingMsg2;

    private ActivityIntroSliderBinding(View rootView) {
        this.rootView = rootView;
        this.videoRecyclerView = rootView.findViewById(R.id.videoRecyclerView);
        this.tvNothingMsg = rootView.findViewById(R.id.tvNothingMsg);
        this.tvNothingMsg2 = rootView.findViewById(R.id.tvNothingMsg2);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityIntroSliderBinding bind(View root) {
        return new ActivityIntroSliderBinding(root);
    }
}
