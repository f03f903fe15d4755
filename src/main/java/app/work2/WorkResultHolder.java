/*
 * Concrete, member-free subclass that makes the abstract AbstractFuture instantiable.
 */
package app.work2;

public final class WorkResultHolder extends androidx.work.impl.utils.futures.AbstractFuture {
    }
