package app.location.bubble;

/**
 * Implemented by the generated service component. The service it serves has no injected members.
 */
public interface BubbleMenuInjector {
    void injectFirstService();
}
