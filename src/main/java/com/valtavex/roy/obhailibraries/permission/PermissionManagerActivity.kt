package com.valtavex.roy.obhailibraries.permission

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.permission.PermissionData
import app.permission.PermissionModel
import app.ui.events.OnClickHandler
import bridge.PermissionBridge
import com.Vallabex.driver.R

/**
 * Lists the permissions the app still needs, one row each plus the phone maker's auto-start page,
 * and lets the driver grant them. LaunchPermissionCheck opens it while something is missing.
 */
class PermissionManagerActivity : AppCompatActivity() {

    /** Row whose request or settings visit is under way. */
    @JvmField
    var pendingPosition = -1

    @JvmField
    val requestCode = PermissionData.REQUEST_CODE

    private val rows = mutableListOf<PermissionModel>()

    /** Permissions asked for on this screen; refused again without a rationale, only settings help. */
    private val asked = mutableSetOf<String>()
    private lateinit var adapter: RowAdapter
    private val callbacks by lazy { ActivityCallbacks(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        content.addView(TextView(this).apply { setText(R.string.permission_manager_title); textSize = 22f })
        content.addView(TextView(this).apply {
            setText(R.string.permission_manager_message)
            setPadding(0, padding / 2, 0, padding)
        })
        adapter = RowAdapter()
        content.addView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@PermissionManagerActivity)
            adapter = this@PermissionManagerActivity.adapter
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        content.addView(Button(this).apply {
            setText(R.string.permission_continue)
            setOnClickListener { finish() }
        })
        setContentView(content)
        buildRows()
    }

    override fun onResume() {
        super.onResume()
        // Back from a settings page: what was granted there shows now.
        if (pendingPosition != -1) {
            pendingPosition = -1
            buildRows()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != this.requestCode) return
        // A request made by a row's LiveData is answered there; a single re-request rebuilds.
        if (!PermissionData.deliver(permissions, grantResults)) {
            asked.addAll(permissions)
            buildRows()
        }
    }

    /** Rebuilds the rows from the current grants, after the answer for the row at position. */
    fun refreshRow(position: Int, result: Map<String, Boolean>) {
        asked.addAll(result.keys)
        buildRows()
    }

    private fun buildRows() {
        rows.clear()
        for (permission in getPermissions(this)) {
            val title = permission.substringAfterLast('.').replace('_', ' ').lowercase()
                .replaceFirstChar { it.uppercase() }
            rows.add(
                when {
                    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED ->
                        PermissionModel.Granted(title, getString(R.string.permission_allowed))
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permission) ->
                        PermissionModel.Rationale(title, getString(R.string.permission_allow), permission)
                    permission in asked ->
                        PermissionModel.Settings(title, getString(R.string.permission_open_settings), appSettingsIntent())
                    else -> PermissionModel.Requesting(title, getString(R.string.permission_allow))
                }
            )
        }
        // The maker's auto-start page: a click requests what is missing and opens that page.
        rows.add(
            PermissionModel.Requesting(
                getString(R.string.permission_auto_start), getString(R.string.permission_auto_start_detail)
            )
        )
        adapter.notifyDataSetChanged()
    }

    private fun appSettingsIntent(): Intent {
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    }

    private inner class RowHolder(val root: LinearLayout, val title: TextView, val detail: TextView, val action: Button) :
        RecyclerView.ViewHolder(root)

    private inner class RowAdapter : RecyclerView.Adapter<RowHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val context = parent.context
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val title = TextView(context).apply { textSize = 17f }
            val detail = TextView(context)
            val action = Button(context)
            root.addView(title)
            root.addView(detail)
            root.addView(action)
            return RowHolder(root, title, detail, action)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val model = rows[position]
            holder.title.text = model.title
            holder.detail.text = model.detail
            holder.action.isEnabled = model !is PermissionModel.Granted
            holder.action.setText(if (model is PermissionModel.Granted) R.string.permission_allowed else R.string.permission_allow)
            holder.action.setOnClickListener(OnClickHandler(position, callbacks, model, ROW_CLICK))
        }

        override fun getItemCount(): Int = rows.size
    }

    /**
     * Set up by the screen that checks the permissions (see LaunchPermissionCheck).
     */
    class Builder(val activity: Activity) {
        val bridge: Lazy<PermissionBridge> = lazy {
            PermissionBridge(activity.applicationContext, PermissionBridge.driverPermissions())
        }

        fun build(): LaunchPermissionCheck = LaunchPermissionCheck(this)
    }

    companion object {
        /** OnClickHandler's kind for a permission row (its default branch). */
        private const val ROW_CLICK = 99

        @JvmField
        val config = PermissionBridge.Config()

        /** This companion, as Java callers name it. */
        @JvmField
        val companion: Companion = this

        @JvmStatic
        fun isRegistered(activity: Activity): Boolean {
            return config.enabled && PermissionBridge.registered != null
        }

        @JvmStatic
        fun getPermissions(activity: Activity): Array<String> {
            val list = PermissionBridge.registered?.permissions ?: PermissionBridge.driverPermissions()
            return list.toTypedArray()
        }

        @JvmStatic
        fun hasAllPermissions(activity: Activity): Boolean {
            return getPermissions(activity).all {
                ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            }
        }
    }
}
