package app.domain.ride

/** What the preferred-destination screens show: the address, the remaining count, the arrival time. */
data class PrefDestUiState(
    val address: String?,
    val remaining: String,
    val formattedEtaText: CharSequence
)
