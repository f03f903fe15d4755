/*
 * Single-method contract for anything that can be asked to reload.
 */
package ridehistory;

public interface Refreshable {
    void refresh();
}
