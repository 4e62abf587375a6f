package billing;

/** Request parameters of a deferred billing-client call; opaque to the calls that carry them. */
public final class BillingResultBuilder {
}
