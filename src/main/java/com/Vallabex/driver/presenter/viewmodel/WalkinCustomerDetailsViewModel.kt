package com.Vallabex.driver.presenter.viewmodel

import androidx.lifecycle.ViewModel
import app.domain.ride.CustomerUseCase

/**
 * Skeleton of the view model: the constructor the view model component calls. Its work comes with
 * its area.
 */
class WalkinCustomerDetailsViewModel(
    val customerRepository: CustomerUseCase
) : ViewModel()
