// Stand-in for the DFileSelector core's util.CollectionUtils (never published).
package com.fileselector.core.util;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
