package com.Vallabex.driver.presenter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.driver.coroutines.GetIntroSliderTutorialsJob
import com.Vallabex.driver.data.networkPojo.IntroSliderResponseData
import domain.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The tutorials screen's state: the server's answer with the tutorial videos, or an error message.
 */
class IntroSliderViewModel(
    val repository: Repository
) : ViewModel() {

    val introSliderData = MutableLiveData<IntroSliderResponseData>()

    val errorMessage = MutableLiveData<String?>()

    fun getTutorials() {
        viewModelScope.launch(Dispatchers.IO) { GetIntroSliderTutorialsJob().getIntroSliderTutorials(this@IntroSliderViewModel) }
    }
}
