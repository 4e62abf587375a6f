/*
 * Provides int identifiers for dimension resources as static final compile-time constants, read
 * statically by other code and never instantiated. Each value is inlined into the classes that
 * reference it when they are compiled, so a changed number here only takes effect after those
 * classes are rebuilt too.
 */
package com.google.android.material;

public final class R$dimen {
    /**
     * Values here span 2131165344 to 2131166027, a range disjoint from the attribute identifiers
     * in R$attr, so a field with the same name there holds a different number.
     */
    public static final int AjDhJCaDGawy = 2131165817;
    public static final int JwiO7mxSavVhGQ9qiheJgcJBa7jZx = 2131165809;
    public static final int K7uuz42oQqqTY1BfPdxceu7YFZ = 2131165448;
    public static final int KYMBD7XwXC7DrUVleQ = 2131165806;
    public static final int Kir7wcAzWAKyjm = 2131165508;
    public static final int M9ILAM9Dxxeu61 = 2131165353;
    public static final int MJCml2zsTFlitiUxLfsv = 2131165828;
    public static final int Mcy18YXcXbY = 2131165909;
    public static final int MyKhuIhpvzkr6Aka0pYrTFTdQ4 = 2131165848;
    public static final int NaXXtn2lp5FV9 = 2131165823;
    public static final int OBXVVFJxwVU1x9kXn99B = 2131165827;
    /**
     * Fields here are sorted neither by name nor by value; this one follows OBXVVFJxwVU1x9kXn99B.
     * Constants must be looked up by name, not by position.
     */
    public static final int AsxALjNjOEtJSZ9u = 2131165384;
    public static final int Q1XZiiPCLXyMxHS6E = 2131165935;
    public static final int QXVEGmjVZohQiKCwyCFKH = 2131165819;
    public static final int RkL54RZAfHII0h = 2131165820;
    public static final int RnddA0H4gjM3T0zyizGC = 2131165368;
    /**
     * Highest value in the class, 2131166027. A new entry must not reuse a number already present,
     * since two names with one value could not be told apart.
     */
    public static final int RrNi6AGShb96xgo0 = 2131166027;
    public static final int SbuFqGhqvh8FAqw = 2131165362;
    public static final int SqWeS1eqeBQ1wjc1v = 2131165913;
    public static final int VPvPsul9FJpHx292oHj0sDSt9c8n = 2131165896;
    public static final int YBsN0s2eQMZoe672om6sDdBmu = 2131166025;
    public static final int YxoGCWQLc6im3VVfyU = 2131165847;
    public static final int DmRRsWYhJSVkdxTQXPk = 2131165724;
    public static final int Z71T0gv9k3JBvx5C1OMfY1SyjDPdO = 2131165800;
    public static final int aSWC86YoeVZg2RfYSCcp36LWMi = 2131165390;
    public static final int aheYuCisJ0g = 2131165895;
    public static final int amfksAH9TcCQ1Urk = 2131165966;
    public static final int ava9ImBZ4NaHKe = 2131165816;
    public static final int b8it9LeFEDtyrKH30RO7isNZhdx = 2131165505;
    public static final int cW4Z2o4D5I = 2131165814;
    public static final int dD18UmW6fbCIT5dYUfTTsbL2Zy6s = 2131165452;
    public static final int dOb9ZRJZqHmOQBE = 2131165967;
    public static final int desq9OqXjYcIVlEgp0poA4YWFD4As = 2131165912;
    public static final int Fa9sZZibjd7afr2iDxajcm3cmQ1z = 2131165383;
    public static final int gGkwc3S7pWN5LC6C = 2131165354;
    public static final int h9aV5hdkbJK = 2131165363;
    public static final int hADh4R3PiHjUQw36ZBXR = 2131165889;
    public static final int hWbSSx8xGAo = 2131165818;
    public static final int hzu6Gjsx2s = 2131165595;
    public static final int ipCnGa340wNbV062hNP1N3 = 2131166024;
    public static final int laf2SjU2J2DPcgA789s0 = 2131165799;
    public static final int o4GOesAmTk9c56OBBSKRXo9 = 2131165888;
    public static final int qOMvW06GppnPTFy36 = 2131165822;
    public static final int qeTQ1bhveo2cVukZVil9iYNQD = 2131165358;
    /**
     * This has the same name as R$attr.GEk12HolFrilnKQhkgjtaIfBmueF (2130968735) but the distinct
     * value 2131165350, so the class qualifier decides which resource kind is meant.
     */
    public static final int GEk12HolFrilnKQhkgjtaIfBmueF = 2131165350;
    public static final int qmsgVRMSIQK = 2131165730;
    public static final int qp2P3KSheEsOftI6rcCHxLpcI8d = 2131165897;
    public static final int rtHCf9CPKrKBy = 2131165345;
    public static final int sP4Yik62gWGlH8jBj = 2131165507;
    public static final int tFJBrVPLRs = 2131165910;
    public static final int txmDUnf0StsaHH = 2131165891;
    public static final int uYvpwbdiTjFJDov1J5FXwq = 2131165968;
    public static final int vXG0gHPUpk5fARNXLMmvLG = 2131166000;
    public static final int vhYWS871FsS9VXdfrWkJKnPVW = 2131165351;
    public static final int w0ynQstlnmlEhNL8s65 = 2131165723;
    public static final int I1sgPP3IDx2U19Fmy73yORHha2 = 2131165798;
    public static final int wBEGnRfF72BYaD40lnb2nWfDeQcQ = 2131165815;
    public static final int xh5fz82Edc7htzoz3e = 2131165911;
    public static final int y4e7VAlVgvE1N23 = 2131165856;
    public static final int y8ugnnYNHXtLoDjS1jmU0mzj = 2131165503;
    public static final int ygUppcObDKJWwrowu65pqX3azO6h = 2131165821;
    public static final int z7uKLXl3oeYTqHl = 2131166026;
    public static final int zWCtdb82eZp9w = 2131165937;
    /**
     * Lowest value in the class, 2131165344, one below rtHCf9CPKrKBy at 2131165345.
     */
    public static final int zXTTbWOBeNllHnG6UQ1vqr7WT = 2131165344;
    public static final int IaOTO43qjjX = 2131166012;
    public static final int IeBwPMCM2ivjxfiZ = 2131165468;
    public static final int J3kGgqO5zP22tL = 2131165850;

    /**
     * The class only carries constants, so the private constructor keeps it from being
     * instantiated.
     */
    private R$dimen() {
    }
}
