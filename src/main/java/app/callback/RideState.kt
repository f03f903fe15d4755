package app.callback

import android.location.Location

import com.Vallabex.driver.data.networkPojo.User
import com.google.android.gms.maps.model.LatLng

/**
 * Singleton: every var is shared process-wide and keeps its value until reassigned or the process
 * ends.
 */
object RideState {
    var lastTripStatus: Int = -1
    var secondaryPhoneKey: String = "SECONDARY_PHONE_NUMBER"
    var destinationKey: String = "DESTINATION_ADDRESS"
    var customerPhoneKey: String = "ENGAGED_CUSTOMER_PHONE"
    var customerNameKey: String = "ENGAGED_CUSTOMER_NAME"
    var customerImageKey: String = "ENGAGED_CUSTOMER_IMG"
    var discrepancyKey: String = "probableDiscrepantEngagementId"

    var priority: Int? = 1
    var retryLimit: Int = 0
    var tripStatus: Int = -1
    var rideStarted: Boolean? = null
    var isTestMode: Boolean = true

    var pageSize: Int = 0
    var retryBackoff: Int = 2
    var defaultRadius: Double = 5.0
    var defaultFare: Double = 5.0
    var lastStatusText: String = ""
    var lastOrderId: String = ""
    var sampleLimit: Int = 100
    var lastPingTime: Long? = null
    var lastDriverId: Int = -1
    var lastPaymentId: Int = -1
    var lastRideId: Int = -1
    var lastCouponId: Int = -1

    var attemptCount: Int = 0
    var timeout: Int = 0
    var queueIndex: Int = -1
    var waitTime: Int = -1
    var cancelWindow: Int = 11
    var retryCount: Int = 0
    var updateCount: Int = 0
    var pendingCount: Int = 0
    var pendingTrips: Int = 0

    var isActive: Boolean = false
    var isRetrying: Boolean = false
    var isLoading: Boolean = false
    var isDebug: Boolean = false
    var isReady: Boolean = false
    var isRefreshing: Boolean = false
    var isPolling: Boolean = false
    var isPaused: Boolean = false
    var isSyncing: Boolean = false
    var isBusy: Boolean = false
    var isVerified: Boolean = false
    var isLocked: Boolean = false
    var isCancelled: Boolean = false
    var isDirty: Boolean = false
    var hasDiscount: Boolean = false
    var driverOnline: Boolean = false

    var minAccuracy: Double = 0.5
    var maxAccuracy: Double = 10.0
    var speed: Double = 0.0
    var averageSpeed: Double = 0.0
    var distance: Double = 0.0
    var bearing: Double = 0.0
    var heading: Double = 0.0
    var batteryLevel: Int = 0
    var tipAmount: Double = 0.0
    var surcharge: Double = 0.0
    var baseFare: Double = 0.0
    var minimumFare: Double = 0.0
    var totalFare: Double = 0.0
    var estimatedFare: Double = 0.0
    var walletBalance: Double = 0.0
    var totalDistance: Double = 0.0
    var routeDistance: Double = 0.0
    var maxDistance: Double = 0.0
    var signalLevel: Int = 0

    /**
     * These defaults are the key names themselves, not real addresses or customer data, until code
     * assigns values.
     */
    var pickupAddress: String = "PICK_UP_ADDRESS"
    var destinationAddress: String = "DESTINATION_ADDRESS"
    var phoneNumber: String? = null
    var authToken: String? = null
    var message: String = ""
    var engagedCustomerName: String = "ENGAGED_CUSTOMER_NAME"
    var engagedCustomerPhone: String = "ENGAGED_CUSTOMER_PHONE"
    var engagedCustomerImg: String? = "ENGAGED_CUSTOMER_IMG"

    var requestId: Int = -1

    /**
     * Stays null until location is first assigned.
     */
    var lastLocationTime: Long? = null
    /**
     * 7000 ms is 7 seconds.
     */
    const val locationTimeoutMs = 7000L

    /** How much a popup dims the screen behind it. */
    const val DIM_AMOUNT = 0.6f

    const val primaryKeyValue = "PRIMARY_API_KEY_PLACEHOLDER"
    const val secondaryKeyValue = "SECONDARY_API_KEY_PLACEHOLDER"
    const val backupKeyValue = "PRIMARY_API_KEY_PLACEHOLDER"
    /**
     * Seconds, unlike locationTimeoutMs: 60 is one minute.
     */
    const val sessionTimeoutSec = 60

    var isMuted: Boolean = false

    /**
     * Any assignment, null included, stamps lastLocationTime with the wall-clock time, so the
     * fix's age can be compared against locationTimeoutMs.
     */
    var location: Location? = null
        set(value) {
            field = value
            lastLocationTime = System.currentTimeMillis()
        }

    /**
     * With the literal "PROD", neither branch of isProduction below matches "dev" or "stg", so it
     * always returns true.
     */
    private val defaultLocation = LatLng(0.0, 0.0)

    // Only the "dev" flavor counts as non-production; "stg" is treated like production
    fun isProduction(): Boolean =
        when {
            "PROD".equals("dev", ignoreCase = true) -> false
            "PROD".equals("stg", ignoreCase = true) -> true
            else -> true
        }

    /**
     * Only retryCount is cleared; attemptCount, retryLimit and retryBackoff keep their values.
     */
    fun resetRetryCount() {
        retryCount = 0
    }

    var currentUser: User? = null

}
