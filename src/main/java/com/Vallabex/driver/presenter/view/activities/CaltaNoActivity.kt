package com.Vallabex.driver.presenter.view.activities

import app.base.CaltaNoActivityBase
import androidx.lifecycle.ViewModelProvider
import com.Vallabex.driver.presenter.viewmodel.CaltaNoViewModel

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class CaltaNoActivity : CaltaNoActivityBase() {
    override val viewModel: CaltaNoViewModel
        get() = ViewModelProvider(this)[CaltaNoViewModel::class.java]
}
