package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.domain.ride.CommonUseCase
import app.driver.coroutines.fetchProfileDetailsJob
import app.driver.coroutines.parseDateRegistered
import app.driver.coroutines.parseTotalService
import com.Vallabex.driver.data.networkPojo.DriverProfileV2Body
import domain.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The driver's profile: the first body of the profile call, or null when the call failed.
 */
class ProfileViewModel(
    val repository: Repository,
    context: Context,
    tracker: CommonUseCase
) : BaseViewModel(context.applicationContext as Application, tracker) {

    val profileDetails = MutableLiveData<DriverProfileV2Body?>()

    /** How the server writes date_registered when no Unix time comes with it. */
    val dateFormat = lazy { SimpleDateFormat("yyyy-MM-dd", Locale.US) }

    fun fetchProfile() {
        viewModelScope.launch(Dispatchers.IO) { fetchProfileDetailsJob(this@ProfileViewModel) }
    }

    fun dateRegistered(body: DriverProfileV2Body): LiveData<String> = liveData { body.parseDateRegistered(this) }

    fun yearsOfService(body: DriverProfileV2Body): LiveData<String> = liveData { body.parseTotalService(this) }
}
