package binding;

import timber.log.Timber;

/**
 * Holds the SQL log of the local database helpers: every statement run through
 * SqlExecutor.executeLogged is written to the debug log first.
 */
public final class BackToBackStateBinding {
    private BackToBackStateBinding() {
    }

    public static void log(String message) {
        Timber.tag("SQL").d(message);
    }
}
