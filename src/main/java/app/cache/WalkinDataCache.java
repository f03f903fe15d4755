package app.cache;

import androidx.fragment.app.Fragment;

/**
 * A walk-in page that keeps the fare data entered so far; a click other than the fare confirm on
 * such a page leaves it.
 */
public interface WalkinDataCache {

    static void handleClick(WalkinDataCache page) {
        if (page instanceof Fragment) {
            ((Fragment) page).requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
