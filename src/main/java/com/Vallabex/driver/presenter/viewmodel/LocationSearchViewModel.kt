package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import app.domain.ride.CommonUseCase
import app.domain.ride.GeoLocationUseCase
import app.domain.ride.LocationSearchUseCase
import domain.Repository

/**
 * Skeleton of the view model: the constructor the view model component calls. Its work comes with
 * its area.
 */
class LocationSearchViewModel(
    val repository: Repository,
    val geoLocationUseCase: GeoLocationUseCase,
    context: Context,
    tracker: CommonUseCase,
    val locationSearchUseCase: LocationSearchUseCase
) : BaseViewModel(context.applicationContext as Application, tracker)
