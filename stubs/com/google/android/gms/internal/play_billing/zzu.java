package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

/** Stand-in for Play Billing's internal immutable list (Play Billing is not served here): the empty list. */
public final class zzu {
    private zzu() {
    }

    public static <E> List<E> zzl() {
        return Collections.emptyList();
    }
}
