/*
 * Injection contract that HiltRideFragment casts its component to on first attach.
 */
package ridehistory;

public interface RideFragmentInjector {
    void injectMissedRidesFragment();
}
