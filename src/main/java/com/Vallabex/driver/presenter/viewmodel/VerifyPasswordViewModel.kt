package com.Vallabex.driver.presenter.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.Vallabex.driver.R
import domain.Repository
import state.UiState

/**
 * Checks the current password; success carries the password-change token.
 */
class VerifyPasswordViewModel(
    val context: Context,
    val repository: Repository
) : ViewModel() {

    val verifyState = MutableLiveData<UiState?>()

    /** The same state under the name the verify job posts to. */
    val verifyPasswordState: MutableLiveData<UiState?> get() = verifyState

    val defaultErrorMessage: String get() = context.getString(R.string.something_went_wrong)
}
