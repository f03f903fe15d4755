package usecase

/*
 * The name the DI component builds this use case under; it is the app.domain.ride use case,
 * constructed with the same arguments.
 */

/** The active preferred destination and its address and arrival texts. */
typealias PreferredDestinationUseCase = app.domain.ride.PrefDestUseCase
