package app.history.ui;

/**
 * Implemented by the generated fragment component. The fragment it serves has no injected members.
 */
public interface HistoryFragmentComponent {
    void injectSeventeenthFragment();
}
