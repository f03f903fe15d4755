package com.Vallabex.driver.presenter.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BkashNumberActivityBase
import app.base.ViewClickHandler
import app.ui.secondarynumber.ApiResult
import app.ui.secondarynumber.ResponseCode
import com.Vallabex.driver.R
import com.Vallabex.driver.databinding.ActivityBkashNumberBinding
import kotlinx.coroutines.launch

/**
 * The driver's bKash number: the saved bKash account, and the bKash page to link one or
 * another.
 */
class BkashNumberActivity : BkashNumberActivityBase() {

    lateinit var binding: ActivityBkashNumberBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBkashNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener(ViewClickHandler(this, 4))
        binding.btnChangeNumber.setOnClickListener { linkAccount() }
    }

    override fun onResume() {
        super.onResume()
        loadNumber()
    }

    fun loadNumber() {
        binding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            val result = repository.fetchSavedBkashAccount()
            binding.progressBar.visibility = View.GONE
            when {
                result !is ApiResult.Success -> showAlertDialog("", (result as? ApiResult.Failure)?.exception?.message, null, true, null)
                result.data.flag == ResponseCode.INVALID_ACCESS_TOKEN.code -> showSessionExpiredDialog()
                else -> binding.tvBkashNumber.text =
                    result.data.data?.firstOrNull()?.accountNumber ?: getString(R.string.bkash_number_none)
            }
        }
    }

    /** Opens the bKash agreement page the server names. */
    fun linkAccount() {
        binding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            val result = repository.addBkashAccount()
            binding.progressBar.visibility = View.GONE
            val link = (result as? ApiResult.Success)?.data?.data?.firstOrNull()?.let { it.url ?: it.link }
            when {
                result is ApiResult.Success && result.data.flag == ResponseCode.INVALID_ACCESS_TOKEN.code -> showSessionExpiredDialog()
                link != null -> startActivity(Intent(this@BkashNumberActivity, BkashAddWebViewActivity::class.java).putExtra(BkashAddWebViewActivity.EXTRA_LINK, link))
                else -> showAlertDialog("", (result as? ApiResult.Success)?.data?.message ?: (result as? ApiResult.Failure)?.exception?.message, null, true, null)
            }
        }
    }
}
