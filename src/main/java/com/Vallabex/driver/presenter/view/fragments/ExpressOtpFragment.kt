package com.Vallabex.driver.presenter.view.fragments

/**
 * Skeleton of the fragment: its base and its injected members. The fragment itself comes with its
 * area.
 */
class ExpressOtpFragment : Hilt_ExpressOtpFragment()
