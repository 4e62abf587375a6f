package core;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    public static List listOf(Object obj, Object obj2) {
        return CollectionsKt.listOf(new Object[]{obj, obj2});
    }
}
