package app.entry;

import domain.Repository;

/**
 * Entry point on the application component for callers without a component of their own, such as
 * content providers.
 */
public interface ProviderEntry {
    Repository provideRepository();
}
