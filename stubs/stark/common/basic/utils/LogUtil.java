// Stand-in for the maker's stark LogUtil (not served): logs its arguments to logcat.
package stark.common.basic.utils;

import android.util.Log;

public class LogUtil {

    /** Logs the arguments, joined by spaces, at error level. */
    public static void e(Object... msg) {
        StringBuilder sb = new StringBuilder();
        for (Object o : msg) {
            sb.append(sb.length() == 0 ? "" : " ").append(o);
        }
        Log.e("LogUtil", sb.toString());
    }
}
