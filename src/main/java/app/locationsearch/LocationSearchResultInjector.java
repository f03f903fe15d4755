package app.locationsearch;

/**
 * Implemented by the generated fragment component. The fragment it serves has no injected members.
 */
public interface LocationSearchResultInjector {
    void injectTwentyThirdFragment();
}
