package com.android.billingclient.api;

import com.android.billingclient.api.PurchasesResponseListener;
import billing.ServiceResult;

import com.google.android.gms.internal.play_billing.zzu;

import java.util.concurrent.Callable;

final class Zi2OmzdW8EeHTBaAfWTksy implements Callable {
    final tedojrr7lzE gGkwc3S7pWN5LC6C;
    final String vhYWS871FsS9VXdfrWkJKnPVW;
    final PurchasesResponseListener M9ILAM9Dxxeu61;

    Zi2OmzdW8EeHTBaAfWTksy(tedojrr7lzE service, String key, PurchasesResponseListener responseCallback) {
        this.gGkwc3S7pWN5LC6C = service;
        this.vhYWS871FsS9VXdfrWkJKnPVW = key;
        this.M9ILAM9Dxxeu61 = responseCallback;
    }

    @Override
    public final Object call() throws Exception {
        // If this lookup throws, the exception leaves call() and the callback is never invoked.
        ServiceResult result = tedojrr7lzE.AjDhJCaDGawy(gGkwc3S7pWN5LC6C, vhYWS871FsS9VXdfrWkJKnPVW);

        // A null debug message is replaced by zzu.zzl(), so the callback never receives the
        // result's null message.
        if (result.getDebugMessage() != null) {
            this.M9ILAM9Dxxeu61.onQueryPurchasesResponse(result.getResponseCode(), result.getDebugMessage());
        } else {
            this.M9ILAM9Dxxeu61.onQueryPurchasesResponse(result.getResponseCode(), zzu.zzl());
        }

        return null;
    }
}
