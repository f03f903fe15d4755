package com.Vallabex.driver.presenter.view.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import app.base.HiltLoginActivity
import app.base.LoginActivityObserver
import app.base.LoginEditorActionListener
import app.base.ViewClickHandler
import app.binding.LoginActivityBinding
import app.contractor.CallbackDispatcher
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.viewmodel.LoginActivityViewModel
import utils.disableView

/**
 * Login with phone number or e-mail and password. The answer is handled by [LoginActivityObserver]:
 * a successful login saves the token and restarts from Splash, which opens Main.
 */
class LoginActivity : HiltLoginActivity() {

    override val viewModel: LoginActivityViewModel by viewModels()

    lateinit var binding: LoginActivityBinding

    /** Set when the screen was opened for want of a network; the network's return restarts from Splash. */
    var autoLoginPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        autoLoginPending = intent.getBooleanExtra(EXTRA_AUTO_LOGIN_PENDING, false)

        viewModel.loginResult.observe(this, LoginActivityObserver(this, LoginActivityObserver.LoginResponseObserver))
        viewModel.errorMessage.observe(this, LoginActivityObserver(this, LoginActivityObserver.ErrorDataObserver))
        viewModel.isLoading.observe(this, CallbackDispatcher(this, 7))
        @Suppress("UNCHECKED_CAST")
        ((application as ContractorApp).internetAvailable as LiveData<Any>)
            .observe(this, LoginActivityObserver(this, LoginActivityObserver.BounceNetworkChangeObserver))

        binding.btnLogin.setOnClickListener { signIn() }
        binding.etPassword.setOnEditorActionListener(LoginEditorActionListener(this))
        binding.tvForgotPassword.setOnClickListener(ViewClickHandler(this, 12))
    }

    private fun signIn() {
        val contact = binding.contactNumberInput.text?.toString()?.trim().orEmpty()
        val password = binding.etPassword.text?.toString().orEmpty()
        if (contact.isEmpty() || password.isEmpty()) {
            showAlert("", getString(R.string.login_enter_credentials), getString(R.string.ok), true, null)
            return
        }
        disableView(binding.signInBtn)
        viewModel.login(contact, password)
    }

    /** An alert whose button re-enables sign-in; with dismissOnly false it also closes the screen. */
    fun showAlert(title: String?, message: String?, buttonText: String?, dismissOnly: Boolean, listener: View.OnClickListener?) {
        utils.enableView(binding.signInBtn)
        showAlertDialog(title, message, buttonText, dismissOnly, listener)
    }

    /** The server no longer accepts the stored token: it is dropped and the form stays. */
    fun forceLogout() {
        pref.remove("ACCESS_TOKEN")
        utils.enableView(binding.signInBtn)
    }

    fun hideSoftKeyboard(view: View) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        const val EXTRA_AUTO_LOGIN_PENDING = "AUTO_LOGIN_PENDING"
    }
}
