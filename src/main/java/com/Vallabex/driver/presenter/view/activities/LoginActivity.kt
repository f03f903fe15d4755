package com.Vallabex.driver.presenter.view.activities

import app.base.HiltLoginActivity
import com.Vallabex.driver.databinding.ActivityLoginBinding

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class LoginActivity : HiltLoginActivity() {
    lateinit var binding: ActivityLoginBinding
}
