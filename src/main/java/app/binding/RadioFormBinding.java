/*
 * Holds a form's RadioGroup and text input under a ConstraintLayout root, which getRoot returns.
 * input and otherReasonText refer to the same TextInputEditText, so text set through one is seen
 * through the other.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class RadioFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextInputEditText input;
    // The reason field under the name the cancel and feedback clicks use.
    public final TextInputEditText otherReasonText;
    public final RadioGroup radioGroup;

    public RadioFormBinding(ConstraintLayout root, MaterialButton button, TextInputEditText input, MaterialButton button3, RadioGroup radioGroup) {
        this.root = root;
        this.input = input;
        this.otherReasonText = this.input;
        this.radioGroup = radioGroup;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
