package com.Vallabex.driver.presenter.view.fragments

/**
 * The fragment that Hilt_StartRideOtpFragment, its injection base, is written for. Only that base
 * and the component's injector stand in the tree: no layout, view model or navigation action names
 * it, so nothing opens it.
 */
class StartRideOtpFragment : Hilt_StartRideOtpFragment()
