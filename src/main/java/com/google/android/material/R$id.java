/*
 * Declares a fixed table of named int constants and nothing else: there are no methods, no state
 * that changes and no call order to respect. Each field is a compile-time constant, so Java copies
 * its value into every class that reads it. Editing a value here does not reach callers that are
 * already built until they are rebuilt.
 */
package com.google.android.material;

/**
 * The class is final and has only a private constructor, so it cannot be subclassed or
 * instantiated, and its fields are read statically. Its 55 values are all distinct and lie between
 * 2131362021 and 2131362800.
 */
public final class R$id {
   /**
    * Declaration order does not follow numeric order; for example, the field holding 2131362253
    * comes after the one holding 2131362254. Nothing may rely on neighbouring fields holding
    * adjacent values. The same field names recur in the sibling tables with different values.
    */
   public static final int zXTTbWOBeNllHnG6UQ1vqr7WT = 2131362021;
   public static final int rtHCf9CPKrKBy = 2131362033;
   public static final int GEk12HolFrilnKQhkgjtaIfBmueF = 2131362036;
   public static final int M9ILAM9Dxxeu61 = 2131362066;
   public static final int vhYWS871FsS9VXdfrWkJKnPVW = 2131362056;
   public static final int gGkwc3S7pWN5LC6C = 2131362084;
   public static final int qeTQ1bhveo2cVukZVil9iYNQD = 2131362086;
   public static final int SbuFqGhqvh8FAqw = 2131362087;
   public static final int h9aV5hdkbJK = 2131362171;
   public static final int RnddA0H4gjM3T0zyizGC = 2131362203;
   public static final int AsxALjNjOEtJSZ9u = 2131362254;
   public static final int Fa9sZZibjd7afr2iDxajcm3cmQ1z = 2131362253;
   public static final int aSWC86YoeVZg2RfYSCcp36LWMi = 2131362255;
   public static final int K7uuz42oQqqTY1BfPdxceu7YFZ = 2131362258;
   public static final int dD18UmW6fbCIT5dYUfTTsbL2Zy6s = 2131362260;
   public static final int IeBwPMCM2ivjxfiZ = 2131362261;
   public static final int y8ugnnYNHXtLoDjS1jmU0mzj = 2131362263;
   public static final int b8it9LeFEDtyrKH30RO7isNZhdx = 2131362270;
   public static final int Kir7wcAzWAKyjm = 2131362438;
   public static final int sP4Yik62gWGlH8jBj = 2131362436;
   public static final int hzu6Gjsx2s = 2131362439;
   public static final int w0ynQstlnmlEhNL8s65 = 2131362440;
   public static final int DmRRsWYhJSVkdxTQXPk = 2131362441;
   public static final int Z71T0gv9k3JBvx5C1OMfY1SyjDPdO = 2131362449;
   public static final int KYMBD7XwXC7DrUVleQ = 2131362450;
   public static final int JwiO7mxSavVhGQ9qiheJgcJBa7jZx = 2131362451;
   public static final int cW4Z2o4D5I = 2131362454;
   public static final int ava9ImBZ4NaHKe = 2131362457;
   public static final int wBEGnRfF72BYaD40lnb2nWfDeQcQ = 2131362456;
   public static final int QXVEGmjVZohQiKCwyCFKH = 2131362467;
   public static final int AjDhJCaDGawy = 2131362461;
   public static final int hWbSSx8xGAo = 2131362463;
   public static final int RkL54RZAfHII0h = 2131362477;
   public static final int qOMvW06GppnPTFy36 = 2131362479;
   public static final int NaXXtn2lp5FV9 = 2131362480;
   public static final int OBXVVFJxwVU1x9kXn99B = 2131362481;
   public static final int MJCml2zsTFlitiUxLfsv = 2131362482;
   public static final int ygUppcObDKJWwrowu65pqX3azO6h = 2131362478;
   public static final int J3kGgqO5zP22tL = 2131362651;
   public static final int MyKhuIhpvzkr6Aka0pYrTFTdQ4 = 2131362632;
   public static final int y4e7VAlVgvE1N23 = 2131362652;
   public static final int YxoGCWQLc6im3VVfyU = 2131362593;
   public static final int I1sgPP3IDx2U19Fmy73yORHha2 = 2131362447;
   public static final int laf2SjU2J2DPcgA789s0 = 2131362448;
   public static final int qmsgVRMSIQK = 2131362446;
   public static final int txmDUnf0StsaHH = 2131362746;
   public static final int o4GOesAmTk9c56OBBSKRXo9 = 2131362743;
   public static final int hADh4R3PiHjUQw36ZBXR = 2131362744;
   public static final int aheYuCisJ0g = 2131362747;
   public static final int qp2P3KSheEsOftI6rcCHxLpcI8d = 2131362749;
   public static final int tFJBrVPLRs = 2131362751;
   public static final int Mcy18YXcXbY = 2131362750;
   public static final int VPvPsul9FJpHx292oHj0sDSt9c8n = 2131362748;
   public static final int xh5fz82Edc7htzoz3e = 2131362773;
   public static final int desq9OqXjYcIVlEgp0poA4YWFD4As = 2131362800;

   /**
    * This empty private constructor exists only to block instantiation from outside the class.
    */
   private R$id() {
   }
}
