// Stand-in for Firebase Crashlytics' FirebaseCrashlytics (firebase-crashlytics needs Google Play
// services and its service on a device): recordException writes the non-fatal exception with its
// stack trace to the log (tag "FirebaseCrashlytics") and keeps the last 100 in memory; nothing is
// sent anywhere.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class FirebaseCrashlytics {
    private static final int KEPT = 100;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Deque<Throwable> recorded = new ArrayDeque<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.");
            return;
        }
        synchronized (recorded) {
            if (recorded.size() == KEPT) recorded.removeFirst();
            recorded.addLast(throwable);
        }
        Log.w("FirebaseCrashlytics", "Non-fatal exception recorded", throwable);
    }

    // For tests in this package: the exceptions kept so far, oldest first.
    List<Throwable> recordedExceptions() {
        synchronized (recorded) {
            return new ArrayList<>(recorded);
        }
    }
}
