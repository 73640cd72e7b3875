/*
 * Null-aware checks on lists and on response models.
 */
package cn.belvalin.daoban.utils;

import cn.belvalin.daoban.water.data.BaseModel;
import cn.belvalin.daoban.water.data.CdModel;

import java.util.List;

public class ListUtil {

    public static boolean isNull(List<?> list) {
        boolean result = false;
        if (list == null || list.size() == 0) {
            result = true;
        }
        return result;
    }

    /**
     * Unlike isNull, a null list gives false here; only a non-null list of size 0 gives true.
     */
    public static boolean isEmpty(List<?> list) {
        boolean result = false;
        if (list != null && list.size() == 0) {
            result = true;
        }
        return result;
    }

    /**
     * True only for a non-null list with at least one element, the exact negation of isNull.
     */
    public static boolean isNoNull(List<?> list) {
        boolean result = false;
        if (list != null && list.size() > 0) {
            result = true;
        }
        return result;
    }

    /**
     * A null model counts as not successful, so callers may pass a response without checking it
     * first.
     */
    public static boolean isOk(CdModel<?> cdModel) {
        if (cdModel != null && cdModel.isSuccess()) {
            return true;
        }
        return false;
    }
    public static boolean isOk(BaseModel<?> cdModel) {
        if (cdModel != null && cdModel.isSuccess()) {
            return true;
        }
        return false;
    }

}
