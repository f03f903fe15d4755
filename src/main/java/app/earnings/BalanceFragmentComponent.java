package app.earnings;

/**
 * Implemented by the generated fragment component. The fragment it serves (WeeklyEarningDetailsFragment)
 * has no injected members.
 */
public interface BalanceFragmentComponent {
    void injectWeeklyEarningDetailsFragment();
}
