package flc.ast.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import entity.RecordItem;

/**
 * Subclassing TypeToken keeps List<RecordItem> readable at runtime despite generic erasure.
 */
class AppSpUtils$3 extends TypeToken<List<RecordItem>> {
    public AppSpUtils$3() {
    }
}
