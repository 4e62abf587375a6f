package billing;

/** Response listener of a deferred billing-client call; opaque to the calls that carry it. */
public interface BillingService {
}
