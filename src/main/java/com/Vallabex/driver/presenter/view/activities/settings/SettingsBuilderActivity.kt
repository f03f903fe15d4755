package com.Vallabex.driver.presenter.view.activities.settings

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.events.setRecycler
import com.Vallabex.driver.databinding.ActivitySettingsBuilderBinding
import com.Vallabex.driver.presenter.view.activities.BaseActivity

/**
 * Base of the settings and help screens: a title, a back button and a list of rows that the
 * screen builds in loadItems.
 */
abstract class SettingsBuilderActivity : BaseActivity() {

    lateinit var builderBinding: ActivitySettingsBuilderBinding

    /** The rows; loadItems fills them off the main thread (setRecycler). */
    val items = ArrayList<SettingsItem>()

    /** Attached to the list on first use, which setRecycler makes once the rows are loaded. */
    val recyclerAdapter: Lazy<SettingsAdapter> = lazy {
        SettingsAdapter(items).also { builderBinding.rvItems.adapter = it }
    }

    /** The screen's title (a string resource). */
    abstract val screenTitle: Int

    abstract fun loadItems(items: ArrayList<SettingsItem>)

    open fun backListener(): View.OnClickListener = View.OnClickListener { onBackPressed() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        builderBinding = ActivitySettingsBuilderBinding.inflate(layoutInflater)
        setContentView(builderBinding.root)
        builderBinding.tvTitle.setText(screenTitle)
        builderBinding.ivBack.setOnClickListener(backListener())
        builderBinding.rvItems.layoutManager = LinearLayoutManager(this)
        setRecycler()
    }
}
