package app.walkin;

/**
 * Implemented by the generated fragment component. The fragment it serves has no injected members.
 */
public interface WalkInFormInjector {
    void injectTwentyFifthFragment();
}
