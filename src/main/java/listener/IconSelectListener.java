package listener;

/**
 * The screen that an icon picked in IconSelDialog goes back to.
 */
public interface IconSelectListener {
}
