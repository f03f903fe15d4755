package app.location.bubble;

import com.Vallabex.driver.presenter.view.services.MyFirebaseMessagingService;

/**
 * Implemented by the generated service component; MyFirebaseMessagingService calls it once, in onCreate.
 */
public interface BubbleViewInjector {
    void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
