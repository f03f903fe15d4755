package app.adapters

import androidx.lifecycle.Observer
import app.binding.LocationSearchBinding
import app.domain.ride.OtpUseCase.WaitTime
import app.ride.data.RideRequest

/**
 * Shows a ride request's countdown on its card: the progress ring and the seconds left follow each
 * value of the request's timer; when the time is up the card can no longer be accepted or
 * declined (the request queue removes it).
 */
class DataStoreSource(
    private val binding: LocationSearchBinding,
    private val request: RideRequest,
    @Suppress("UNUSED_PARAMETER") adapter: RideRequestAdapter
) : Observer<WaitTime> {

    override fun onChanged(value: WaitTime) {
        if (value.isWaitComplete) {
            binding.progressBar.progress = 0
            binding.secondTxt.text = "0"
            binding.btnAcceptRequest.isEnabled = false
            binding.declineBtn.isEnabled = false
            return
        }
        // The ring's maximum is the time the request had when it rang (progressMax).
        binding.progressBar.progress = value.waitSec.coerceIn(0, request.progressMax.toInt())
        binding.secondTxt.text = value.waitSec.toString()
    }
}
