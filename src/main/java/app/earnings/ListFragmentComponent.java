package app.earnings;

/**
 * Implemented by the generated fragment component. The fragment it serves (EarningsListFragment) has
 * no injected members.
 */
public interface ListFragmentComponent {
    void injectEarningsListFragment();
}
