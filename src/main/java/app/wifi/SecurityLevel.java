package app.wifi;

public enum SecurityLevel {
    DANGEROUS,
    RISKILY,
    SAFELY;

    /**
     * Built from values(), so the list follows declaration order above.
     */
    private static final enums.EntryList lookup = enums.EntryLists.of(values());
}
