package app.domain.ride

/**
 * What the preferred-destination screens show of the active destination: its address, the
 * "changes left" text and the arrival time prompt with the time coloured.
 */
data class PrefDestUiState(
    val address: String?,
    val remaining: String,
    val formattedEtaText: CharSequence,
)
