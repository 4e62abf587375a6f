package billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/** Result of a purchases query: the billing result and the purchases, which may be null. */
public final class ServiceResult {
    private final BillingResult billingResult;
    @Nullable
    private final List<Purchase> purchases;

    public ServiceResult(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        this.billingResult = billingResult;
        this.purchases = purchases;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    @Nullable
    public List<Purchase> getPurchases() {
        return purchases;
    }
}
