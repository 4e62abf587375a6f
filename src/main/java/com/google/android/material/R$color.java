/*
 * Holds int identifiers for color resources as static final constants that callers inline when
 * compiled; the private constructor keeps the class from being instantiated.
 */
package com.google.android.material;

public final class R$color {
    public static final int GEk12HolFrilnKQhkgjtaIfBmueF = 2131100388;
    public static final int M9ILAM9Dxxeu61 = 2131100496;
    public static final int gGkwc3S7pWN5LC6C = 2131100497;
    public static final int qeTQ1bhveo2cVukZVil9iYNQD = 2131100500;
    public static final int rtHCf9CPKrKBy = 2131099797;
    public static final int vhYWS871FsS9VXdfrWkJKnPVW = 2131100469;
    public static final int zXTTbWOBeNllHnG6UQ1vqr7WT = 2131099769;

    private R$color() {
    }
}
