/*
 * Maps each attribute name to an int identifier and is only a holder of static final constants,
 * never instantiated. Each field is a compile-time constant set from a literal, so the Java
 * compiler copies its value into any class that reads it. Changing a number here therefore does
 * not affect already compiled callers until they are rebuilt too.
 */
package com.google.android.material;

public final class R$attr {
    /**
     * Values in this class range from 2130968678 to 2130969834. A value from another R class is a
     * different number even under the same field name, so it must not be passed where an attribute
     * identifier is expected.
     */
    public static final int AjDhJCaDGawy = 2130969455;
    public static final int AsxALjNjOEtJSZ9u = 2130968882;
    public static final int DmRRsWYhJSVkdxTQXPk = 2130969371;
    public static final int Fa9sZZibjd7afr2iDxajcm3cmQ1z = 2130968880;
    public static final int GEk12HolFrilnKQhkgjtaIfBmueF = 2130968735;
    public static final int I1sgPP3IDx2U19Fmy73yORHha2 = 2130969385;
    public static final int IeBwPMCM2ivjxfiZ = 2130969036;
    public static final int J3kGgqO5zP22tL = 2130969661;
    public static final int JwiO7mxSavVhGQ9qiheJgcJBa7jZx = 2130969446;
    public static final int K7uuz42oQqqTY1BfPdxceu7YFZ = 2130968896;
    public static final int KYMBD7XwXC7DrUVleQ = 2130969405;
    public static final int Kir7wcAzWAKyjm = 2130969042;
    public static final int M9ILAM9Dxxeu61 = 2130968738;
    public static final int MJCml2zsTFlitiUxLfsv = 2130969554;
    public static final int Mcy18YXcXbY = 2130969791;
    public static final int MyKhuIhpvzkr6Aka0pYrTFTdQ4 = 2130969660;
    public static final int NaXXtn2lp5FV9 = 2130969465;
    public static final int OBXVVFJxwVU1x9kXn99B = 2130969495;
    public static final int QXVEGmjVZohQiKCwyCFKH = 2130969460;
    public static final int RkL54RZAfHII0h = 2130969461;
    public static final int RnddA0H4gjM3T0zyizGC = 2130968864;
    public static final int SbuFqGhqvh8FAqw = 2130968861;
    public static final int VPvPsul9FJpHx292oHj0sDSt9c8n = 2130969750;
    public static final int YxoGCWQLc6im3VVfyU = 2130969624;
    public static final int Z71T0gv9k3JBvx5C1OMfY1SyjDPdO = 2130969396;
    public static final int aSWC86YoeVZg2RfYSCcp36LWMi = 2130968889;
    public static final int aheYuCisJ0g = 2130969666;
    public static final int ava9ImBZ4NaHKe = 2130969454;
    public static final int b8it9LeFEDtyrKH30RO7isNZhdx = 2130969039;
    public static final int cW4Z2o4D5I = 2130969449;
    public static final int dD18UmW6fbCIT5dYUfTTsbL2Zy6s = 2130968903;
    public static final int gGkwc3S7pWN5LC6C = 2130968791;
    public static final int h9aV5hdkbJK = 2130968862;
    public static final int hADh4R3PiHjUQw36ZBXR = 2130969664;
    public static final int hWbSSx8xGAo = 2130969456;
    public static final int hzu6Gjsx2s = 2130969203;
    public static final int laf2SjU2J2DPcgA789s0 = 2130969393;
    public static final int o4GOesAmTk9c56OBBSKRXo9 = 2130969663;
    public static final int qOMvW06GppnPTFy36 = 2130969464;
    public static final int qeTQ1bhveo2cVukZVil9iYNQD = 2130968821;
    public static final int qmsgVRMSIQK = 2130969372;
    public static final int qp2P3KSheEsOftI6rcCHxLpcI8d = 2130969780;
    /**
     * The same name appears in R$animator with 2130837535, so the name alone does not say which
     * kind of resource a value belongs to; the declaring class does.
     */
    public static final int rtHCf9CPKrKBy = 2130968702;
    public static final int sP4Yik62gWGlH8jBj = 2130969040;
    public static final int tFJBrVPLRs = 2130969834;
    public static final int txmDUnf0StsaHH = 2130969665;
    public static final int vhYWS871FsS9VXdfrWkJKnPVW = 2130968736;
    public static final int w0ynQstlnmlEhNL8s65 = 2130969204;
    public static final int wBEGnRfF72BYaD40lnb2nWfDeQcQ = 2130969452;
    public static final int y4e7VAlVgvE1N23 = 2130969662;
    public static final int y8ugnnYNHXtLoDjS1jmU0mzj = 2130969038;
    public static final int ygUppcObDKJWwrowu65pqX3azO6h = 2130969462;
    /**
     * Lowest value in the class. Fields are ordered roughly by name, not by value, so finding a
     * constant from its number needs a scan rather than relying on declaration order.
     */
    public static final int zXTTbWOBeNllHnG6UQ1vqr7WT = 2130968678;

    /**
     * Private, so the constants are only read statically and nothing creates an instance.
     */
    private R$attr() {
    }
}
