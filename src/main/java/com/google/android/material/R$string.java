/*
 * Declares a final table of 27 distinct int compile-time constants, all between 2131951787 and
 * 2131952179, with no behaviour of its own. Each value is inlined into the classes that read it,
 * so a changed value reaches callers only once they are rebuilt.
 */
package com.google.android.material;

public final class R$string {
   /**
    * Fields are not sorted by value: 2131952043 here is followed by 2131952045, while 2131952044
    * sits further down. Treat the table as a set of names, not as a sequence.
    */
   public static final int Fa9sZZibjd7afr2iDxajcm3cmQ1z = 2131952043;
   public static final int aSWC86YoeVZg2RfYSCcp36LWMi = 2131952045;
   public static final int Kir7wcAzWAKyjm = 2131952073;
   public static final int hzu6Gjsx2s = 2131952080;
   public static final int DmRRsWYhJSVkdxTQXPk = 2131952082;
   public static final int I1sgPP3IDx2U19Fmy73yORHha2 = 2131952084;
   public static final int qmsgVRMSIQK = 2131952083;
   public static final int b8it9LeFEDtyrKH30RO7isNZhdx = 2131952064;
   public static final int sP4Yik62gWGlH8jBj = 2131952065;
   public static final int IeBwPMCM2ivjxfiZ = 2131952058;
   public static final int y8ugnnYNHXtLoDjS1jmU0mzj = 2131952059;
   public static final int Z71T0gv9k3JBvx5C1OMfY1SyjDPdO = 2131952179;
   public static final int h9aV5hdkbJK = 2131952033;
   public static final int RnddA0H4gjM3T0zyizGC = 2131952042;
   public static final int AsxALjNjOEtJSZ9u = 2131952044;
   public static final int dD18UmW6fbCIT5dYUfTTsbL2Zy6s = 2131952047;
   public static final int K7uuz42oQqqTY1BfPdxceu7YFZ = 2131952046;
   public static final int GEk12HolFrilnKQhkgjtaIfBmueF = 2131951810;
   public static final int rtHCf9CPKrKBy = 2131951809;
   public static final int vhYWS871FsS9VXdfrWkJKnPVW = 2131951811;
   public static final int M9ILAM9Dxxeu61 = 2131951814;
   public static final int zXTTbWOBeNllHnG6UQ1vqr7WT = 2131951787;
   public static final int qeTQ1bhveo2cVukZVil9iYNQD = 2131951922;
   public static final int gGkwc3S7pWN5LC6C = 2131951916;
   public static final int SbuFqGhqvh8FAqw = 2131951953;
   public static final int laf2SjU2J2DPcgA789s0 = 2131952139;
   public static final int w0ynQstlnmlEhNL8s65 = 2131952081;

   /**
    * This private constructor blocks instantiation.
    */
   private R$string() {
   }
}
