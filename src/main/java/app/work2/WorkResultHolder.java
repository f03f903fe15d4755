package app.work2;

/**
 * Declares no members; everything it does is inherited.
 */
public final class WorkResultHolder extends androidx.activity.result.c_2 {
    }
