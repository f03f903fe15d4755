package usecase

/*
 * The name the DI component builds this use case under; it is the app.domain.ride use case,
 * constructed with the same arguments.
 */

/** Looks up a walk-in customer by phone number. */
typealias WalkinCustomerUseCase = app.domain.ride.CustomerUseCase
