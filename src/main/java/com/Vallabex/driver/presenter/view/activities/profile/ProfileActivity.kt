package com.Vallabex.driver.presenter.view.activities.profile

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base.ViewClickHandler
import app.binding.ProfileBinding
import app.callback.ClickDispatcher
import com.Vallabex.driver.R
import com.Vallabex.driver.data.networkPojo.DriverProfileV2Body
import com.Vallabex.driver.presenter.viewmodel.ProfileViewModel

/**
 * The driver's profile: name, phones, vehicle, rating, trips, date registered and years of
 * service. From here the password can be changed.
 */
class ProfileActivity : Hilt_ProfileActivity() {

    override val viewModel: ProfileViewModel by viewModels()

    lateinit var binding: ProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener(ClickDispatcher(this, 21))
        binding.changePasswordButton.setOnClickListener(ViewClickHandler(this, 26))

        viewModel.profileDetails.observe(this) { body -> show(body) }
        binding.progressBar.visibility = View.VISIBLE
        viewModel.fetchProfile()
    }

    private fun show(body: DriverProfileV2Body?) {
        binding.progressBar.visibility = View.GONE
        if (body == null) {
            showAlertDialog(null, getString(R.string.something_went_wrong), getString(R.string.ok), true, null)
            return
        }
        binding.tvName.text = body.driverName
        binding.tvPhone.text = body.driverPhone
        binding.tvSecondaryPhone.text = body.driverSecondaryNumber
        binding.tvVehicle.text = body.driverCarNo
        binding.tvRating.text = body.rating?.toString().orEmpty()
        binding.tvTrips.text = body.totalTrips?.toString().orEmpty()
        viewModel.dateRegistered(body).observe(this) { binding.tvDateRegistered.text = it }
        viewModel.yearsOfService(body).observe(this) { binding.tvYearsOfService.text = it }
    }
}
