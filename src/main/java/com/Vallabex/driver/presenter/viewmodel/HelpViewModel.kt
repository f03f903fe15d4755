package com.Vallabex.driver.presenter.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callback.AppUtils
import app.domain.ride.CommonUseCase
import app.driver.coroutines.FetchSectionDataCoroutine
import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.Vallabex.driver.data.networkPojo.help.HelpResponse
import domain.Repository
import kotlinx.coroutines.launch

/**
 * The help page screen's state: the section fetched from the server (the repository keeps it in
 * the in-memory database) and whether there was a page to show.
 */
class HelpViewModel(
    val repository: Repository,
    context: Context,
    tracker: CommonUseCase
) : BaseViewModel(context.applicationContext as Application, tracker) {

    val sectionData = MutableLiveData<HelpResponse?>()

    /** false when the section could not be fetched or has no page; null on the session-expired answer, which the session dialog answers. */
    val status = MutableLiveData<Boolean?>()

    fun fetchSection(sectionId: Int) {
        viewModelScope.launch { FetchSectionDataCoroutine(this@HelpViewModel, sectionId) }
    }

    /** Runs a server call; status tells whether it gave a page, an exception counts as none. */
    suspend fun execute(block: suspend () -> Unit) {
        try {
            block()
            val page = sectionData.value
            status.value = if (page?.flag == BaseResponse.INVALID_ACCESS_TOKEN) null
                else page != null && (page.webData != null || page.link != null)
        } catch (e: Exception) {
            AppUtils.logError(e)
            status.value = false
        }
    }
}
