package com.Vallabex.driver.presenter.view.activities.CompletedRideList

import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.base.ViewClickHandler
import app.history.ui.DeliveryListFragment
import app.history.ui.RideListFragment
import com.Vallabex.driver.R

/**
 * The daily history: the rides of a day (filter "today" unless the search field names
 * another day) or the deliveries matching the search text. The search button reloads the
 * shown list (ViewClickHandler#6).
 */
class RideHistoryActivity : Hilt_RideHistoryActivity() {

    /** 0 the ride list, 1 the delivery list. */
    var selectedList = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ride_history)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tabRideList).setOnClickListener { selectedList = 0; loadRides(0) }
        findViewById<TextView>(R.id.tabDeliveryList).setOnClickListener { selectedList = 1; loadRides(0) }
        findViewById<TextView>(R.id.btnSearch).setOnClickListener(ViewClickHandler(this, 6))
        loadRides(0)
    }

    /** Shows the selected list again for the search text; page is the list's first page. */
    fun loadRides(page: Int) {
        val key = findViewById<EditText>(R.id.etSearch).text.toString().trim()
        val fragment: Fragment = if (selectedList == 0) RideListFragment(key.ifEmpty { "today" }) else DeliveryListFragment(key)
        findViewById<TextView>(R.id.tabRideList).setTextColor(Color.parseColor(if (selectedList == 0) "#38AF6D" else "#616161"))
        findViewById<TextView>(R.id.tabDeliveryList).setTextColor(Color.parseColor(if (selectedList == 1) "#38AF6D" else "#616161"))
        supportFragmentManager.beginTransaction()
            .replace(findViewById<FrameLayout>(R.id.historyContainer).id, fragment)
            .commitNow()
    }
}
