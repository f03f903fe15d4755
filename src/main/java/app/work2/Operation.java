/*
 * Models the state of an operation. Shared SUCCESS and IN_PROGRESS instances are provided, and
 * Failure carries the throwable that caused it. Each state's toString returns a fixed label.
 */
package app.work2;

public interface Operation {
    State.Success SUCCESS = new State.Success();
    State.InProgress IN_PROGRESS = new State.InProgress();

    public abstract class State {

        public static final class InProgress extends State {
            public InProgress() {
            }

            @Override
            public final String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Failure extends State {
            public final Throwable exception;

            public Failure(Throwable th) {
                exception = th;
            }

            @Override
            public final String toString() {
                // For example, a throwable with message timeout prints "FAILURE (timeout)". A null
                // throwable makes this call throw NullPointerException.
                return String.format("FAILURE (%s)", exception.getMessage());
            }
        }

        public static final class Success extends State {
            public Success() {
            }

            @Override
            public final String toString() {
                return "SUCCESS";
            }
        }
    }
}
