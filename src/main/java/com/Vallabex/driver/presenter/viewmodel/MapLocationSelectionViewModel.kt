package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import app.domain.ride.CommonUseCase
import app.domain.ride.GeoLocationUseCase
import app.domain.ride.LocationSearchUseCase

/**
 * Skeleton of the view model: the constructor the view model component calls. Its work comes with
 * its area.
 */
class MapLocationSelectionViewModel(
    val geoLocationUseCase: GeoLocationUseCase,
    val locationSearchUseCase: LocationSearchUseCase,
    context: Context,
    tracker: CommonUseCase
) : BaseViewModel(context.applicationContext as Application, tracker)
