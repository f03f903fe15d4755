package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.Vallabex.driver.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** Views of the login screen (layout activity_login). */
class LoginActivityBinding(private val rootView: View) : ViewBinding {
    @JvmField val contactNumberInput: TextInputEditText = rootView.findViewById(R.id.contactNumberInput)
    @JvmField val etPassword: TextInputEditText = rootView.findViewById(R.id.etPassword)
    @JvmField val btnLogin: Button = rootView.findViewById(R.id.btnLogin)
    /** The sign-in button under the name the error observer re-enables it by. */
    val signInBtn: Button get() = btnLogin
    @JvmField val tvForgotPassword: TextView = rootView.findViewById(R.id.tvForgotPassword)
    @JvmField val loadingProgressbar: ProgressBar = rootView.findViewById(R.id.loadingProgressbar)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = LoginActivityBinding(inflater.inflate(R.layout.activity_login, null, false))
    }
}

/** Views of the forgot-password screen (layout activity_forgot_password). */
class ForgotPasswordBinding(private val rootView: View) : ViewBinding {
    @JvmField val backButton: ImageView = rootView.findViewById(R.id.backButton)
    @JvmField val phoneInput: TextInputEditText = rootView.findViewById(R.id.phoneInput)
    @JvmField val forgotPassBtn: Button = rootView.findViewById(R.id.forgotPassBtn)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ForgotPasswordBinding(inflater.inflate(R.layout.activity_forgot_password, null, false))
    }
}

/** Views of the profile screen (layout activity_profile). */
class ProfileBinding(private val rootView: View) : ViewBinding {
    @JvmField val backButton: ImageView = rootView.findViewById(R.id.backButton)
    @JvmField val tvName: TextView = rootView.findViewById(R.id.tvName)
    @JvmField val tvPhone: TextView = rootView.findViewById(R.id.tvPhone)
    @JvmField val tvSecondaryPhone: TextView = rootView.findViewById(R.id.tvSecondaryPhone)
    @JvmField val tvVehicle: TextView = rootView.findViewById(R.id.tvVehicle)
    @JvmField val tvRating: TextView = rootView.findViewById(R.id.tvRating)
    @JvmField val tvTrips: TextView = rootView.findViewById(R.id.tvTrips)
    @JvmField val tvDateRegistered: TextView = rootView.findViewById(R.id.tvDateRegistered)
    @JvmField val tvYearsOfService: TextView = rootView.findViewById(R.id.tvYearsOfService)
    @JvmField val changePasswordButton: Button = rootView.findViewById(R.id.changePasswordButton)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ProfileBinding(inflater.inflate(R.layout.activity_profile, null, false))
    }
}

/** Views of the verify-password screen (layout activity_verify_password). */
class VerifyPasswordBinding(private val rootView: View) : ViewBinding {
    @JvmField val closeButton: ImageView = rootView.findViewById(R.id.closeButton)
    @JvmField val passwordLayout: TextInputLayout = rootView.findViewById(R.id.passwordLayout)
    @JvmField val passwordInput: TextInputEditText = rootView.findViewById(R.id.passwordInput)
    @JvmField val submitButton: Button = rootView.findViewById(R.id.submitButton)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = VerifyPasswordBinding(inflater.inflate(R.layout.activity_verify_password, null, false))
    }
}

/**
 * Views of the change-password screen (layout activity_change_password): etCurrentPassword holds the
 * new password and etNewPassword its confirmation; oldPasswordInput and newPasswordInput are their
 * layouts.
 */
class ChangePasswordBinding(private val rootView: View) : ViewBinding {
    @JvmField val backButton: ImageView = rootView.findViewById(R.id.backButton)
    @JvmField val oldPasswordInput: TextInputLayout = rootView.findViewById(R.id.oldPasswordInput)
    @JvmField val newPasswordInput: TextInputLayout = rootView.findViewById(R.id.newPasswordInput)
    @JvmField val etCurrentPassword: TextInputEditText = rootView.findViewById(R.id.etCurrentPassword)
    @JvmField val etNewPassword: TextInputEditText = rootView.findViewById(R.id.etNewPassword)
    @JvmField val submitButton: Button = rootView.findViewById(R.id.submitButton)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ChangePasswordBinding(inflater.inflate(R.layout.activity_change_password, null, false))
    }
}
