package task;

/**
 * Tells a running job whether it has been cancelled.
 */
public interface CancelSignal {
    boolean isCanceled();
}
