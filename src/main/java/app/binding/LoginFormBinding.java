/*
 * Gathers the views of a login form: a submit button, email and password inputs with their
 * TextInputLayout wrappers, and a progress bar. They all sit under a ConstraintLayout root, which
 * getRoot returns. Every field is final and set once by the constructor, so the binding always
 * refers to the widgets it was given.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class LoginFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button submitButton;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final ProgressBar progressBar;
    /**
     * The wrapper layouts are separate fields from the edit texts they contain, and Material shows
     * error text on the TextInputLayout rather than on the edit text.
     */
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;

    public LoginFormBinding(ConstraintLayout root, Button submitButton, TextInputEditText emailInput, TextInputEditText passwordInput, ProgressBar progressBar, TextInputLayout emailLayout, TextInputLayout passwordLayout) {
        this.root = root;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.progressBar = progressBar;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
