package notifications;

/**
 * Entry point listed on the activity component. No screen in the app is injected through it, so it
 * declares nothing.
 */
public interface NotificationEntryInjector {
}
