/*
 * Single callback with no arguments whose perform method returns nothing.
 */
package app.earnings;

public interface ActionCallback {
    void perform();
}
