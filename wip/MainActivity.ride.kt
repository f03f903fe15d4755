// Members of MainActivity for the ride flow (to be added once spine's MainActivity is merged;
// names as MainActivityObserver and the trip-state fragments/observers call them).
// onCreate additions:
//     setContentView(R.layout.activity_main)
//     val app = application as ContractorApp
//     app.eventBus.observe(this, MainActivityObserver(this, 9))
//     app.activityResultBus.observe(this, MainActivityObserver(this, 9))
//     app.rideEvents.observe(this, MainActivityObserver(this, 9))

    val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityCallbacks(this, 0))

    var pendingAlertDialog: AlertDialog? = null

    fun navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    fun getNavController(): NavController = navController()

    /** Arrived (ResponseEvent): the accepted state gives way to the arrived state. */
    fun handleTripUpdate(update: Any?) {
        val controller = navController()
        if (controller.currentDestination?.id == R.id.acceptedState) controller.navigate(R.id.action_acceptedState_to_arrivedState)
        else if (controller.currentDestination?.id != R.id.arrivedState) controller.navigate(R.id.arrivedState)
    }

    /** Back to the state the ride is in after payment. */
    fun navigateToDisplayRide() {
        navController().popBackStack(R.id.initialStateFragment, false)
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

    fun showAlert(title: String?, message: String?, buttonText: String?, dismissOnly: Boolean, listener: View.OnClickListener?) =
        showAlertDialog(title, message, buttonText, dismissOnly, listener)

    fun showMessageDialog(title: String?, message: String?, buttonText: String?, dismissOnly: Boolean, listener: View.OnClickListener?) =
        showAlertDialog(title, message, buttonText, dismissOnly, listener)

    fun showMessage(message: String) = showToast(message)

    fun handleSessionExpired() = showSessionExpiredDialog()
    fun resetSession() = showSessionExpiredDialog()
    fun handleMissingToken() = showSessionExpiredDialog()

    fun showRestrictionDialog() =
        showAlertDialog(getString(R.string.alert), getString(R.string.background_restricted), null, true, null)

    fun showPowerSaveDialog() =
        showAlertDialog(getString(R.string.alert), getString(R.string.power_save_on), null, true, null)

    fun showPowerSaveWarning() = showPowerSaveDialog()

    /** Whether an arrival call is still under way. */
    fun isArrivalPending(): Boolean = viewModel.loading.value == true

    fun onCallBtnTapped() {
        val phone = RideState.engagedCustomerPhone
        if (phone.isNotEmpty()) startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
