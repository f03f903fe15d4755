package com.Vallabex.driver.presenter.view.fragments.prefDestination

import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import app.binding.ActionPanelBinding
import app.binding.ArrivalInfoBinding
import app.callback.ClickDispatcher
import app.callback.ClickHandler
import app.contractor.CallbackDispatcher
import app.ui.fragment.HiltPrefConfirmationFragment
import app.ui.fragment.PrefConfirmationFragmentArgs
import app.ui.fragment.PrefConfirmationObserver
import app.ui.observers.SwitchClickListener
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.viewmodel.ConfirmPrefDestViewModel

/**
 * Preferred destination, confirm: the chosen place, the destinations left today and an
 * optional arrival time; confirm sends them to the server.
 */
class PrefConfirmationFragment : HiltPrefConfirmationFragment() {

    lateinit var reusableUiBinding: ArrivalInfoBinding

    @JvmField
    var timePickerDialog: TimePickerDialog? = null

    private val model: ConfirmPrefDestViewModel by viewModels()

    fun getViewModel(): ConfirmPrefDestViewModel = model

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pref_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reusableUiBinding = ArrivalInfoBinding.bind(view.findViewById(R.id.arrivalInfo))
        val panel = ActionPanelBinding(
            view as androidx.constraintlayout.widget.ConstraintLayout,
            view.findViewById<Button>(R.id.btConfirmPref),
            view.findViewById<ImageButton>(R.id.ibBackPref),
            reusableUiBinding,
            view.findViewById<ProgressBar>(R.id.progressBar8)
        )
        val location = arguments?.let { PrefConfirmationFragmentArgs.fromBundle(it).locData }
        model.selectedLocation = location
        reusableUiBinding.fullAddressView.text = location?.fullAddress.orEmpty()
        timePickerDialog = TimePickerDialog(
            requireContext(),
            { _, hour, minute -> model.setArrivalTime(hour, minute) },
            0, 0, DateFormat.is24HourFormat(requireContext())
        )
        reusableUiBinding.arrivalTimeView.setOnClickListener(SwitchClickListener(this, 4))
        model.timeSelection.observe(viewLifecycleOwner, CallbackDispatcher(this, 24))
        model.remainingCount.observe(viewLifecycleOwner, PrefConfirmationObserver(panel, this))
        (panel.subtitle as ImageButton).setOnClickListener(ClickDispatcher(this, 27))
        (panel.icon as Button).setOnClickListener(ClickHandler(panel, this, 12))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timePickerDialog = null
    }
}
