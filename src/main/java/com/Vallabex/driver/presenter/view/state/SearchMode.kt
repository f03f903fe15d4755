package com.Vallabex.driver.presenter.view.state

import java.io.Serializable

/**
 * How the location search screen is opened: which shortcut rows it shows, its title, what the
 * picked place is for (type) and how many characters a query needs before it is sent. It travels
 * as the "features" navigation argument, so it is Serializable.
 */
data class SearchMode(
    val showSavedPlaces: Boolean,
    val showRecent: Boolean,
    val showSelectOnMap: Boolean,
    val title: String,
    val type: Type,
    val minQueryLength: Int
) : Serializable {

    /** What the picked place is for; HOME and WORK answer under rq_wrk_hm, the rest under rq_loc_search. */
    enum class Type {
        GENERAL,
        HOME,
        WORK,
        WALKIN,
        PREFERRED_DESTINATION
    }

    companion object {
        /** Destination search for a walk-in (street hail) trip. */
        @JvmField
        val WALKIN = SearchMode(true, true, true, "", Type.WALKIN, 3)

        /** Search for the driver's preferred destination. */
        @JvmField
        val PREFERRED_DESTINATION = SearchMode(true, true, true, "", Type.PREFERRED_DESTINATION, 3)

        /** The same mode under the name the Java navigation code uses. */
        @JvmField
        val PREF_DESTINATION = PREFERRED_DESTINATION
    }
}
