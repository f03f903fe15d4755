package app.earnings;

/**
 * Implemented by the generated fragment component. The fragment it serves has no injected members.
 */
public interface FragmentComponent {
    void injectFifteenthFragment();
}
