/*
 * Holds the views of a form with a country code picker, a text input, a button and a progress bar,
 * all inside a scroll view. The only constructor sets variant 0, so getRoot returns the ScrollView
 * rather than the inner ConstraintLayout root. The default branch, which returns root, is not
 * reached by objects built here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

import androidx.viewbinding.ViewBinding;

public final class CountryPickerFormBinding implements ViewBinding {
    // Layout variant this binding was created for
    public final int variant;
    /**
     * Fields typed View keep the widget the constructor received, and callers cast them back, as
     * getRoot does with scrollView.
     */
    public final View scrollView;
    public final View button;
    public final View countryPicker;
    /**
     * inputField is kept as a TextView, so its text can be read without a cast even though the
     * argument is a TextInputEditText.
     */
    public final TextView inputField;
    public final ConstraintLayout root;
    public final View guideline1;
    public final View guideline2;
    public final View titleView;
    public final View progressBar;

    public CountryPickerFormBinding(ScrollView scrollView, Button button, CountryCodePicker countryPicker, TextInputEditText inputField, ConstraintLayout root, Guideline guideline1, Guideline guideline2, ConstraintLayout layout, MaterialTextView titleView, ProgressBar progressBar) {
        this.variant = 0;
        this.scrollView = scrollView;
        this.button = button;
        this.countryPicker = countryPicker;
        this.inputField = inputField;
        this.root = root;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.titleView = titleView;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return (ScrollView) scrollView;
            default:
                return root;
        }
    }
}
