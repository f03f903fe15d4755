package app.entry;

import com.Vallabex.driver.presenter.view.broadcast_receiver.ConnectivityReceiver;
import com.Vallabex.driver.presenter.view.broadcast_receiver.PushReceiver;
import com.Vallabex.driver.presenter.view.broadcast_receiver.RideRequestInteractionReceiver;

/**
 * Entry point on the application component through which the broadcast receivers inject
 * themselves in onReceive.
 */
public interface BroadcastEntry {
    void injectRideRequestInteractionReceiver(RideRequestInteractionReceiver rideRequestInteractionReceiver);

    void injectPushReceiver(PushReceiver pushReceiver);

    void injectConnectivityReceiver(ConnectivityReceiver connectivityReceiver);
}
