// Plain stand-in for the maker's ad/statistics proxy (not served): it does nothing, no ad or statistics service is rebuilt.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Would show the event-1 ad in the container; shows nothing. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    /** Would show the event-5 ad in the container; shows nothing. */
    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
