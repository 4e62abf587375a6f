/*
 * Declares a final, non-instantiable table of 20 distinct int compile-time constants, all between
 * 2131558455 and 2131558575. That range does not overlap the ranges of the id, integer, plurals,
 * string or style tables beside it. Values are inlined into readers at build time.
 */
package com.google.android.material;

public final class R$layout {
   /**
    * A field name here can match one in another table while holding a different value. A reference
    * must therefore always name this class, not just the field.
    */
   public static final int GEk12HolFrilnKQhkgjtaIfBmueF = 2131558467;
   public static final int M9ILAM9Dxxeu61 = 2131558469;
   public static final int vhYWS871FsS9VXdfrWkJKnPVW = 2131558468;
   public static final int rtHCf9CPKrKBy = 2131558456;
   public static final int zXTTbWOBeNllHnG6UQ1vqr7WT = 2131558455;
   public static final int h9aV5hdkbJK = 2131558486;
   public static final int RnddA0H4gjM3T0zyizGC = 2131558487;
   public static final int Fa9sZZibjd7afr2iDxajcm3cmQ1z = 2131558488;
   public static final int SbuFqGhqvh8FAqw = 2131558484;
   public static final int qeTQ1bhveo2cVukZVil9iYNQD = 2131558483;
   public static final int gGkwc3S7pWN5LC6C = 2131558482;
   public static final int dD18UmW6fbCIT5dYUfTTsbL2Zy6s = 2131558563;
   public static final int AsxALjNjOEtJSZ9u = 2131558559;
   public static final int aSWC86YoeVZg2RfYSCcp36LWMi = 2131558560;
   public static final int K7uuz42oQqqTY1BfPdxceu7YFZ = 2131558561;
   public static final int IeBwPMCM2ivjxfiZ = 2131558565;
   public static final int y8ugnnYNHXtLoDjS1jmU0mzj = 2131558568;
   public static final int b8it9LeFEDtyrKH30RO7isNZhdx = 2131558569;
   public static final int sP4Yik62gWGlH8jBj = 2131558574;
   public static final int Kir7wcAzWAKyjm = 2131558575;

   private R$layout() {
   }
}
