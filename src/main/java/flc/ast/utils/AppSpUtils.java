package flc.ast.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import entity.RecordItem;
import stark.common.bean.StkResBean;

/**
 * Each getter passes the value stored under its own key to GsonUtils.fromJson, together with a List type
 * captured by a TypeToken subclass; subclassing keeps the element type readable at runtime despite generic erasure.
 */
public abstract class AppSpUtils {
    public static final SPUtils spUtils = SPUtils.getInstance("appCollSp");

    public static List getCollectList() {
        return GsonUtils.fromJson(spUtils.getString("key_collect_list"), new TypeToken<List<StkResBean>>() {
        }.getType());
    }

    public static List getUseRecordList() {
        return GsonUtils.fromJson(spUtils.getString("key_use_record_list"), new TypeToken<List<StkResBean>>() {
        }.getType());
    }

    /**
     * The TypeToken subclass supplies List<RecordItem> as the element type here.
     */
    public static List getCreateRecordList() {
        return GsonUtils.fromJson(spUtils.getString("key_create_record_list"), new TypeToken<List<RecordItem>>() {
        }.getType());
    }
}
