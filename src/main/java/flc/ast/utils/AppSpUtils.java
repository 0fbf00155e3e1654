package flc.ast.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

/**
 * Each getter passes the value stored under its own key to GsonUtils.fromJson, together with a List type
 * captured by a TypeToken subclass.
 */
public abstract class AppSpUtils {
    public static final SPUtils spUtils = SPUtils.getInstance("appCollSp");

    public static List getCollectList() {
        return (List) GsonUtils.fromJson(spUtils.getString("key_collect_list"), new AppSpUtils$1().getType());
    }

    public static List getUseRecordList() {
        return (List) GsonUtils.fromJson(spUtils.getString("key_use_record_list"), new AppSpUtils$2().getType());
    }

    /**
     * AppSpUtils$3 supplies List<RecordItem> as the element type here.
     */
    public static List getCreateRecordList() {
        return (List) GsonUtils.fromJson(spUtils.getString("key_create_record_list"), new AppSpUtils$3().getType());
    }
}
