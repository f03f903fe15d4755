package usecase

/*
 * The name the DI component builds this use case under; it is the app.domain.ride use case,
 * constructed with the same arguments.
 */

/** The fare estimate of a walk-in ride. */
typealias WalkinFareUseCase = app.domain.ride.WalkinUseCase
