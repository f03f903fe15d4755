/*
 * Injection contract that HiltCompletedRidesFragment casts its component to on first attach.
 */
package ridehistory;

public interface CompletedRidesFragmentInjector {
    void injectCompletedRidesFragment();
}
