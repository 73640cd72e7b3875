/*
 * Filters a list by reflection. An item is kept, in its original order, when any declared field
 * named in fieldNames has a toString that contains keyword, and every return is a new list.
 */
package com.selnovel.common.utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 用于搜索的工具类
 */
public class SearchUtils {
    public static<T> List<T> search(List<T> list, String keyword, String... fieldNames){
        //  如果字段名为空
        if (fieldNames == null){
            // A null names array gives an empty result, and an empty array matches nothing.
            return new ArrayList<>();
        }
        List<String > fields = Arrays.asList(fieldNames);

        //  如果数据源为空
        if (list != null && list.size() > 0) ;else{
            return new ArrayList<>();
        }

        List<T> tmpList = list;
        List<T> result = new ArrayList<>();
        for (T data : tmpList){
            boolean isAdd = false;
            //  遍历字段
            Field[] tmpFields = data.getClass().getDeclaredFields();
            for (Field field : tmpFields){
                field.setAccessible(true);
                //  只解析指定的字段
                if ( fields.contains(field.getName()) ){
                    try {
                        //  TODO  暂时只能搜索基础类型的数据
                        //  Custom， 自定义数据暂时不处理
                        Object tmpData = field.get(data);
                        // A null field value or null keyword throws here; it is printed and the
                        // field counts as no match. For example, keyword "ab" matches the value
                        // "cabin".
                        isAdd = tmpData.toString().contains(keyword);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                //  跳出字段循环
                if (isAdd){
                    // The first matching field decides, and the remaining fields are skipped.
                    break;
                }
            }

            //  满足条件，添加
            if (isAdd){
                result.add(data);
            }
        }
        return result;
    }

}
