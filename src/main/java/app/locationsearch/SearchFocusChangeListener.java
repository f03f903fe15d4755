/*
 * Clears the search field's hint when the field gains focus. Losing focus does nothing, so the
 * hint is not put back here.
 */
package app.locationsearch;

import android.view.View;
import android.widget.EditText;

import com.Vallabex.driver.presenter.view.fragments.locationSearch.LocationSearchFragment;

import app.binding.LocationSearchBinding;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {
    public final LocationSearchFragment fragment;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        final LocationSearchFragment fragment = this.fragment;

        if (hasFocus) {
            LocationSearchBinding locationSearchBinding = fragment.binding;
            if (locationSearchBinding != null) {
                ((EditText) locationSearchBinding.searchEditText).setHint("");
            } else {
                // Raises NullPointerException if focus is gained after the binding is cleared;
                // focus loss never reads the binding.
                throw null;
            }
        }
    }

    public SearchFocusChangeListener(LocationSearchFragment locationSearchFragment) {
        this.fragment = locationSearchFragment;
    }
}
