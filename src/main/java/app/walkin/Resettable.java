/*
 * One-method contract for objects that can be reset; reset takes and returns nothing.
 */
package app.walkin;

public interface Resettable {
    void reset();
}
