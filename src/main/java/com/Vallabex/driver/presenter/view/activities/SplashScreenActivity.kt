package com.Vallabex.driver.presenter.view.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.base.SplashNavigationJob
import app.base.SplashObserver
import app.base.SplashPermissionClickListener
import app.base.SplashScreenObserver
import app.callback.DispatchClickListener
import utils.PreferenceHandler
import app.callback.RideState
import usecase.AnalyticsUseCase
import app.driver.coroutines.FcmTokenSuccessCallback
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.R
import com.Vallabex.driver.databinding.ActivitySplashScreenBinding
import com.Vallabex.driver.presenter.viewmodel.SplashScreenActivityViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch

/**
 * The launcher. Asks for the permissions, waits for internet, logs in again with the stored access
 * token and restores what was going on; SplashObserver then opens MainActivity, or LoginActivity
 * when there is no valid token.
 */
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    // Injected by the activity component, besides pref and repository.
    lateinit var preferences: PreferenceHandler
    lateinit var analyticsUseCase: AnalyticsUseCase

    lateinit var binding: ActivitySplashScreenBinding
    override val viewModel: SplashScreenActivityViewModel by viewModels()
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /** Set while the login waits for a connection; SplashScreenObserver#3 clears it. */
    @JvmField
    var waitingForInternet = false
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        viewModel.accessTokenResult.observe(this, SplashObserver(this, 0))
        viewModel.alertMessage.observe(this, SplashObserver(this, 1))
        viewModel.overlayHidden.observe(this, SplashObserver(this, 2))
        viewModel.loading.observe(this, SplashScreenObserver(this, 0))
        viewModel.sessionExpired.observe(this, SplashScreenObserver(this, 1))
        viewModel.animating.observe(this, SplashScreenObserver(this, 2))
        (application as ContractorApp).internetAvailable.observe(this, SplashScreenObserver(this, 3))

        binding.grantPermissionButton.setOnClickListener(SplashPermissionClickListener(this, 0))
        binding.openSettingsButton.setOnClickListener(SplashPermissionClickListener(this, 1))

        // Opened from a doze push: the server is told the driver reacted.
        val dozeId = intent.getIntExtra(DOZE_NOTIFICATION_ID, -1)
        if (dozeId != -1) viewModel.acknowledgeDoze(dozeId)

        if (hasRequiredPermissions()) start() else showPermissionPrompt(false)
    }

    override fun onDestroy() {
        networkCallback?.let {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
        super.onDestroy()
    }

    private fun hasRequiredPermissions(): Boolean {
        return listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE).all {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun showPermissionPrompt(denied: Boolean) {
        binding.animationView.visibility = View.GONE
        binding.welcomeScreen.visibility = View.VISIBLE
        binding.welcomeMessage.setText(R.string.splash_permission_message)
        binding.grantPermissionButton.visibility = View.VISIBLE
        // After a refusal the settings page is the other way to grant them.
        binding.openSettingsButton.visibility = if (denied) View.VISIBLE else View.GONE
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != PERMISSION_REQUEST) return
        // A refused notification permission gets its own sheet; the app still works without it.
        if (grantResults.size > 2 && grantResults[2] == PackageManager.PERMISSION_DENIED) {
            DispatchClickListener(grantResults, this, 4).onClick(binding.root)
        }
        if (hasRequiredPermissions()) start() else showPermissionPrompt(true)
    }

    /** Without a stored token the driver logs in; without internet the login waits for it. */
    private fun start() {
        binding.welcomeScreen.visibility = View.GONE
        if (pref.getAccessToken().isNullOrEmpty()) {
            onInvalidAccessToken()
            return
        }
        if (!isInternetAvailable()) {
            waitingForInternet = true
            binding.animationView.visibility = View.GONE
            binding.welcomeScreen.visibility = View.VISIBLE
            binding.welcomeMessage.setText(R.string.splash_waiting_for_internet)
            binding.grantPermissionButton.visibility = View.GONE
            binding.openSettingsButton.visibility = View.GONE
            watchConnectivity()
            return
        }
        binding.animationView.visibility = View.VISIBLE
        performAutoLogin()
        navigateNext()
    }

    private fun isInternetAvailable(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    private fun watchConnectivity() {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                (application as ContractorApp).internetAvailable.postValue(true)
            }
        }
        networkCallback = callback
        manager.registerDefaultNetworkCallback(callback)
    }

    /** Logs in again with the stored access token; SplashObserver#0 handles the answer. */
    fun performAutoLogin() {
        binding.loader.startAnimation()
        binding.animationView.playAnimation()
        val location = RideState.location
        viewModel.performAutoLogin(versionName(), LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0))
    }

    /** Starts what goes with the login: driver config, push token, app-open event. */
    fun navigateNext() {
        val accessToken = pref.getAccessToken() ?: return
        viewModel.runStartupCalls(accessToken, versionName(), null)
        try {
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                FcmTokenSuccessCallback(viewModel, accessToken, versionName(), RideState.location?.accuracy).onSuccess(token)
            }
        } catch (e: Exception) {
            app.callback.AppUtils.logError(e)
        }
    }

    fun onInvalidAccessToken() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = DEFAULT_FLAGS
        startActivity(intent)
        finish()
    }

    fun showDialog(title: String?, message: String?, buttonText: String?, dismissOnly: Boolean, listener: View.OnClickListener?) {
        showAlertDialog(title, message, buttonText, dismissOnly, listener)
    }

    /** GPS is off: the location settings are opened, and onReady goes on from there. */
    fun connectGoogleApi() {
        requestGps()
    }

    override fun onReady() {
        lifecycleScope.launch { SplashNavigationJob(this@SplashScreenActivity).invokeSuspend() }
    }

    private fun versionName(): String {
        return try {
            packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    companion object {
        const val PERMISSION_REQUEST = 34
        const val DOZE_NOTIFICATION_ID = "DOZE_NOTIFICATION_ID"
    }
}
