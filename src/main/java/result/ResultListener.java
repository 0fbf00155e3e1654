package result;

/**
 * Receives the outcome of an asynchronous request: whether it succeeded, a message, and the data.
 */
public interface ResultListener {
    void onResult(boolean success, String msg, Object data);
}
