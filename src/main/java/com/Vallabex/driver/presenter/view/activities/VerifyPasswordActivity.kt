package com.Vallabex.driver.presenter.view.activities

import com.Vallabex.driver.databinding.ActivityVerifyPasswordBinding

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class VerifyPasswordActivity : Hilt_VerifyPasswordActivity() {
    lateinit var binding: ActivityVerifyPasswordBinding
}
