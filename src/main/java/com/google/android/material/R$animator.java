/*
 * Holds int identifiers for animator resources as static final compile-time constants, with a
 * private constructor so no instance is created.
 */
package com.google.android.material;

public final class R$animator {
    public static final int GEk12HolFrilnKQhkgjtaIfBmueF = 2130837536;
    public static final int rtHCf9CPKrKBy = 2130837535;
    public static final int vhYWS871FsS9VXdfrWkJKnPVW = 2130837537;
    public static final int zXTTbWOBeNllHnG6UQ1vqr7WT = 2130837534;

    private R$animator() {
    }
}
