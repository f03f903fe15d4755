package com.Vallabex.driver.presenter.view.activities.settings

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(ClickDispatcher(this, 24))
        // Rebuilt after a change: the opener (Settings, through its result launcher) is rebuilt in it too.
        if (savedInstanceState?.getBoolean(LANGUAGE_CHANGED) == true) {
            languageChanged = true
            setResult(RESULT_OK)
        }
        // Checks the saved language and then listens for a new choice.
        viewModel.lastSelectedLanguage.observe(this, ViewEventObserver(this, 15))
    }

    /** The screen is rebuilt only when a language was applied. */
    override fun recreate() {
        languageChanged = true
        super.recreate()
    }

    private var languageChanged = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(LANGUAGE_CHANGED, languageChanged)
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
        private const val LANGUAGE_CHANGED = "language_changed"
    }
}
