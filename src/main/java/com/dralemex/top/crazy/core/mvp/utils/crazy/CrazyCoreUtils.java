/*
 * Provides emptiness tests on arbitrary objects and strings, with isEmpty as the core that the
 * other checks build on.
 */
package com.dralemex.top.crazy.core.mvp.utils.crazy;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Emptiness checks used across the library and the app.
 */
public final class CrazyCoreUtils {

    private CrazyCoreUtils() {
    }

    /**
     * True for null, an empty CharSequence, array, Collection or Map. Text is not trimmed.
     */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        }
        // Covers primitive arrays too, because Array.getLength works for any array type.
        if (object.getClass().isArray()) {
            return Array.getLength(object) == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        // Any other object counts as non-empty, e.g. Integer 0 or Boolean false.
        return false;
    }

    public static boolean isNotEmpty(Object object) {
        return !isEmpty(object);
    }

    /**
     * True when any of the strings is empty.
     */
    public static boolean isEmptyAny(String... values) {
        // With no arguments the loop never runs and the result is false.
        for (String value : values) {
            if (isEmpty(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the string is null or blank after trimming.
     */
    public static boolean trimToEmptyNull(String value) {
        // Unlike isEmpty, whitespace counts as empty here, so " " gives true.
        return value == null || value.trim().isEmpty();
    }
}
