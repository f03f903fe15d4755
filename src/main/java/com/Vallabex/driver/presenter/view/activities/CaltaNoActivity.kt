package com.Vallabex.driver.presenter.view.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.CaltaNoAdapter
import app.base.CaltaNoActivityBase
import app.base.ViewClickHandler
import app.callback.ClickDispatcher
import app.callback.RideState
import app.caltano.CaltaNoData
import app.caltano.TripType
import app.caltano.TripTypeFour
import app.caltano.TripTypeOne
import app.caltano.TripTypeThree
import app.caltano.TripTypeTwo
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.BaseResponse
import com.Vallabex.driver.databinding.ActivityCaltaNoBinding
import com.Vallabex.driver.presenter.viewmodel.CaltaNoViewModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * Nearby trips ("CaltaNo"): the trips near the driver, of types 1 to 4, as the server lists them
 * (a JSON list of CaltaNoData); a trip of type 2 or 4 can be picked and taken.
 */
class CaltaNoActivity : CaltaNoActivityBase(), CaltaNoAdapter.OnTripSelectedListener {

    override val viewModel: CaltaNoViewModel by lazy {
        ViewModelProvider(this)[CaltaNoViewModel::class.java]
    }

    lateinit var binding: ActivityCaltaNoBinding
    lateinit var adapter: CaltaNoAdapter
    val trips = ArrayList<TripType>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCaltaNoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        RideState.lastRideId = -1
        adapter = CaltaNoAdapter(this, trips, this)
        binding.tripList.layoutManager = LinearLayoutManager(this)
        binding.tripList.adapter = adapter
        viewModel.nearbyTrips.observe(this) { json ->
            trips.clear()
            trips.addAll(parseTrips(json))
            adapter.notifyDataSetChanged()
            binding.noTripsText.visibility = if (trips.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.fetchNearbyTrips()
        binding.btnBack.setOnClickListener(ClickDispatcher(this, 10))
        binding.btnClear.setOnClickListener(ViewClickHandler(this, 13))
        binding.btnAccept.setOnClickListener { viewModel.acceptSelected() }
        viewModel.selectedTrip.observe(this) { trip ->
            binding.btnAccept.isEnabled = trip != null
            binding.btnClear.isEnabled = trip != null
            if (trip == null) adapter.notifyDataSetChanged()
        }
        viewModel.isLoading.observe(this) { loading ->
            binding.progressBar.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        viewModel.acceptResult.observe(this) { result ->
            val response = result as BaseResponse?
            if (response != null && response.isSuccess()) {
                // The trip is this driver's now; Main shows it.
                setResult(RESULT_OK)
                finish()
            } else {
                showAlertDialog("", response?.error ?: response?.message, getString(R.string.ok), true, null)
            }
        }
        viewModel.acceptErrorMessage.observe(this) { message ->
            if (message != null) showAlertDialog("", message, getString(R.string.ok), true, null)
        }
        viewModel.errorMessage.observe(this) { message ->
            if (message != null) showAlertDialog("", message, getString(R.string.ok), true, null)
        }
    }

    override fun onTripSelected(trip: CaltaNoData?) {
        viewModel.selectTrip(trip)
    }

    companion object {
        /** The list as the adapter takes it: each trip under the type its "type" names. */
        fun parseTrips(json: String?): List<TripType> {
            if (json.isNullOrEmpty()) return emptyList()
            val array = JSONArray(json)
            return (0 until array.length()).mapNotNull { i ->
                val o = array.getJSONObject(i)
                val trip = CaltaNoData(
                    o.intOrNull("sessionId"), o.doubleOrNull("amount"), o.doubleOrNull("discountedAmount"),
                    o.doubleOrNull("fareFactor"), o.doubleOrNull("incentive"), o.intOrNull("type"),
                    o.optString("pickUp", null), o.optString("destination", null), o.doubleOrNull("distance"),
                    if (o.has("away") && !o.isNull("away")) o.getLong("away") else null, o.intOrNull("paymentMethod"),
                    o.intOrNull("carType"), o.doubleOrNull("commission")
                )
                when (trip.type) {
                    1 -> TripTypeOne().apply { this.trip = trip }
                    2 -> TripTypeTwo().apply { this.trip = trip }
                    3 -> TripTypeThree().apply { this.trip = trip }
                    4 -> TripTypeFour().apply { this.trip = trip }
                    else -> null
                }
            }
        }

        private fun JSONObject.intOrNull(key: String) = if (has(key) && !isNull(key)) getInt(key) else null
        private fun JSONObject.doubleOrNull(key: String) = if (has(key) && !isNull(key)) getDouble(key) else null
    }
}
