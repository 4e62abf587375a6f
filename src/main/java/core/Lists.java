package core;

import java.util.List;

public final class Lists {
    public static List listOf(Object obj, Object obj2) {
        return ListBuilder.of(new Object[]{obj, obj2});
    }
}
