package com.Vallabex.driver.presenter.view.fragments.locationSearch

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.RideState
import com.Vallabex.driver.R
import com.Vallabex.driver.presenter.view.activities.MainActivity
import com.Vallabex.driver.presenter.view.fragments.InitialStateFragment
import com.Vallabex.driver.presenter.view.fragments.prefDestination.PrefConfirmationFragment
import com.Vallabex.driver.presenter.view.fragments.walkin.MainStart.launchMain
import com.Vallabex.driver.presenter.view.fragments.walkin.MainWalkinFragment
import com.Vallabex.driver.presenter.view.fragments.walkin.MainStart.fixAtGulshan
import com.Vallabex.driver.presenter.view.fragments.walkin.MainStart.goOnline
import com.Vallabex.driver.presenter.view.fragments.walkin.MainStart.serveLocationService
import com.Vallabex.driver.presenter.view.fragments.walkin.MainStart.page
import com.Vallabex.driver.presenter.view.fragments.walkin.MainStart.waitFor
import com.Vallabex.driver.presenter.view.fragments.prefDestination.PrefManageExistingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.StandIn

/**
 * From the app's start (the launcher, the token login, Main) against the stand-in server,
 * the driver online: a place searched or set on the map and picked for a walk-in, and from home's entry
 * the preferred destination confirmed with an arrival time, shown, changed, switched off and removed.
 */
@RunWith(RobolectricTestRunner::class)
class LocationScreensTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StandIn.start()
        StandIn.signIn()
        fixAtGulshan()
        serveLocationService()
    }

    @After
    fun tearDown() {
        // What going online and the fixes left in the shared ride state.
        RideState.timeout = 0
        RideState.location = null
        server.stop()
    }

    /** Online (the location service has the driver's fix), then home's preferred-destination entry: its search. */
    private fun search(): Pair<MainActivity, LocationSearchFragment> {
        val main = launchMain()
        main.goOnline()
        main.waitFor<InitialStateFragment>().binding.prefDestinationBtn.performClick()
        return main to main.waitFor()
    }

    /** A typed place, found and picked (its details asked of the server); its address on the confirm page. */
    private fun MainActivity.pick(search: LocationSearchFragment, query: String): PrefConfirmationFragment {
        search.binding!!.searchEditText.setText(query)
        assertTrue(StandIn.idleUntil { search.adapter.currentList.any { it.mainAddress.contains(query) } })
        val place = search.adapter.currentList.first { it.mainAddress.contains(query) }
        search.selectLocation(place)
        val confirm = waitFor<PrefConfirmationFragment>()
        assertEquals(place.fullAddress, confirm.reusableUiBinding.fullAddressView.text.toString())
        return confirm
    }

    /** From the walk-in destination: a typed place picked, kept as recent; then a place set on the map. */
    @Test
    fun placeSearchedOrSetOnTheMapComesBackToTheWalkin() {
        val main = launchMain()
        main.goOnline()
        main.waitFor<InitialStateFragment>().binding.initialBottomSheet.walkInLayout.performClick()
        main.waitFor<MainWalkinFragment>().binding.searchInput.performClick()
        val search = main.waitFor<LocationSearchFragment>()
        search.binding!!.searchEditText.setText("Banani")
        assertTrue(StandIn.idleUntil { search.adapter.currentList.any { it.mainAddress.contains("Banani") } })
        // A prediction has no coordinate yet: picking it asks the server for the place's details.
        val place = search.adapter.currentList.first { it.mainAddress.contains("Banani") }
        search.selectLocation(place)
        assertTrue(settlesUntil { (main.page() as? MainWalkinFragment)?.viewModel?.latLng?.value != null })
        val back = main.page() as MainWalkinFragment
        assertEquals(place.fullAddress, back.binding.searchInput.text.toString())
        // Main's map shows the place picked.
        assertEquals(back.viewModel.latLng.value, main.googleMap!!.cameraPosition.target)

        back.binding.searchInput.performClick()
        val again = main.waitFor<LocationSearchFragment>()
        assertTrue(StandIn.idleUntil { again.adapter.currentList.any { it.fullAddress == place.fullAddress } })
        // The "select on map" row; the pin's address, confirmed.
        again.adapter.onCreateViewHolder(again.requireView().findViewById<RecyclerView>(R.id.rvSearchResults), 1).itemView.performClick()
        main.waitFor<SetLocationOnMapFragment>()
        // Back to the same search, whose new view opens the map again.
        main.onBackPressedDispatcher.onBackPressed()
        assertSame(again, main.waitFor<LocationSearchFragment>())
        again.adapter.onCreateViewHolder(again.requireView().findViewById<RecyclerView>(R.id.rvSearchResults), 1).itemView.performClick()
        val map = main.waitFor<SetLocationOnMapFragment>()
        val pin = map.requireView().findViewById<TextView>(R.id.tvLocationText)
        assertTrue(StandIn.idleUntil(20_000) { pin.text.isNotEmpty() && map.getViewModel().selectedLocation != null })
        val address = pin.text.toString()
        map.requireView().findViewById<View>(R.id.btConfirm).performClick()
        assertTrue(settlesUntil {
            (main.page() as? MainWalkinFragment)?.run { binding.searchInput.text.toString() == address && viewModel.latLng.value == main.googleMap!!.cameraPosition.target } == true
        })
    }

    /**
     * Runs Main's tasks one by one until [done] holds with none due: the walk-in page moves the camera to its
     * place, and Main's map must settle (an endless camera loop makes this fail instead of hang).
     */
    private fun settlesUntil(done: () -> Boolean): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        var tasks = 0
        val end = System.currentTimeMillis() + 10_000
        while (tasks < 2000 && System.currentTimeMillis() < end) {
            if (!looper.isIdle) looper.runOneTask().also { tasks++ }
            else if (done()) return true
            else Thread.sleep(20)
        }
        return false
    }

    /** Confirmed with an arrival time, shown, changed, switched off and removed. */
    @Test
    fun preferredDestinationIsConfirmedShownChangedAndRemoved() {
        val (main, search) = search()
        val confirm = main.pick(search, "Gulshan")
        confirm.reusableUiBinding.arrivalTimeView.performClick()
        confirm.timePickerDialog!!.run { updateTime(18, 30); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        val button = confirm.requireView().findViewById<TextView>(R.id.btConfirmPref)
        assertTrue(StandIn.idleUntil { button.isEnabled })
        button.performClick()

        val manage = main.waitFor<PrefManageExistingFragment>()
        val address = manage.requireView().findViewById<TextView>(R.id.tvPrefAddress)
        assertTrue(StandIn.idleUntil { address.text.isNotEmpty() && manage.binding.prefSwitch.isChecked })
        assertTrue(manage.getViewModel().activeDestination.value?.destination?.arrivalTime.orEmpty().contains(" 18:30:"))
        // "Change": a new search leads to the confirm page with the new place.
        manage.requireView().findViewById<View>(R.id.btChangePref).performClick()
        main.pick(main.waitFor(), "Banani").requireView().findViewById<TextView>(R.id.btConfirmPref).run {
            assertTrue(StandIn.idleUntil { isEnabled })
            performClick()
        }
        val shown = main.waitFor<PrefManageExistingFragment>()
        assertTrue(StandIn.idleUntil { shown.binding.prefSwitch.isChecked })
        // Back from the page: home, whose entry shows the active destination again.
        main.onBackPressedDispatcher.onBackPressed()
        main.waitFor<InitialStateFragment>().binding.prefDestinationBtn.performClick()
        val changed = main.waitFor<PrefManageExistingFragment>()
        assertTrue(StandIn.idleUntil { changed.binding.prefSwitch.isChecked })
        // Switched off: the server keeps it paused; removed: back home.
        changed.binding.prefSwitch.performClick()
        assertTrue(StandIn.idleUntil { changed.getViewModel().activeDestination.value?.destination?.status == 0 })
        assertEquals(false, changed.binding.prefSwitch.isChecked)
        changed.requireView().findViewById<TextView>(R.id.btRemovePref).performClick()
        assertTrue(StandIn.idleUntil { main.page() is InitialStateFragment })
        assertEquals(null, changed.getViewModel().activeDestination.value?.destination)
    }
}
