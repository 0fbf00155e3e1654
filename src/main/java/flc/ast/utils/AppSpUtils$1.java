package flc.ast.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Subclassing TypeToken keeps List<StkResBean> readable at runtime despite generic erasure.
 */
class AppSpUtils$1 extends TypeToken<List<StkResBean>> {
    public AppSpUtils$1() {
    }
}
