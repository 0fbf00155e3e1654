package listener;

/**
 * Confirmed in the shortcut dialog: creates the shortcuts prepared on its screen.
 */
public interface ReplaceCallback {
    void replaceAll();
}
