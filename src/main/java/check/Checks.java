package check;

public final class Checks {
    private Checks() {
    }

    /** Throws IllegalArgumentException naming the parameter when value is null. */
    public static void checkParam(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException("Parameter " + name + " must not be null");
        }
    }

    /** Throws IllegalStateException naming the expression when value is null. */
    public static void checkExpression(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
