package billing;

/** Client-internal purchase listener type of the billing broadcast manager. */
public interface PurchaseUpdateListener {
}
