/*
 * Loads an enum class by its name and reads its constants through EnumOperationInf, either
 * building a map to each value or finding the description for one value.
 */
package net.quamebex.gsmp.srv.log.op.common.utils;

import java.util.HashMap;
import java.util.Map;

public class EnumUtil {

    /**
     * Maps each constant's description to its value; when two constants share a description, the
     * later one in declaration order wins.
     */
    public static Map<String, String> getEnumsByClass(final String className) {

        Map<String, String> map = new HashMap<String, String>();
        Class clz = null;
        try {
            clz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            ExceptionUtil.showExceptionMessage(e);
        }
        // If forName failed, clz is still null and this call throws NullPointerException; a
        // non-enum class gives null constants with the same result, and constants that do not
        // implement EnumOperationInf fail the cast.
        for (Object obj : clz.getEnumConstants()) {
            EnumOperationInf status = (EnumOperationInf) obj;
            map.put(status.getAnnotation(), status.getValue());
        }
        return map;
    }

    /**
     * 根据枚举类加载枚举值, 转化为map
     *
     * @param className
     * @return
     */
    public static Map<String, String> getMapByClass(final String className) {
        Map<String, String> map = new HashMap<String, String>();
        Class clz = null;
        try {
            clz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            ExceptionUtil.showExceptionMessage(e);
        }
        for (Object obj : clz.getEnumConstants()) {
            EnumOperationInf status = (EnumOperationInf) obj;
            // Keyed by name instead of description; a duplicate name overwrites the earlier entry.
            map.put(status.getName(), status.getValue());
        }

        return map;
    }

    public static String getAnnotation(final String className, final String value) {
        Class clz = null;
        String annotation = null;
        try {
            clz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            ExceptionUtil.showExceptionMessage(e);
        }
        for (Object obj : clz.getEnumConstants()) {
            EnumOperationInf status = (EnumOperationInf) obj;
            // The first match's description is returned, or null when no constant has this value;
            // a constant whose value is null throws here.
            if (status.getValue().equals(value)) {
                annotation = status.getAnnotation();
                break;
            }
        }
        return annotation;
    }
}
