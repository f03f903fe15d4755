package usecase

/*
 * The name the DI component builds this use case under; it is the app.domain.ride use case,
 * constructed with the same arguments.
 */

/** Turns a chosen search result into a cached location (recent, home or work). */
typealias PlaceSearchUseCase = app.domain.ride.LocationSearchUseCase
