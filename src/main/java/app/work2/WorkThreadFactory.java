/*
 * Thread factory that names each thread with a prefix and a running count.
 */
package app.work2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount;
    public final boolean useWmPrefix;

    public WorkThreadFactory(boolean useWm) {
        useWmPrefix = useWm;
        threadCount = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String PREFIX;
        if (useWmPrefix) {
            // The constructor flag chooses between the two name prefixes.
            PREFIX = "WM.task-";
        } else {
            PREFIX = "androidx.work-";
        }
        // The count is incremented before use, so the first thread is named, for example,
        // WM.task-1. AtomicInteger keeps numbers unique across threads.
        return new Thread(
                runnable,
                PREFIX + threadCount.incrementAndGet());
    }
}
