/*
 * Three security levels, ordered from DANGEROUS through RISKILY to SAFELY.
 */
package app.wifi;

public enum SecurityLevel {
    DANGEROUS,
    RISKILY,
    SAFELY;

    private static final kotlin.enums.EnumEntries lookup = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
