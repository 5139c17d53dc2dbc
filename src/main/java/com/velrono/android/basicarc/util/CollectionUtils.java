/*
 * Lets callers skip the null check: a null collection counts as empty.
 */
package com.velrono.android.basicarc.util;

import java.util.Collection;

/**
 * Helpers for collections.
 */
public class CollectionUtils {
    private CollectionUtils() { }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
