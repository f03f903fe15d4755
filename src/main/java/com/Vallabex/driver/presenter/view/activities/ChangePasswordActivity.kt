package com.Vallabex.driver.presenter.view.activities

import app.base.ChangePasswordActivityBase
import com.Vallabex.driver.databinding.ActivityChangePasswordBinding

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class ChangePasswordActivity : ChangePasswordActivityBase() {
    lateinit var binding: ActivityChangePasswordBinding

    fun binding(): ActivityChangePasswordBinding = binding
}
