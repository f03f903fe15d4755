package com.Vallabex.driver.presenter.view.fragments.walkin

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.fragment.fragment
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.model.LocSearchItemData
import com.Vallabex.driver.presenter.view.fragments.dnf_new.DnfFragmentNew
import com.Vallabex.driver.presenter.view.fragments.locationSearch.LocationSearchFragment
import com.Vallabex.driver.presenter.view.fragments.locationSearch.SetLocationOnMapFragment
import com.Vallabex.driver.presenter.view.fragments.prefDestination.PrefConfirmationFragment
import com.Vallabex.driver.presenter.view.fragments.prefDestination.PrefManageExistingFragment
import com.Vallabex.driver.presenter.view.state.SearchMode

/**
 * The walk-in, DNF, location search and preferred destination destinations with their actions,
 * for the main navigation graph (built in code: the build's aapt takes no navigation resources).
 * The main graph adds them with walkinDestinations(); its own destinations (the initial state)
 * reach them through the global actions below.
 */
fun NavGraphBuilder.walkinDestinations() {
    action(R.id.globalLocationSearch) { destinationId = R.id.locationSearchFragment }
    action(R.id.initialStateFragment2prefConfirmationFragment) { destinationId = R.id.prefConfirmationFragment }
    action(R.id.action_initialStateFragment_to_prefManageExistingFragment) { destinationId = R.id.prefManageExistingFragment }

    fragment<MainWalkinFragment>(R.id.mi_walkin) {
        action(R.id.action_mi_walkin_to_locationSearchFragment) { destinationId = R.id.locationSearchFragment }
        action(R.id.action_mi_walkin_to_walkinFareFragment) { destinationId = R.id.walkinFareFragment }
        action(R.id.action_mi_walkin_to_walkinFareFragment_new) { destinationId = R.id.walkinFareFragment_new }
    }
    fragment<WalkinFareFragment>(R.id.walkinFareFragment) {
        action(R.id.action_walkinFareFragment_to_walkinCustomerDetails) { destinationId = R.id.walkinCustomerDetails }
    }
    fragment<DnfFragmentNew>(R.id.walkinFareFragment_new) {}
    fragment<WalkinCustomerDetailsFragment>(R.id.walkinCustomerDetails) {
        action(R.id.action_walkinCustomerDetails_to_walkinSendOtpFragment) { destinationId = R.id.walkinSendOtpFragment }
        action(R.id.action_mi_walkin_to_locationSearchFragment_clear_back) {
            destinationId = R.id.locationSearchFragment
            navOptions { popUpTo(R.id.mi_walkin) {} }
        }
    }
    fragment<WalkinSendOtpFragment>(R.id.walkinSendOtpFragment) {}
    fragment<LocationSearchFragment>(R.id.locationSearchFragment) {
        argument("features") { type = NavType.SerializableType(SearchMode::class.java) }
        action(R.id.toSelfSearch) { destinationId = R.id.locationSearchFragment }
        action(R.id.action_locationSearchFragment_to_setLocationOnMapFragment) { destinationId = R.id.setLocationOnMapFragment }
        action(R.id.action_locationSearchFragment_to_prefConfirmationFragment) { destinationId = R.id.prefConfirmationFragment }
    }
    fragment<SetLocationOnMapFragment>(R.id.setLocationOnMapFragment) {}
    fragment<PrefConfirmationFragment>(R.id.prefConfirmationFragment) {
        argument("locData") { type = NavType.ParcelableType(LocSearchItemData::class.java) }
        action(R.id.action_prefConfirmationFragment_to_prefManageExistingFragment) {
            destinationId = R.id.prefManageExistingFragment
            // The manage page sits on home, however the confirm page was reached (home's entry or manage's "Change").
            navOptions { popUpTo(R.id.initialStateFragment) {} }
        }
    }
    fragment<PrefManageExistingFragment>(R.id.prefManageExistingFragment) {}
}
