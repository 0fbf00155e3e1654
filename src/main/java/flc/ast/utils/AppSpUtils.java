package flc.ast.utils;

import com.blankj.utilcode.util.j_2;
import com.blankj.utilcode.util.w_2;

import java.util.List;

/**
 * Each getter passes the value stored under its own key to j_2.b, together with a List type
 * captured by a TypeToken subclass.
 */
public abstract class AppSpUtils {
    public static final w_2 spUtils = w_2.a("appCollSp");

    public static List getCollectList() {
        return (List) j_2.b(spUtils.b("key_collect_list"), new AppSpUtils$1().getType());
    }

    public static List getUseRecordList() {
        return (List) j_2.b(spUtils.b("key_use_record_list"), new AppSpUtils$2().getType());
    }

    /**
     * AppSpUtils$3 supplies List<RecordItem> as the element type here.
     */
    public static List getCreateRecordList() {
        return (List) j_2.b(spUtils.b("key_create_record_list"), new AppSpUtils$3().getType());
    }
}
