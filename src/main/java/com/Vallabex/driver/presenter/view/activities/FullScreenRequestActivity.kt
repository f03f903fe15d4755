package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters.RideRequestAdapter
import app.base.FullScreenRequestInjector
import app.base.FullScreenRequestObserver2
import app.ride.data.RequestItem
import app.toast.showToast
import app.ui.callback.ItemBinder
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.databinding.ActivityFullScreenRequestBinding
import com.Vallabex.driver.presenter.viewmodel.FullScreenRequestViewModel
import com.google.android.gms.maps.model.LatLng
import utils.PreferenceHandler
import app.domain.ride.RideRequestUseCase

/**
 * The full-screen list of ride requests still ringing: one card a page with its countdown; the
 * driver accepts or declines each. An accepted request opens the accepted state on Main.
 */
class FullScreenRequestActivity : BaseActivity(), ItemBinder {
    // Injected by the activity component, besides pref and repository.
    lateinit var rideRequestUseCase: RideRequestUseCase
    lateinit var cleverTap: PreferenceHandler

    lateinit var binding: ActivityFullScreenRequestBinding
    lateinit var requestAdapter: RideRequestAdapter

    private var injectedHere = false

    override val viewModel: FullScreenRequestViewModel
        get() = ViewModelProvider(this)[FullScreenRequestViewModel::class.java]

    /** This screen has no base of its own, so it injects itself through FullScreenRequestInjector. */
    override fun inject() {
        if (!injectedHere) {
            injectedHere = true
            (generatedComponent() as FullScreenRequestInjector).inject(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullScreenRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val app = application as ContractorApp
        app.setRequestScreenOpen(true)
        requestAdapter = RideRequestAdapter(this, mutableListOf(), this, binding.requestRecycler, pref, this)
        binding.requestRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.requestRecycler.adapter = requestAdapter
        PagerSnapHelper().attachToRecyclerView(binding.requestRecycler)

        val model = viewModel
        model.acceptResult.observe(this, FullScreenRequestObserver2(0, this))
        model.isLoading.observe(this, FullScreenRequestObserver2(1, this))
        app.requestEvents.observe(this, FullScreenRequestObserver2(2, this))
        model.newRequest.observe(this) { request -> if (request != null) addRequest(request) }
        // Each request that rings while the screen is open is taken from the request queue.
        app.rideActive.observe(this) { active -> if (active == true) syncWithQueue() }
        syncWithQueue()
        model.rejectResult.observe(this) { if (it != null) binding.progressBar.visibility = android.view.View.GONE }
        model.errorMessage.observe(this) { message -> if (message != null) showToast(message) }
        // The request queue asks an open screen to close (requestAccepted false) once it is empty.
        app.requestAccepted.observe(this) { accepted -> if (accepted == false && requestAdapter.requests.isEmpty()) finish() }
    }

    override fun onDestroy() {
        (application as ContractorApp).setRequestScreenOpen(false)
        super.onDestroy()
    }

    /** Lists every request of the queue that the screen does not show yet. */
    fun syncWithQueue() {
        rideRequestUseCase.queuedRequests().forEach { addRequest(it) }
    }

    /** Adds a request once; a request without a countdown gets one from the request queue. */
    fun addRequest(request: RequestItem) {
        if (requestAdapter.requests.contains(request)) return
        if (request.waitTime == null) request.waitTime = rideRequestUseCase.getLoadingTimerAnimTime(request.timeLeft.toInt())
        requestAdapter.requests.add(request)
        requestAdapter.notifyDataSetChanged()
    }

    /** Takes the request off the list and the queue; the screen closes with its last request. */
    fun removeARequest(request: RequestItem, addNext: Boolean) {
        rideRequestUseCase.removeRequest(request, addNext)
        val index = requestAdapter.requests.indexOf(request)
        if (index >= 0) {
            requestAdapter.requests.removeAt(index)
            requestAdapter.notifyDataSetChanged()
        }
        if (requestAdapter.requests.isEmpty()) finish()
    }

    /** The accepted request went to another driver. */
    fun onRequestTaken() {
        val engagementId = viewModel.currentEngagementId() ?: return
        removeARequest(RequestItem(engagementId, ""), false)
    }

    override fun onPanelAccept(position: Int) {
        val request = requestAdapter.requests.getOrNull(position) ?: return
        viewModel.acceptRequest(
            pref.getAccessToken() ?: "",
            request.engagementId,
            request.customerId ?: "",
            request.pickupLatLng ?: LatLng(0.0, 0.0)
        )
    }

    override fun onPanelDecline(position: Int) {
        val request = requestAdapter.requests.getOrNull(position) ?: return
        viewModel.rejectRequest(pref.getInt("DRIVER_ID").toString(), request.engagementId, request.customerId ?: "")
        removeARequest(request, true)
    }

    override fun onRequestClicked(rideId: String, customerId: String) {}

    override fun bind(
        itemId: Int?, displayText: String?, subText: String?, value: String?, icon: ProgressBar?,
        marker: CardView?, infoBadge: ConstraintLayout?, pathView: TextView?, amount: String?,
        percentage: Double?, eta: Int
    ) {}

    override fun showMessage(title: String?, message: String?) {
        showAlertDialog(title, message, getString(com.Vallabex.driver.R.string.ok), true, null)
    }

    override fun showError(message: String?, message2: String) {
        showToast(message ?: message2)
    }
}
