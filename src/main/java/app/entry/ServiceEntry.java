package app.entry;

/**
 * Entry point listed on the application component. Nothing is reached through it, so it declares
 * nothing.
 */
public interface ServiceEntry {
}
