package com.Vallabex.driver.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.Vallabex.driver.R;

/**
 * View binding of the language screen: the language choice.
 */
public final class ActivityChangeLanguageBinding implements ViewBinding {
    private final View rootView;
    public final RadioGroup rgLanguage;
    public final RadioButton rbEnglish;
    public final RadioButton rbBangla;

    private ActivityChangeLanguageBinding(View rootView) {
        this.rootView = rootView;
        this.rgLanguage = rootView.findViewById(R.id.rgLanguage);
        this.rbEnglish = rootView.findViewById(R.id.rbEnglish);
        this.rbBangla = rootView.findViewById(R.id.rbBangla);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityChangeLanguageBinding bind(View root) {
        return new ActivityChangeLanguageBinding(root);
    }
}
