/*
 * Declares a final, non-instantiable table of 28 distinct int compile-time constants between
 * 2132017568 and 2132018322. As in the sibling tables, the names repeat elsewhere with other
 * values. Every reader gets the value copied in at its own build, so edits here need callers
 * rebuilt.
 */
package com.google.android.material;

public final class R$style {
   /**
    * These are constant expressions, so they may serve as case labels in a switch. Two fields with
    * equal values could not share one switch, which the current distinct values avoid.
    */
   public static final int hzu6Gjsx2s = 2132018246;
   public static final int w0ynQstlnmlEhNL8s65 = 2132018247;
   public static final int sP4Yik62gWGlH8jBj = 2132018240;
   public static final int M9ILAM9Dxxeu61 = 2132017964;
   public static final int RnddA0H4gjM3T0zyizGC = 2132018038;
   public static final int SbuFqGhqvh8FAqw = 2132018031;
   public static final int gGkwc3S7pWN5LC6C = 2132018029;
   public static final int qeTQ1bhveo2cVukZVil9iYNQD = 2132018030;
   public static final int h9aV5hdkbJK = 2132018033;
   public static final int Fa9sZZibjd7afr2iDxajcm3cmQ1z = 2132018039;
   public static final int Kir7wcAzWAKyjm = 2132018236;
   public static final int GEk12HolFrilnKQhkgjtaIfBmueF = 2132017717;
   public static final int zXTTbWOBeNllHnG6UQ1vqr7WT = 2132017568;
   public static final int dD18UmW6fbCIT5dYUfTTsbL2Zy6s = 2132018213;
   public static final int IeBwPMCM2ivjxfiZ = 2132018214;
   public static final int rtHCf9CPKrKBy = 2132017616;
   public static final int y8ugnnYNHXtLoDjS1jmU0mzj = 2132018222;
   public static final int I1sgPP3IDx2U19Fmy73yORHha2 = 2132018255;
   public static final int DmRRsWYhJSVkdxTQXPk = 2132018250;
   public static final int qmsgVRMSIQK = 2132018254;
   public static final int vhYWS871FsS9VXdfrWkJKnPVW = 2132017762;
   public static final int laf2SjU2J2DPcgA789s0 = 2132018279;
   public static final int Z71T0gv9k3JBvx5C1OMfY1SyjDPdO = 2132018314;
   public static final int KYMBD7XwXC7DrUVleQ = 2132018322;
   public static final int b8it9LeFEDtyrKH30RO7isNZhdx = 2132018234;
   public static final int AsxALjNjOEtJSZ9u = 2132018168;
   public static final int K7uuz42oQqqTY1BfPdxceu7YFZ = 2132018173;
   public static final int aSWC86YoeVZg2RfYSCcp36LWMi = 2132018170;

   /**
    * The constructor is private and empty, so no instance can exist.
    */
   private R$style() {
   }
}
