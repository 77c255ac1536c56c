package com.garroren.util;

import java.util.Collection;

/**
 * Emptiness checks for text, lists and optional values.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Null and empty count the same in every check here.
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    /**
     * A single value counts as present when it is not null.
     */
    public static boolean isNotEmpty(Object value) {
        // Any non-null object counts as present, even an empty string passed as Object.
        return value != null;
    }

    /**
     * isEmptyList and isNotEmptyList repeat isEmpty and isNotEmpty for collections.
     */
    public static boolean isEmptyList(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isNotEmptyList(Collection<?> list) {
        return !isEmpty(list);
    }
}
