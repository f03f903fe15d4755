package com.Vallabex.driver.presenter.view.activities.settings

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.WebProgressBinding
import app.contractor.ViewEventObserver
import app.ui.events.observeHelpData
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.viewmodel.HelpViewModel

/**
 * A help page: the HTML of the section in the extra "sec_tkn", fetched from the server into the
 * in-memory database and shown from there.
 */
class HelpWebViewActivity : Hilt_HelpWebViewActivity() {

    override val viewModel: HelpViewModel by viewModels()

    lateinit var binding: WebProgressBinding

    fun binding(): WebProgressBinding = binding

    fun helpViewModel(): HelpViewModel = viewModel

    val helpSection: Lazy<Int> = lazy { intent.getIntExtra("sec_tkn", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_help_web_view, null) as ConstraintLayout
        binding = WebProgressBinding(
            root,
            root.findViewById<ProgressBar>(R.id.progressBar),
            root.findViewById<WebView>(R.id.webView)
        )
        setContentView(root)
        binding.progressBar.visibility = View.VISIBLE
        // The page shows from the database as soon as it is there; a failed fetch closes the screen.
        viewModel.status.observe(this, ViewEventObserver(this, 16))
        observeHelpData()
        viewModel.fetchSection(helpSection.value)
    }
}
