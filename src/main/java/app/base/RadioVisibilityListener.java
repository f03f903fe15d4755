/*
 * Shows or hides the free-text input of a radio form as the checked option changes. The binding is
 * captured at construction and reused for each change.
 */
package app.base;

import android.widget.RadioGroup;

import app.binding.RadioFormBinding;
import com.Vallabex.driver.R;
import com.Vallabex.driver.presenter.view.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RadioVisibilityListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioFormBinding binding;

    public RadioVisibilityListener(RadioFormBinding radioFormBinding) {
        this.binding = radioFormBinding;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        RadioFormBinding radioFormBinding = this.binding;
        int i2 = MainActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(radioFormBinding, "$binding");
        // The extra input is only shown for the fourth option.
        if (i == R.id.op4) {
            radioFormBinding.input.setVisibility(0);
        } else {
            // Any other id, including -1 when the group's selection is cleared, hides the input
            // with GONE so it takes no layout space.
            radioFormBinding.input.setVisibility(8);
        }
    }
}
