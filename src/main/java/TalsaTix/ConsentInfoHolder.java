/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package TalsaTix;

public final class ConsentInfoHolder {}
