package obdatix

import app.reflect.d_2

public interface ClassContainer : d_2 {
    /**
     * Returns the Java class that this container wraps.
     */
    abstract fun getJClass(): Class<*>
}
