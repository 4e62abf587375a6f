/*
 * Holds int identifiers for drawable resources as static final constants with values between
 * 2131231097 and 2131231353. A private constructor prevents instances, and compiled callers keep
 * inlined copies of these values.
 */
package com.google.android.material;

public final class R$drawable {
    public static final int Fa9sZZibjd7afr2iDxajcm3cmQ1z = 2131231353;
    public static final int vhYWS871FsS9VXdfrWkJKnPVW = 2131231315;
    public static final int zXTTbWOBeNllHnG6UQ1vqr7WT = 2131231097;
    public static final int GEk12HolFrilnKQhkgjtaIfBmueF = 2131231162;
    public static final int M9ILAM9Dxxeu61 = 2131231316;
    public static final int RnddA0H4gjM3T0zyizGC = 2131231335;
    public static final int SbuFqGhqvh8FAqw = 2131231327;
    public static final int gGkwc3S7pWN5LC6C = 2131231317;
    public static final int h9aV5hdkbJK = 2131231329;
    public static final int qeTQ1bhveo2cVukZVil9iYNQD = 2131231326;
    public static final int rtHCf9CPKrKBy = 2131231160;

    private R$drawable() {
    }
}
