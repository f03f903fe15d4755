/*
 * Single-method callback whose onAction takes no arguments and returns nothing.
 */
package app.walkin;

public interface FareActionCallback {
    void onAction();
}
