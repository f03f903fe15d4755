package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.domain.ride.CommonUseCase
import app.driver.coroutines.fetchLastSelectedLanguage

/**
 * The language screen's state: the language saved last (the device's when none was chosen).
 */
class ChangeLanguageViewModel(
    context: Context,
    tracker: CommonUseCase
) : BaseViewModel(context.applicationContext as Application, tracker) {

    val app: Application = context.applicationContext as Application

    /** The application whose resources a new language is applied to. */
    @JvmField
    val application: Application = app

    val lastSelectedLanguage: LiveData<String> = liveData { fetchLastSelectedLanguage { emit(it) } }
}
