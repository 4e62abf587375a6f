package billing;

/** Constructor marker of the billing-client internals; always passed as null. */
public final class InternalFactory {
    private InternalFactory() {
    }
}
