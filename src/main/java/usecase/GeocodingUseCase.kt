package usecase

/*
 * The name the DI component builds this use case under; it is the app.domain.ride use case,
 * constructed with the same arguments.
 */

/** Place predictions, place details and reverse geocoding. */
typealias GeocodingUseCase = app.domain.ride.GeoLocationUseCase
