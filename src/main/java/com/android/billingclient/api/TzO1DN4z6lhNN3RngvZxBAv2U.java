package com.android.billingclient.api;

import billing.BillingResultBuilder;
import billing.BillingService;

import java.util.concurrent.Callable;

/**
 * Defers one call with the captured builder and service. Returning null means the Future signals
 * only completion or an exception.
 */
public final class TzO1DN4z6lhNN3RngvZxBAv2U implements Callable {
    public final tedojrr7lzE vhYWS871FsS9VXdfrWkJKnPVW;
    public final BillingResultBuilder M9ILAM9Dxxeu61;
    public final BillingService gGkwc3S7pWN5LC6C;

    public TzO1DN4z6lhNN3RngvZxBAv2U(tedojrr7lzE listener, BillingResultBuilder resultBuilder, BillingService payload) {
        this.vhYWS871FsS9VXdfrWkJKnPVW = listener;
        this.M9ILAM9Dxxeu61 = resultBuilder;
        this.gGkwc3S7pWN5LC6C = payload;
    }

    @Override
    public final Object call() throws Exception {
        vhYWS871FsS9VXdfrWkJKnPVW.QXVEGmjVZohQiKCwyCFKH(M9ILAM9Dxxeu61, gGkwc3S7pWN5LC6C);
        return null;
    }
}
