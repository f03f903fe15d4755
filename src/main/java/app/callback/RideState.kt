/*
 * Keeps process-wide ride state in one object: key names, ids of the current ride, customer and
 * related records, flags, fare and distance figures, and a few constants. Fields start at defaults
 * such as -1 for ids and statuses, null, or key-like strings, and any caller may overwrite them.
 * Assigning location also stamps lastLocationTime with the current clock, so a fix's age can be
 * measured against the 7000 ms locationTimeoutMs.
 */
package app.callback

import android.location.Location

import com.Vallabex.driver.data.networkPojo.User
import com.google.android.gms.maps.model.LatLng

/**
 * As a Kotlin object there is one instance per process, so values carry across screens until the
 * process ends, and nothing here synchronises access to them.
 */
object RideState {
    @JvmField var lastTripStatus: Int = -1
    /**
     * These key fields are var, so reassigning one changes every later lookup made with it.
     */
    @JvmField var secondaryPhoneKey: String = "SECONDARY_PHONE_NUMBER"
    @JvmField var destinationKey: String = "DESTINATION_ADDRESS"
    @JvmField var customerPhoneKey: String = "ENGAGED_CUSTOMER_PHONE"
    @JvmField var customerNameKey: String = "ENGAGED_CUSTOMER_NAME"
    @JvmField var customerImageKey: String = "ENGAGED_CUSTOMER_IMG"
    @JvmField var discrepancyKey: String = "probableDiscrepantEngagementId"

    @JvmField var priority: Int? = 1

    // Trip states and Main (mainhost): the engaged customer's id, the express parcel's sender, the
    // end-ride accuracy (metres) and ride mode (0 ride, else express), toggles and map flags.
    @JvmField var customerId: Int = -1
    @JvmField var senderName: String? = null
    @JvmField var senderContact: String? = null
    @JvmField var senderAddress: String? = null
    @JvmField var parcelCount: Int = 0
    /**
     * The pickup coordinates are strings, so a caller must parse them into doubles before building
     * a LatLng.
     */
    @JvmField var pickupLatitude: String? = null
    @JvmField var pickupLongitude: String? = null
    @JvmField var rideMode: Int = 0
    @JvmField var unauthorizedRideStatus: Int = 0
    @JvmField var isRequestToggleOff: Boolean = false
    @JvmField var skipAutoFocus: Boolean = false
    @JvmField var hotZoneInitialized: Boolean = false
    @JvmField var hotZoneFilter: String? = null
    @JvmField var hotZoneType: Int = 0
    @JvmField var retryLimit: Int = 0
    @JvmField var tripStatus: Int = -1
    /**
     * Because it is nullable, this holds three states: null until set, then true or false.
     */
    @JvmField var rideStarted: Boolean? = null
    @JvmField var isTestMode: Boolean = true

    @JvmField var pageSize: Int = 0
    @JvmField var retryBackoff: Int = 2
    @JvmField var defaultRadius: Double = 5.0
    @JvmField var defaultFare: Double = 5.0
    @JvmField var lastStatusText: String = ""
    @JvmField var lastOrderId: String = ""
    /** Location accuracy (metres) the ride end needs; the base-URL page sets it. */
    @JvmField var sampleLimit: Int = 100
    /**
     * Stays null until a caller records a ping time.
     */
    @JvmField var lastPingTime: Long? = null
    @JvmField var lastDriverId: Int = -1
    @JvmField var lastPaymentId: Int = -1
    @JvmField var lastRideId: Int = -1
    @JvmField var lastCouponId: Int = -1

    @JvmField var attemptCount: Int = 0
    @JvmField var timeout: Int = 0
    /** Ride status sent with a cancellation; the main screen's ride state sets it. */
    @JvmField var rideStatus: Int = -1
    /** True while the secondary number screen edits an existing number. */
    @JvmField var secondaryNumberEditMode: Boolean = false
    /** True while MainActivity is between onCreate and onDestroy. */
    @JvmField var isMainActivityRunning: Boolean = false
    @JvmField var queueIndex: Int = -1
    @JvmField var waitTime: Int = -1
    @JvmField var cancelWindow: Int = 11
    @JvmField var retryCount: Int = 0
    @JvmField var updateCount: Int = 0
    @JvmField var pendingCount: Int = 0
    @JvmField var pendingTrips: Int = 0

    @JvmField var isActive: Boolean = false
    @JvmField var isRetrying: Boolean = false
    @JvmField var isLoading: Boolean = false
    @JvmField var isDebug: Boolean = false
    @JvmField var isReady: Boolean = false
    @JvmField var isRefreshing: Boolean = false
    @JvmField var isPolling: Boolean = false
    @JvmField var isPaused: Boolean = false
    @JvmField var isSyncing: Boolean = false
    @JvmField var isBusy: Boolean = false
    @JvmField var isVerified: Boolean = false
    @JvmField var isLocked: Boolean = false
    @JvmField var isCancelled: Boolean = false
    @JvmField var isDirty: Boolean = false
    @JvmField var hasDiscount: Boolean = false
    @JvmField var driverOnline: Boolean = false

    @JvmField var minAccuracy: Double = 0.5
    @JvmField var maxAccuracy: Double = 10.0
    @JvmField var speed: Double = 0.0
    @JvmField var averageSpeed: Double = 0.0
    @JvmField var distance: Double = 0.0
    @JvmField var bearing: Double = 0.0
    @JvmField var heading: Double = 0.0
    @JvmField var batteryLevel: Int = 0
    @JvmField var tipAmount: Double = 0.0
    @JvmField var surcharge: Double = 0.0
    @JvmField var baseFare: Double = 0.0
    @JvmField var minimumFare: Double = 0.0
    @JvmField var totalFare: Double = 0.0
    @JvmField var estimatedFare: Double = 0.0
    @JvmField var walletBalance: Double = 0.0
    @JvmField var totalDistance: Double = 0.0
    @JvmField var routeDistance: Double = 0.0
    @JvmField var maxDistance: Double = 0.0
    @JvmField var signalLevel: Int = 0

    /**
     * These default to key-style text rather than real addresses or contacts, so a reader sees
     * that text until a value is assigned.
     */
    @JvmField var pickupAddress: String = "PICK_UP_ADDRESS"
    @JvmField var destinationAddress: String = "DESTINATION_ADDRESS"
    @JvmField var phoneNumber: String? = null
    @JvmField var authToken: String? = null
    @JvmField var message: String = ""
    @JvmField var engagedCustomerName: String = "ENGAGED_CUSTOMER_NAME"
    @JvmField var engagedCustomerPhone: String = "ENGAGED_CUSTOMER_PHONE"
    @JvmField var engagedCustomerImg: String? = "ENGAGED_CUSTOMER_IMG"

    /**
     * -1 is the default before any request id is stored.
     */
    @JvmField var requestId: Int = -1

    @JvmField var lastLocationTime: Long? = null
    /**
     * To check for staleness, compare System.currentTimeMillis() - lastLocationTime with this
     * value; for example, a fix stamped 8000 ms ago exceeds 7000 ms.
     */
    const val locationTimeoutMs = 7000L

    /** How much a popup dims the screen behind it. */
    const val DIM_AMOUNT = 0.6f

    const val primaryKeyValue = "PRIMARY_API_KEY_PLACEHOLDER"
    const val secondaryKeyValue = "SECONDARY_API_KEY_PLACEHOLDER"
    const val backupKeyValue = "PRIMARY_API_KEY_PLACEHOLDER"
    /**
     * This is in seconds, unlike locationTimeoutMs, which is in milliseconds: 60 s equals 60000
     * ms.
     */
    const val sessionTimeoutSec = 60

    @JvmField var isMuted: Boolean = false

    /**
     * The setter stamps the time on every assignment, including null, so lastLocationTime reflects
     * the last assignment rather than the last real fix.
     */
    var location: Location? = null
        set(value) {
            // The field is stored before the stamp is taken, so anyone who sees the new time also
            // sees the new location on the same thread.
            field = value
            lastLocationTime = System.currentTimeMillis()
        }

    private val defaultLocation = LatLng(0.0, 0.0)

    // Only the "dev" flavor counts as non-production; "stg" is treated like production
    fun isProduction(): Boolean =
        when {
            "PROD".equals("dev", ignoreCase = true) -> false
            "PROD".equals("stg", ignoreCase = true) -> true
            else -> true
        }

    /**
     * Only retryCount is cleared; attemptCount, retryLimit and the other counters keep their
     * values.
     */
    fun resetRetryCount() {
        retryCount = 0
    }

    /**
     * This stays null until assigned, so readers must handle a missing user.
     */
    @JvmField var currentUser: User? = null

}
