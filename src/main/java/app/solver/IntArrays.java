/*
 * checkNotNull, isSameValue and decrement throw NullPointerException when given 0, and copyPrefix
 * slices a fixed 1-to-17 sequence.
 */
package app.solver;

/**
 * Helpers for values stored as 1-based ints, where 0 stands for null.
 */
public final class IntArrays {
    public static final int[] SEQUENCE = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};

    public static void checkNotNull(int value, String message) {
        if (value == 0) {
            throw new NullPointerException(message);
        }
    }

    public static boolean isSameValue(int first, int second) {
        if (first == 0) {
            throw null;
        }
        return first == second;
    }

    public static int decrement(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /**
     * Valid for sizes 0 to 17; for example, copyPrefix(3) gives {1, 2, 3}. A negative size throws
     * NegativeArraySizeException, and 18 or more makes arraycopy throw IndexOutOfBoundsException.
     */
    public static int[] copyPrefix(int size) {
        int[] result = new int[size];
        System.arraycopy(SEQUENCE, 0, result, 0, size);
        return result;
    }
}
