/*
 * Declares the single injection callback the Hilt confirmation base calls on attach.
 */
package app.ui.fragment;

public interface PrefConfirmationFragmentInjector {
    void injectFragment();
}
