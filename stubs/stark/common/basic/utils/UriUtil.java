// Stand-in for the maker's stark UriUtil (not served): turns a file path into a file:// Uri.
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UriUtil {

    /** Returns a file:// Uri for the path (context kept for the caller's signature). */
    public static Uri path2Uri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }
}
