package app.ui.fragment;

/**
 * Implemented by the generated fragment component. The fragment it serves has no injected members.
 */
public interface PrefFragmentInjector {
    void injectTwentyFourthFragment();
}
