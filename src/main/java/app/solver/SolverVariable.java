/*
 * Tracks one variable's value, its row and column indexes, and a growable list of EquationRow
 * listeners with no duplicates. Rows register and unregister through add and remove.
 * updateFinalValue fixes the value, marks the variable as a definition, calls back every
 * registered row and then clears the list. removeFromRow likewise calls each row with the given
 * row and clears the list. reset returns the object to an unused state so it can be reused.
 */
package app.solver;

import java.util.Arrays;

public final class SolverVariable {
    public EquationRow[] clientEventListeners;
    public int columnIndex;
    public boolean inUse;
    public boolean isDefinition;
    public int listenerCount;
    public int referenceCount;
    public int rowIndex;
    public float[] sum;
    public float[] sums;
    public int type;
    public int uniqueId;
    public float value;

    public SolverVariable(int uniqueId) {
        this.rowIndex = -1;
        this.columnIndex = -1;
        this.type = 0;
        this.isDefinition = false;
        this.sum = new float[9];
        this.sums = new float[9];
        this.clientEventListeners = new EquationRow[16];
        this.listenerCount = 0;
        this.referenceCount = 0;
        this.uniqueId = uniqueId;
    }

    /**
     * Listeners are compared by identity, so adding the same row twice keeps one entry. When every
     * slot is full, the array doubles; for example, the seventeenth distinct row grows it from 16
     * to 32.
     */
    public final void addClientEventListener(EquationRow row) {
        for (int i = 0; i < this.listenerCount; i++) {
            if (this.clientEventListeners[i] == row) {
                return;
            }
        }
        if (this.listenerCount >= this.clientEventListeners.length) {
            EquationRow[] listeners = this.clientEventListeners;
            this.clientEventListeners = Arrays.copyOf(this.clientEventListeners, listeners.length * 2);
        }
        this.clientEventListeners[this.listenerCount] = row;
        this.listenerCount = this.listenerCount + 1;
    }

    /**
     * Removing shifts later entries left, keeping the list dense and in order. For example, [A, B,
     * C] minus A leaves B, C with count 2, and the stale C past the count is overwritten by the
     * next add. A row that was never registered is ignored.
     */
    public final void removeClientEventListener(EquationRow row) {
        for (int i = 0; i < this.listenerCount; i++) {
            if (this.clientEventListeners[i] == row) {
                // shift the remaining listeners one slot to the left
                for (int j = i; j < this.listenerCount - 1; j++) {
                    EquationRow[] listeners = this.clientEventListeners;
                    int next = j + 1;
                    listeners[j] = listeners[next];
                }
                this.listenerCount--;
                return;
            }
        }
    }

    public final void reset() {
        this.uniqueId = 5;
        this.type = 0;
        this.rowIndex = -1;
        this.columnIndex = -1;
        this.value = 0.0f;
        this.isDefinition = false;
        for (int i = 0; i < this.listenerCount; i++) {
            this.clientEventListeners[i] = null;
        }
        this.listenerCount = 0;
        this.referenceCount = 0;
        this.inUse = false;
        Arrays.fill(this.sums, 0.0f);
    }

    /**
     * The count is read once before the loop, so exactly the listeners present on entry are
     * called, each with this variable and false; afterwards the list is emptied.
     */
    public final void updateFinalValue(LinearSystem linearSystem, float value) {
        this.value = value;
        this.isDefinition = true;
        int count = this.listenerCount;
        this.columnIndex = -1;
        for (int i = 0; i < count; i++) {
            this.clientEventListeners[i].updateFromFinalVariable(linearSystem, this, false);
        }
        this.listenerCount = 0;
    }

    /**
     * Calls each listener's updateFromRow with the given row and false, then drops all listeners.
     */
    public final void removeFromRow(LinearSystem linearSystem, EquationRow row) {
        int count = this.listenerCount;
        for (int i = 0; i < count; i++) {
            this.clientEventListeners[i].updateFromRow(linearSystem, row, false);
        }
        this.listenerCount = 0;
    }

    @Override
    public final String toString() {
        // Prints only rowIndex, for example "-1" right after construction or reset.
        StringBuilder builder = new StringBuilder("");
        builder.append(this.rowIndex);
        return builder.toString();
    }
}
