package com.Vallabex.driver.presenter.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.Vallabex.driver.R
import state.UiState
import domain.Repository

/**
 * Skeleton of the view model: the constructor the view model component calls. Its work comes with
 * its area.
 */
class VerifyPasswordViewModel(
    val context: Context,
    val repository: Repository
) : ViewModel() {

    /** The password check: loading, the error to show, or success with what the server sent. */
    val verifyPasswordState = MutableLiveData<UiState?>()

    /** Shown when a failure has no message of its own. */
    val defaultErrorMessage: String
        get() = context.getString(R.string.something_went_wrong)
}
