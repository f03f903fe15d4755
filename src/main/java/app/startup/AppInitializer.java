package app.startup;

import android.content.Context;
import android.os.Trace;

import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.startup.Initializer;

/**
 * Builds each Initializer component once, after its declared dependencies, and caches each result by class
 * for the life of the process.
 */
public final class AppInitializer {
    public static final Object LOCK = new Object();
    public static volatile AppInitializer sInstance;
    public final Context context;
    public final HashMap initialized;
    public final HashSet pending;

    public AppInitializer(Context context) {
        this.context = context.getApplicationContext();
        this.pending = new HashSet<>();
        this.initialized = new HashMap<>();
    }

    /**
     * Double-checked locking. Because sInstance is volatile, the unlocked first read sees either
     * null or a fully built instance. Only the first caller's application context is kept.
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Depth-first. Every class listed by dependencies() is built before create() runs for this component.
     * initializing holds the classes on the current chain. A class already in the map is returned
     * from the cache without calling create() again.
     */
    public final <T> T doInitialize(Class<? extends Initializer<?>> component, Set<Class<?>> initializing) {
        // Monitors are reentrant, so the recursive calls for dependencies take LOCK again without
        // blocking. Calls from other threads wait until the whole chain is done.
        synchronized (LOCK) {
            boolean tracing = androidx.tracing.Trace.isEnabled();
            Object result;
            try {
                if (tracing) {
                    Trace.beginSection(component.getSimpleName());
                }
                // A component that is still being initialized further up the chain means a dependency cycle
                if (initializing.contains(component)) {
                    String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                    throw new IllegalStateException(message);
                }
                if (!this.initialized.containsKey(component)) {
                    initializing.add(component);
                    try {
                        Initializer<?> initializer = component.getDeclaredConstructor().newInstance();
                        List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class dependency : (List<Class>) dependencies) {
                                if (!this.initialized.containsKey(dependency)) {
                                    this.doInitialize(dependency, initializing);
                                }
                            }
                        }
                        result = initializer.create(this.context);
                        // The class leaves the chain only after create() returns. A later sibling that
                        // depends on it then finds it in the map instead of reporting a false
                        // cycle.
                        initializing.remove(component);
                        this.initialized.put(component, result);
                    } catch (Throwable throwable) {
                        // Errors from construction, from dependencies or from create() reach the caller
                        // wrapped in StartupException, and no result is stored for the component.
                        throw new StartupException(throwable);
                    }
                } else {
                    result = this.initialized.get(component);
                }
            } finally {
                Trace.endSection();
            }
            return (T) result;
        }
    }
}
