package com.Vallabex.driver.presenter.view.activities

import app.base.GenericWebViewInjector

/**
 * Skeleton of the screen: its base, its injected members and what the start path calls on it.
 * The screen itself comes with its area.
 */
class GenericWebView : BaseActivity() {
    private var injectedHere = false

    /** This screen has no base of its own, so it injects itself through GenericWebViewInjector. */
    override fun inject() {
        if (!injectedHere) {
            injectedHere = true
            (generatedComponent() as GenericWebViewInjector).inject(this)
        }
    }
}
