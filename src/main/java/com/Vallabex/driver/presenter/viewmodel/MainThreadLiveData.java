package com.Vallabex.driver.presenter.viewmodel;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData that view-model work running on an IO thread may set: off the main thread a set value
 * is posted to it.
 */
public class MainThreadLiveData<T> extends MutableLiveData<T> {
    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
    }
}
