/*
 * Holds three int compile-time constants in a final class that cannot be instantiated.
 */
package com.google.android.material;

public final class R$integer {
   public static final int zXTTbWOBeNllHnG6UQ1vqr7WT = 2131427332;
   public static final int GEk12HolFrilnKQhkgjtaIfBmueF = 2131427380;
   public static final int rtHCf9CPKrKBy = 2131427368;

   private R$integer() {
   }
}
