package com.Vallabex.driver.presenter.view.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.RadioVisibilityListener
import app.binding.RadioFormBinding
import app.callback.DispatchClickListener
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.base.ActivityEventObserver2
import app.base.AppUpdateStateListener
import app.base.ClearMainMapOverlays
import app.base.MainActivityActionListener
import app.base.MainActivityCallbacks2
import app.base.MainActivityClickListener
import app.base.MainActivityCallbacks
import app.base.MainActivityObserver
import app.callback.SuccessCallback
import app.util.PermissionHelper
import app.callback.showToast
import app.model.SurgePolygon
import app.ride.data.ExpressReceiverDetails
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.data.networkPojo.sosRespBody.sosResponseBody
import com.Vallabex.driver.presenter.view.activities.review.FeedbackActivity
import com.Vallabex.driver.presenter.view.activities.review.ReviewActivity
import com.Vallabex.driver.presenter.view.services.LocationUpdatesService
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import app.base.MainActivityBase
import app.callback.RideState
import app.ui.secondarynumber.RideEvents
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.viewmodel.MainActivityViewModel
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import com.Vallabex.driver.presenter.view.fragments.walkin.walkinDestinations
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import utils.PreferenceHandler

/**
 * The main screen: the map with the ride state pages (offline home, accepted, arrived, started)
 * and the walk-in and preferred-destination pages over it.
 */
class MainActivity : MainActivityBase() {
    companion object {
        /** Read by listeners compiled against the activity's static initialiser. */
        const val CLASS_INIT = 0
        const val APP_UPDATE_REQUEST = 530
    }

    // Injected by the activity component, besides pref and repository.
    lateinit var preferences: PreferenceHandler

    override val viewModel: MainActivityViewModel by viewModels()

    /** The map of the home screen, once it is ready. */
    @JvmField
    var googleMap: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        binding = Binding(findViewById(R.id.progressBar))
        val mapFragment = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.map, mapFragment).commitNow()
        mapFragment.getMapAsync { map ->
            googleMap = map
            map.setOnCameraIdleListener(MainActivityCallbacks(this, 1))
            // mainparts: the surge zones are drawn on the map once it is ready.
            viewModel.loadHotZones()
        }
        val controller = navController()
        val graph = controller.navInflater.inflate(R.xml.main_nav_graph)
        val walkin = controller.createGraph(startDestination = R.id.mi_walkin) { walkinDestinations() }
        for (node in walkin.toList()) {
            walkin.remove(node)
            graph.addDestination(node)
        }
        for (id in intArrayOf(R.id.globalLocationSearch, R.id.initialStateFragment2prefConfirmationFragment,
                R.id.action_initialStateFragment_to_prefManageExistingFragment)) {
            walkin.getAction(id)?.let { graph.putAction(id, it) }
        }
        controller.setGraph(graph, intent.extras)

        val app = application as ContractorApp
        // 9: the ride-state pages follow the ride's events, whichever bus brings them (eventBus's through BaseActivity).
        app.rideEvents.observe(this, MainActivityObserver(this, 9))
        app.activityResultBus.observe(this, MainActivityObserver(this, 9))
        app.rideEventLiveData.observe(this, MainActivityObserver(this, 9))
        app.internetAvailable.observe(this, MainActivityObserver(this, 0))
        viewModel.sosAlertMessage.observe(this, MainActivityObserver(this, 3))
        viewModel.sosMessage.observe(this, MainActivityObserver(this, 4))
        viewModel.sosSuccess.observe(this, MainActivityObserver(this, 5))
        viewModel.alertMessage.observe(this, MainActivityObserver(this, 6))
        viewModel.availabilityResult.observe(this, MainActivityObserver(this, 8))
        viewModel.hotZones.observe(this) { if (it != null) MainActivityObserver(this, 2).onChanged(it) }
        observeMainEvents()
        startMainParts()
        bindService(Intent(this, LocationUpdatesService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /** The activity's views the observers reach: the loader over the map. */
    class Binding(@JvmField val progressBar: ProgressBar)

    lateinit var binding: Binding

    /** The payment screens (cash, digital, unauthorized) hand back here when the ride is paid. */
    val paymentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityCallbacks(this, 0))

    /** Nearby trips (home's entry) answer here; a trip taken there is shown (MainActivityCallbacks 1, getAutoRide). */
    val caltaNoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityCallbacks(this, 1))

    /** What the route, the pickup and the surge zones put on the map. */
    var destinationMarker: Marker? = null
    var pickupMarker: Marker? = null
    var originMarker: Marker? = null
    var routePolyline: Polyline? = null
    val surgePolygons = ArrayList<SurgePolygon>()
    val regionIds = ArrayList<Int>()

    /** Dialogs Main keeps while they are shown. */
    var noInternetDialog: AlertDialog? = null
    var noInternetDialogBuilder: AlertDialog.Builder? = null
    var appDialog: Dialog? = null
    var dozePopupDialog: AlertDialog? = null
    var pendingAlertDialog: Any? = null
    val dialog: Dialog by lazy { Dialog(this) }

    /** Play's in-app update (set when an update check starts); the install listener asks to complete a downloaded update. */
    lateinit var appUpdateManager: AppUpdateManager

    @JvmField
    var listener: AppUpdateStateListener? = null

    /** Starts following an in-app update's download; an update Play offers is downloaded in the background (flexible). */
    fun watchAppUpdate(manager: AppUpdateManager = AppUpdateManagerFactory.create(this)) {
        appUpdateManager = manager
        listener = AppUpdateStateListener(this).also { appUpdateManager.registerListener(it) }
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE))
                appUpdateManager.startUpdateFlowForResult(info, this, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), APP_UPDATE_REQUEST)
        }
    }

    /** A downloaded update waits for the driver's go-ahead; the button completes it. */
    fun promptCompleteUpdate() {
        showAlertDialog(null, getString(R.string.update_downloaded), getString(R.string.update), true,
            MainActivityClickListener(this, MainActivityClickListener.GrantContactPermissionBtn))
    }

    /** The bound location service, while bound. */
    @JvmField
    var locationService: LocationUpdatesService? = null
    val locationUpdatesService: LocationUpdatesService?
        get() = locationService

    /** The stored session (access token). */
    val sessionManager: PreferenceHandler
        get() = preferences

    /** The shared preferences under key access: prefs()[key, default], prefs()[key] = value. */
    fun prefs(): Prefs = Prefs(preferences)

    class Prefs(private val store: PreferenceHandler) {
        operator fun get(key: String, def: String): String = store.getString(key, def) ?: def
        operator fun set(key: String, value: String) = store.putString(key, value)
        fun remove(key: String) = store.remove(key)
    }

    fun toBitmapDescriptor(drawable: Drawable): BitmapDescriptor {
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun createBitmapDescriptor(drawable: Drawable): BitmapDescriptor = toBitmapDescriptor(drawable)

    fun zoomTo(latLng: LatLng, bearing: Float) {
        googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(latLng).zoom(17f).bearing(bearing).build())
        )
    }

    /** Brings the camera to the driver, but not on the walk-in page (it shows its picked place); once there, the idle that follows moves it no more. */
    fun refreshMap(map: GoogleMap) {
        if (navController().currentDestination?.id == R.id.mi_walkin) return
        val here = RideState.location?.let { LatLng(it.latitude, it.longitude) } ?: return
        if (map.cameraPosition.target != here) map.moveCamera(CameraUpdateFactory.newLatLng(here))
    }

    /** Removes the route and its markers. */
    fun clearMap() {
        ClearMainMapOverlays(this)()
    }

    /** Removes the surge zones. */
    fun hideSurgeUi() {
        for (zone in surgePolygons) {
            zone.polygon?.remove()
            zone.marker?.remove()
        }
        surgePolygons.clear()
        regionIds.clear()
    }

    /** Back to the home page, with no ride on the map. */
    fun resetTripViews() {
        val controller = navController()
        if (controller.currentDestination?.id != R.id.initialStateFragment)
            controller.popBackStack(R.id.initialStateFragment, false)
    }

    /** The loader hides once a ride state page is shown; the engaged customer's details feed the page. */
    fun refreshUi() {
        binding.progressBar.visibility = View.GONE
        val info = (application as ContractorApp).engagementInfo ?: return
        RideState.customerId = info.userId
        (info.customerName ?: info.userName)?.let { RideState.engagedCustomerName = it }
        (info.customerPhone ?: info.phoneNo)?.let { RideState.engagedCustomerPhone = it }
        info.pickupAddress?.let { RideState.pickupAddress = it }
        info.manualDestinationAddress?.let { RideState.destinationAddress = it }
        // The pickup and the destination the routes run to (RepositoryImpl.fetchCurrentRoute, fetchDirections).
        RideState.pickupLatitude = info.pickupLatitude?.toString()
        RideState.pickupLongitude = info.pickupLongitude?.toString()
        RideState.totalFare = info.manualDestinationLatitude ?: 0.0
        RideState.baseFare = info.manualDestinationLongitude ?: 0.0
        // A parcel is an express delivery (rideMode and retryCount 1); the ride's payment method picks its payment screen.
        RideState.rideMode = info.isParcel ?: 0
        RideState.retryCount = info.isParcel ?: 0
        info.paymentMethod?.let { RideState.retryLimit = it }
    }

    /** Arrived (ResponseEvent): the accepted state gives way to the arrived state. */
    fun handleTripUpdate(update: Any?) {
        val controller = navController()
        if (controller.currentDestination?.id == R.id.acceptedState) controller.navigate(R.id.action_acceptedState_to_arrivedState)
        else if (controller.currentDestination?.id != R.id.arrivedState) controller.navigate(R.id.arrivedState)
    }

    /** Back to the state the ride is in after payment; the paid ride's customer is rated next. */
    fun navigateToDisplayRide() {
        navController().popBackStack(R.id.initialStateFragment, false)
        openRating()
    }

    fun isPackageInstalled(packageName: String): Boolean = try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** A driver notice from the server: its HTML shown as text. */
    fun showPopup(message: String) {
        showAlertDialog(null, androidx.core.text.HtmlCompat.fromHtml(message, androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim(), null, true, null)
    }

    /**
     * A trip was taken on a screen Main opened (nearby trips, caltaNoLauncher): the app starts again through the
     * splash, whose token login opens Main on that ride, as after the request screen's Accept.
     */
    fun getAutoRide() {
        // The splash asks the server for the ride, so its id is not needed here.
        viewModel.setupRide(0)
        finishAffinity()
    }

    fun forceLogout() = showSessionExpiredDialog()
    fun handleSessionExpired() = showSessionExpiredDialog()
    fun resetSession() = showSessionExpiredDialog()
    fun handleMissingToken() = showSessionExpiredDialog()
    fun onSessionExpired() = showSessionExpiredDialog()

    /** A dialog with two buttons; each closes it before its listener runs. */
    fun showAlertDialog(title: String?, message: String?, positive: String, negative: String,
                        positiveListener: View.OnClickListener?, negativeListener: View.OnClickListener?) {
        if (isFinishing) return
        val dialog = AlertDialog.Builder(this).setTitle(title).setMessage(message)
            .setPositiveButton(positive, null).setNegativeButton(negative, null).create()
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { v -> dialog.dismiss(); positiveListener?.onClick(v) }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { v -> dialog.dismiss(); negativeListener?.onClick(v) }
        appDialog = dialog
    }

    /** The sheet of BaseActivity whose second button only closes it. */
    fun showBottomSheetWithDismiss(title: String, message: String, positiveText: String, negativeText: String,
                                   positiveListener: View.OnClickListener) =
        showBottomSheetWithDismiss(title, message, positiveText, negativeText, positiveListener, View.OnClickListener { })

    fun showMessage(message: String) = showToast(message)

    fun showAlert(title: String?, message: String?, buttonText: String?, dismissOnly: Boolean, listener: View.OnClickListener?) =
        showAlertDialog(title, message, buttonText, dismissOnly, listener)

    fun showMessageDialog(title: String?, message: String?, buttonText: String?, dismissOnly: Boolean, listener: View.OnClickListener?) =
        showAlertDialog(title, message, buttonText, dismissOnly, listener)

    /** A question with two answers; each closes the dialog before its listener runs. */
    fun showConfirmationDialog(message: String, positive: String, negative: String,
                               positiveListener: View.OnClickListener?, negativeListener: View.OnClickListener?) {
        if (isFinishing) return
        val dialog = AlertDialog.Builder(this).setMessage(message)
            .setPositiveButton(positive, null).setNegativeButton(negative, null).create()
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { v -> dialog.dismiss(); positiveListener?.onClick(v) }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { v -> dialog.dismiss(); negativeListener?.onClick(v) }
        appDialog = dialog
    }

    fun showRestrictionDialog() =
        showAlertDialog(getString(R.string.alert), getString(R.string.background_restricted), null, true, null)

    fun showPowerSaveDialog() =
        showAlertDialog(getString(R.string.alert), getString(R.string.power_save_on), null, true, null)

    fun showPowerSaveWarning() = showPowerSaveDialog()

    /** The doze warning while a ride is on; built once. */
    fun initDozePopupDialog() {
        dozePopupDialog = AlertDialog.Builder(this).setTitle(R.string.alert)
            .setMessage(R.string.power_save_on).setCancelable(false).setPositiveButton(R.string.ok, null).create()
    }

    /** Whether an arrival call is still under way. */
    fun isArrivalPending(): Boolean = viewModel.loading.value == true

    fun onCallBtnTapped() {
        val phone = RideState.engagedCustomerPhone
        if (phone.isNotEmpty()) startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    /** The customer is reached by SMS. */
    fun onMessageBtnTapped() {
        val phone = RideState.engagedCustomerPhone
        if (phone.isNotEmpty()) startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone")))
    }

    fun openChat() = onMessageBtnTapped()

    /** The customer's rating after the ride. */
    fun openRating() {
        startActivity(Intent(this, ReviewActivity::class.java))
    }

    /** Reports the ride (the feedback reasons). */
    fun reportRide() {
        startActivity(Intent(this, FeedbackActivity::class.java))
    }

    /** The express parcel's sender and receiver. */
    fun showExpressBottomSheet(details: ExpressReceiverDetails?) {
        if (details == null) return
        showAlertDialog(details.receiverName, listOf(details.phoneNumber, details.receiverAddress)
            .filter { !it.isNullOrEmpty() }.joinToString("\n"), null, true, null)
    }

    /** A back-to-back request waiting for the current ride: it rings once the ride has ended. */
    fun handlePendingResult(result: Any?) {
        (application as ContractorApp).backToBackRideLiveData.postValue(result)
    }

    /** The started state's first screen value (the ride status shown). */
    fun applyInitialScreenValue(value: Any) {
        binding.progressBar.visibility = View.GONE
    }

    /** The vehicle selection answers here; a confirmed vehicle takes the driver online (MainActivityCallbacks2). */
    @Suppress("UNCHECKED_CAST")
    val vehicleSelectionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), MainActivityCallbacks2(this) as ActivityResultCallback<ActivityResult>)

    /** GPS on and location permitted: the driver can go online at once. */
    fun isReadyToGoOnline(): Boolean = isGpsEnabled() && PermissionHelper.hasPermissions(this)

    fun goOnline(online: Boolean) {
        viewModel.setDriverOnline(online)
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment
            as? com.Vallabex.driver.presenter.view.fragments.InitialStateFragment)?.showOnlineState()
    }

    /** GPS is off: the settings open first; going online follows once it is on (onReady). */
    fun prepareToGoOnline() {
        requestGps()
    }

    fun handleCameraIdle(map: GoogleMap) {
        refreshMap(map)
    }

    fun resetRequestState() {
        (application as ContractorApp).rideActive.value = false
    }

    fun refreshDriverStatus() {
        viewModel.reload()
    }

    fun updateConfigState(blocked: Boolean) {
        (application as ContractorApp).onlineEligible.value = !blocked
    }

    fun onMenuClick() {
        MainActivityActionListener(this, MainActivityActionListener.MenuBtnListener).onClick(window.decorView)
    }

    fun applyTripMode() {
        RideState.priority = 1
    }

    fun refreshTripMode() {
        hideSurgeUi()
    }

    /** The controller of the ride-state pages (main_nav_graph). */
    fun navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    fun getNavController(): NavController = navController()

    /** Main button of the ride state page shown (arrived: start the ride). */
    fun onPrimaryBtnTapped() {
        viewModel.showLoading()
    }

    /** Second button of the ride state page shown: the ride is cancelled with a reason. */
    fun onSecondaryBtnTapped() {
        showCancelDialog()
    }

    /** The reasons of the cancel-ride dialog; "other" asks for a text (DispatchClickListener 1 confirms). */
    fun showCancelDialog() {
        val view = layoutInflater.inflate(R.layout.cancel_ride_dialog, null, false)
        val form = RadioFormBinding(view as ConstraintLayout, view.findViewById(R.id.cancelConfirmBtn),
            view.findViewById(R.id.otherReasonText), view.findViewById(R.id.cancelBackBtn), view.findViewById(R.id.radioGroup))
        form.radioGroup.setOnCheckedChangeListener(RadioVisibilityListener(form))
        cancelReasonAdapter.form = form
        val dialog = AlertDialog.Builder(this).setView(view).create()
        view.findViewById<View>(R.id.cancelConfirmBtn).setOnClickListener(DispatchClickListener(form, this, 1))
        view.findViewById<View>(R.id.cancelBackBtn).setOnClickListener { dialog.dismiss() }
        cancelDialog = dialog
        dialog.show()
    }

    /** Centres the map on the driver again. */
    fun onRelocateBtnTapped(view: View) {
        viewModel.onMapRecenterBtnTapped()
        val location = RideState.location ?: return
        googleMap?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
    }

    /** The DNF fare is accepted: the server has ended that trip, so its payment follows as after any ride's end. */
    fun openWithBundle(bundle: Bundle) {
        (application as ContractorApp).eventBus.post(RideEvents.PaymentEvent())
    }

    /** The walk-in customer's OTP is confirmed: the server has started the ride, shown as any started ride. */
    fun proceedAfterOtp(bundle: Bundle) {
        (application as ContractorApp).eventBus.post(RideEvents.LogoutEvent())
    }

    /** The sheet over the map; walk-in reads whether it is expanded (state 3). */
    @JvmField
    val panel = Panel()

    class Panel {
        @JvmField
        val controller = BottomSheetBehavior<View>()
    }

    /** The cancel-ride dialog while it is shown, and the reason chosen in it. */
    var cancelDialog: Dialog? = null
    val cancelReasonAdapter = CancelReasons()

    /** The reasons of the cancel-ride dialog and the one the driver picked ("other": the text typed). */
    class CancelReasons {
        var form: RadioFormBinding? = null

        val selectedReason: String?
            get() {
                val form = form ?: return null
                val checked = form.radioGroup.checkedRadioButtonId
                if (checked == -1) return null
                if (checked == R.id.op4) return form.otherReasonText.text?.toString()?.trim()
                return form.radioGroup.findViewById<RadioButton>(checked)?.text?.toString()
            }
    }

    /** The view model of the ride on the map. */
    fun getRideViewModel(): MainActivityViewModel = viewModel

    /** A cancellation was confirmed without a reason. */
    fun onCancelReasonMissing() {
        showAlertDialog(null, getString(R.string.select_cancel_reason), null, true, null)
    }

    fun hideSoftKeyboard(view: View) {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // mainobs:
    /**
     * Main's event observer on the streams of its kinds: error texts (0), the route (1), the SOS answer's
     * code (2: 201 dials 999), the driver's pings (4), the SOS failure (5), the loader (6), the force-end
     * payment check's failure (7), the ride updates (8) and the cancel-ride answer (else).
     */
    private fun observeMainEvents() {
        viewModel.errorMessage.observe(this, ActivityEventObserver2(this, 0))
        viewModel.directionResult.observe(this, ActivityEventObserver2(this, 1))
        viewModel.sosSuccess.observe(this) { viewModel.sosCode.value = (it as? sosResponseBody)?.code }
        viewModel.sosCode.observe(this, ActivityEventObserver2(this, 2))
        (application as ContractorApp).lastPingBody.observe(this, ActivityEventObserver2(this, 4))
        viewModel.sosError.observe(this, ActivityEventObserver2(this, 5))
        viewModel.loading.observe(this, ActivityEventObserver2(this, 6))
        viewModel.paymentError.observe(this, ActivityEventObserver2(this, 7))
        (application as ContractorApp).cloudMessageUpdatesLiveData.observe(this, ActivityEventObserver2(this, 8))
        viewModel.cancelRideResult.observe(this, ActivityEventObserver2(this, 9))
    }

    // mainparts:
    /**
     * Main's start-up parts: driver popups (MainActivityObserver 1), the competitor-app gate (its last
     * kind), the push token, the tracker's device data and the in-app update.
     */
    private fun startMainParts() {
        viewModel.driverPopups.observe(this, MainActivityObserver(this, 1))
        viewModel.blockOtherAppsResult.observe(this, MainActivityObserver(this, 10))
        // The competitor-app gate is asked once the popup is in, so a popup can't close its dialog.
        viewModel.driverPopups.observe(this) { if (!otherAppsChecked) { otherAppsChecked = true; viewModel.checkBlockOtherApps() } }
        viewModel.loadDriverPopups()
        viewModel.validateFcmAndPushyToken()
        viewModel.checkDeviceData()
        watchAppUpdate()
    }

    private var otherAppsChecked = false

    /** Main holds the location service (locationService) while it lives, under the screens it opens too (the vehicle screen's result asks it for updates). */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            locationService = (service as? LocationUpdatesService.LocalBinder)?.getService()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            locationService = null
        }
    }

    override fun onDestroy() {
        listener?.let { appUpdateManager.unregisterListener(it) }
        listener = null
        unbindService(serviceConnection)
        locationService = null
        super.onDestroy()
    }
}
