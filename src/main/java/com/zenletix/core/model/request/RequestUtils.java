/*
 * Turns request parameter values into strings.
 */
package com.zenletix.core.model.request;

import java.util.Collection;

import org.springframework.util.StringUtils;

public class RequestUtils {
    private static final String COLLECTION_STR_DELIM = ",";
    private static final String EMPTY = "";

    /**
     * null gives "", a Collection is joined with commas (a list of 1, 2 and 3 gives "1,2,3"), and
     * anything else uses toString, so arrays are not joined.
     */
    public static String object2String(Object value) {
        String str;
        if (value == null) {
            str = EMPTY;
        } else if (value instanceof Collection<?>) {
            str = StringUtils.collectionToDelimitedString((Collection<?>)value, COLLECTION_STR_DELIM);
        } else {
            str = value.toString();
        }
        return str;
    }
}
