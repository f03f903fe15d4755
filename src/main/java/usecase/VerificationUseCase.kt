package usecase

/*
 * The name the DI component builds this use case under; it is the app.domain.ride use case,
 * constructed with the same arguments.
 */

/** OTP requests, verification and the wait-time countdown. */
typealias VerificationUseCase = app.domain.ride.OtpUseCase
