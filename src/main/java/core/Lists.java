/*
 * Wraps two objects in a fixed two-element list through Kotlin's standard library.
 */
package core;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    public static List listOf(Object first, Object second) {
        return CollectionsKt.listOf(new Object[]{first, second});
    }
}
