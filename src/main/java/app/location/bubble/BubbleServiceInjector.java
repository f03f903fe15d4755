package app.location.bubble;

import com.Vallabex.driver.presenter.view.services.LocationUpdatesService;

/**
 * Implemented by the generated service component; LocationUpdatesService calls it once, in onCreate.
 */
public interface BubbleServiceInjector {
    void injectLocationUpdatesService(LocationUpdatesService locationUpdatesService);
}
