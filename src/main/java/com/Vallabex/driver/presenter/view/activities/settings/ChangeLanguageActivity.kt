package com.Vallabex.driver.presenter.view.activities.settings

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import app.callback.ClickDispatcher
import app.contractor.ViewEventObserver
import app.locale.LocaleHelper
import com.Vallabex.driver.databinding.ActivityChangeLanguageBinding
import com.Vallabex.driver.presenter.viewmodel.ChangeLanguageViewModel

/**
 * Change language: English or Bangla. The choice is saved and applied; the screen is rebuilt in it,
 * and every screen created later starts in it.
 */
class ChangeLanguageActivity : Hilt_ChangeLanguageActivity() {

    override val viewModel: ChangeLanguageViewModel by viewModels()

    lateinit var binding: ActivityChangeLanguageBinding

    fun binding(): ActivityChangeLanguageBinding = binding

    /** The view model, which holds the application the language is applied to. */
    fun getApp(): ChangeLanguageViewModel = viewModel

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(ClickDispatcher(this, 24))
        // Checks the saved language and then listens for a new choice.
        viewModel.lastSelectedLanguage.observe(this, ViewEventObserver(this, 15))
    }

    /** Applies the checked language (the confirmation sheet's positive answer). */
    fun applyLanguageChange() {
        val language = when (binding.rgLanguage.checkedRadioButtonId) {
            binding.rbBangla.id -> "bn"
            binding.rbEnglish.id -> "en"
            else -> return
        }
        LocaleHelper.setLocale(getApp().application.applicationContext, language)
        recreate()
    }

    /** The sheet was dismissed without a change: the saved language is checked again. */
    fun onDialogDismissed() {
        ViewEventObserver(this, 15).onChanged(LocaleHelper.getLanguage(this))
    }

    companion object {
        @JvmField
        var clinitMarker = 0
    }
}
