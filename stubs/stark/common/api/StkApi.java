// Stand-in for the maker's stark StkApi (not served): builds the paging parameters of a tag request.
package stark.common.api;

import java.util.HashMap;
import java.util.Map;

public class StkApi {

    /** Query parameters {@code page} and {@code pageSize}. */
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }
}
