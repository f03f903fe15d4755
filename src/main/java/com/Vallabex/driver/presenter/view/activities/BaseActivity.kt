package com.Vallabex.driver.presenter.view.activities

/**
 * Base of the Hilt_ activities of this package tree: the shared behaviour of app.base.BaseActivity.
 */
abstract class BaseActivity : app.base.BaseActivity()
