package cause;

/**
 * How a download ended.
 */
public enum EndCause {
    COMPLETED, ERROR, CANCELED
}
