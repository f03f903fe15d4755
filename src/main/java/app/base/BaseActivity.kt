package app.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import utils.PreferenceHandler
import app.callback.SuccessCallback
import app.ui.secondarynumber.RideEvents
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.viewmodel.BaseViewModel
import domain.Repository

/**
 * What every screen shares: injected preferences and repository, alert dialogs, the session-expired
 * path back to login, the incoming-request screen and the GPS check.
 */
abstract class BaseActivity : HiltAppCompatActivity() {

    // Injected by the activity component.
    lateinit var pref: PreferenceHandler
    lateinit var repository: Repository

    /** Screens with a view model of their own override this. */
    open val viewModel: ViewModel
        get() = ViewModelProvider(this)[BaseViewModel::class.java]

    /** Opens the location settings; ActivityResultCallback recreates the screen on RESULT_OK. */
    val activityResultLauncher: ActivityResultLauncher<Intent> = ActivityResultCallback(this).let { callback ->
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback.onActivityResult(it) }
    }

    private var alertDialog: AlertDialog? = null

    /** A second sheet a screen may show over the first; ClickHandler#4 closes it. */
    var secondBottomSheetDialog: BottomSheetDialog? = null
    private var sessionExpiredDialog: AlertDialog? = null
    private var waitingForGps = false

    /** Every screen starts in the language the driver chose (the language screen saves it). */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(app.locale.LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = application as ContractorApp
        // 0: a ride started, 1: a request arrived, open the request screen; 2: the session expired.
        app.rideUpdate.observe(this, ActivityEventObserver(this, 0))
        app.rideActive.observe(this, ActivityEventObserver(this, 1))
        // Each event reaches one observer, so Main's ride pages (9) take the others from this one.
        app.eventBus.observe(this) { event ->
            if (event is RideEvents.ConnectToPassenger) BaseActivityCoroutine(this, event).run()
            else if (this is MainActivity) MainActivityObserver(this, 9).onChanged(event)
        }
        BaseViewModel.sessionExpired.observe(this, ActivityEventObserver(this, 2))
        BaseViewModel.genericError.observe(this, SplashActivityObserver(this, 2))
    }

    /** The logout broadcast (SERVICE_BROADCAST with LOGOUT: an expired session on a location update): the open screen goes back to login. */
    private val logoutReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Settings' own logout has already closed its screens.
            if (intent.getBooleanExtra("LOGOUT", false) && !isFinishing) logout()
        }
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver, IntentFilter("SERVICE_BROADCAST"))
        // The settings screen answers RESULT_CANCELED even when GPS was switched on there.
        if (waitingForGps && isGpsEnabled()) {
            waitingForGps = false
            onReady()
        }
    }

    /**
     * One dialog at a time. A numeric button text is a string resource id. The button closes the
     * dialog and then runs listener; without one it finishes the screen unless dismissOnly. None
     * covers the session-expired dialog, the only way on from there being Login.
     */
    fun showAlertDialog(title: String?, message: String?, buttonText: String?, dismissOnly: Boolean, listener: View.OnClickListener?) {
        if (isFinishing || sessionExpiredDialog?.isShowing == true) return
        alertDialog?.dismiss()
        val text = when {
            buttonText.isNullOrEmpty() -> getString(R.string.ok)
            buttonText.all { it.isDigit() } -> getString(buttonText.toInt())
            else -> buttonText
        }
        val dialog = AlertDialog.Builder(this)
            .setTitle(if (title.isNullOrEmpty()) null else title)
            .setMessage(message ?: getString(R.string.something_went_wrong))
            .setCancelable(dismissOnly)
            .setPositiveButton(text, null)
            .create()
        dialog.show()
        val click = listener ?: FinishActivityClickListener(!dismissOnly, this)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { view ->
            dialog.dismiss()
            click.onClick(view)
        }
        alertDialog = dialog
    }

    /** Session expired (flag 100 or an invalid token): the only way on is back to login. */
    fun showSessionExpiredDialog() {
        // Cleared once every screen observing it has it: the screens opened after it (Login) do not show it again.
        BaseViewModel.sessionExpired.postValue(null)
        if (isFinishing || sessionExpiredDialog?.isShowing == true) return
        val logout = LogoutAndRestart(this)
        sessionExpiredDialog = AlertDialog.Builder(this)
            .setTitle(R.string.alert)
            .setMessage(R.string.session_expired)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> logout() }
            .show()
    }

    /** A sheet with a message and two buttons; each button closes it before its listener runs. */
    fun showBottomSheetWithDismiss(
        title: String, message: String, positiveText: String, negativeText: String,
        positiveListener: View.OnClickListener, negativeListener: View.OnClickListener
    ) {
        if (isFinishing) return
        val sheet = BottomSheetDialog(this)
        val padding = (24 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        content.addView(TextView(this).apply { text = title; textSize = 18f })
        content.addView(TextView(this).apply { text = message; setPadding(0, padding / 2, 0, padding / 2) })
        val buttons = LinearLayout(this).apply { gravity = Gravity.END }
        buttons.addView(Button(this).apply {
            text = negativeText
            setOnClickListener { sheet.dismiss(); negativeListener.onClick(it) }
        })
        buttons.addView(Button(this).apply {
            text = positiveText
            setOnClickListener { sheet.dismiss(); positiveListener.onClick(it) }
        })
        content.addView(buttons)
        sheet.setContentView(content)
        sheet.show()
    }

    /** Logs the driver out at once and opens the login screen in a new task. */
    fun logout() {
        LogoutAndRestart(this)()
    }

    /** The driver has seen the alerts shown to them; the list is read again. */
    open fun updateDriverAlerts() {
        BaseViewModel.alertsSeen.postValue(true)
    }

    open fun hideLoader() {
    }

    /** Called once the location settings came back switched on. */
    open fun onReady() {
    }

    fun isGpsEnabled(): Boolean {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /** Asks the driver to switch location on. */
    fun requestGps() {
        waitingForGps = true
        activityResultLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /** One current fix; null when location is off or not permitted. */
    fun getCurrentLocation(callback: SuccessCallback<Any?>) {
        try {
            LocationServices.getFusedLocationProviderClient(this)
                .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                .addOnCompleteListener { task -> callback.onSuccess(if (task.isSuccessful) task.result else null) }
        } catch (e: SecurityException) {
            callback.onSuccess(null)
        }
    }

    companion object {
        /** Flags of an intent that replaces the whole task. */
        const val DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
