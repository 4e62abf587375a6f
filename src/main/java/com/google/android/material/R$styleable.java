/*
 * Holds constant tables laid out the way Android resource classes describe styleable attributes.
 * Each int[] lists the attribute resource ids of one group, and each int is a zero-based position
 * inside one of those arrays. Code reading attributes passes an array to a call such as
 * obtainStyledAttributes, then reads the returned values with an index constant, so an index means
 * something only next to the array it was built for. The ids fall into two numeric ranges, and
 * every array that mixes them lists the lower range first.
 */
package com.google.android.material;

/**
 * The class is final and its constructor is private, so it only serves as a namespace for static
 * tables. No instance or subclass of it can exist.
 */
public final class R$styleable {

    /**
     * Index constants start here. Each one is a static final int with a literal value, so Java
     * treats it as a constant expression and copies the number into every class that uses it. A
     * changed value reaches those classes only after they are recompiled. Values run from 0 to 71,
     * and many names share a value because the same slot occurs in different arrays.
     * AHcHSGZaUuZkRBmYgnuhXmUf and DHFelxdVuruwbXm15mPc, for example, both select slot 2.
     */
    public static final int AHcHSGZaUuZkRBmYgnuhXmUf = 2;
    public static final int ARQdC9EPQ2AXennrKymv799db = 3;
    public static final int AhsVyjDecS9Sf1a3 = 6;
    public static final int AjDhJCaDGawy = 9;
    /**
     * An index of 57 needs an array with at least 58 entries. Only the six largest arrays here are
     * that long, with 127, 124, 122, 115, 76 and 72 entries. Paired with any shorter table, this
     * index points past its end.
     */
    public static final int AjWXlhnS86Kemj1quR = 57;
    public static final int Awau1epwPTqklWmTgQPnLvShMU = 34;
    public static final int AyTeKdmTXg = 33;
    public static final int BFgh8K7iWK5mslKYXS = 9;
    public static final int BQwIE0mp1k8LCSkskvbB = 17;
    public static final int C7mt3R0fVCxhzV3oJSwBjlEPy = 10;
    public static final int CHwtZ98hpAgEy03yvcsgtpPp = 31;
    public static final int CforiVR9wDuqufoni = 1;
    public static final int DHFelxdVuruwbXm15mPc = 2;
    public static final int DIliISPussjibEjyBT7 = 52;
    public static final int DIyCRgnD0Y4DaFfGkfXR45m = 3;
    public static final int DU4AixI7TnqdLvi7wC = 10;
    public static final int DZTHxwAf5aff = 10;
    public static final int DwGgAREbmiA1MCO1EKhM15r = 26;
    public static final int Dyo8UomQhvWenJ = 16;
    public static final int EDfgFSam3TK = 18;
    public static final int EEAUJs4wyBRrGi3sPa = 17;
    public static final int ETeFlw1WaNv2 = 10;
    public static final int EYss4T0Ma1h = 2;
    public static final int EwXcB8SdKKY1PivtfFI24 = 22;
    public static final int ExN3zqGfTXUNNI5klXw7vNjq4y7 = 10;
    public static final int F2mpy81GB2wJMD97 = 2;
    public static final int FCHUUbIvDWpr4bgNF0IZeJlCr = 1;
    public static final int FY4VdmDDEp95hks9L7kU6 = 3;
    public static final int FqWWvoLqcG1u9wm1XbhkrBq = 29;
    public static final int GH8lnKzTpM1xjS = 6;
    public static final int GJNvYPXigznklzY1uWQgIsGQn = 36;
    public static final int GibvjduLuILh7jfVZdKEi = 41;
    public static final int Gln8shRbVilRPrALZLZcfLvLE6Pxe = 5;
    public static final int HtZX3pshaw = 32;
    public static final int HxJsiosScfSW = 1;
    public static final int I1sgPP3IDx2U19Fmy73yORHha2 = 1;
    public static final int I6MN5JOVDWQVhe0RRf2W = 50;
    public static final int IV42SH6gPKIFHsJXkbn = 9;
    public static final int IaOTO43qjjX = 10;
    public static final int IeBwPMCM2ivjxfiZ = 2;
    public static final int It5n5u7edQi = 1;
    public static final int J3kGgqO5zP22tL = 20;
    public static final int JCw9g8aIC9iGegU0tsoFXSNqIX = 16;
    /**
     * 71 is the largest index in the class, so it fits only arrays of 72 or more entries. Traced
     * against the 72-entry array near the end, it selects that array's final slot, which holds
     * 2130969686.
     */
    public static final int JDCrXyCt400a9dMjnaCGM = 71;
    public static final int JMPc4eQqp5cAx7G3XeqSospU95UR = 20;
    /**
     * Zero selects the first slot of whichever array it is paired with. Every non-empty array has
     * a slot 0, but the two empty arrays have none.
     */
    public static final int JW8GsxqoVBTmGnQSYeqcbvy7ZA0s = 0;
    public static final int JXwYExS1VYRnGXDyf2aStrfuj2l4 = 0;
    public static final int JwiO7mxSavVhGQ9qiheJgcJBa7jZx = 5;
    public static final int JzMnfwsG3rKbjYjMYF5S = 39;
    public static final int K1rQYrJBE9HqtXUnM6SjNfE1EFuw = 4;
    public static final int K7uuz42oQqqTY1BfPdxceu7YFZ = 0;
    public static final int KBnsxB1rZ0xh7lkXGnysk9ne = 15;
    public static final int KYMBD7XwXC7DrUVleQ = 4;
    public static final int KmXiUtHcCWTCR2PgxIhnZPV = 3;
    public static final int Ks3S9wPy2E = 19;
    public static final int KwhxrzywqeTToA1vejR = 2;
    public static final int LAPUr0MmTHIrWommz7uJXy = 6;
    public static final int LBdArkgYuiCoI99Vrg = 3;
    public static final int LceUnTJen4 = 9;
    public static final int Lz5FgVOXTz8snLV48tI = 0;
    public static final int M6PQ0dHrH8b = 12;
    public static final int M6iHh7deIriGZzNsiY2 = 39;
    public static final int MAgaMg67mckOszOPEktd = 8;
    public static final int MCKONNZ1lo9gRMXnUQaEIUX5S8 = 3;
    public static final int MJCml2zsTFlitiUxLfsv = 17;
    /**
     * 70 needs at least 71 entries. Against the 72-entry array near the end it reads the
     * second-to-last id, 2130969685.
     */
    public static final int MJhkX7UaBOpppFNaN = 70;
    public static final int MgvjPAPMxNLjqw6rXL98kQp = 1;
    public static final int MpZHE8u8Mn2NUMpO = 25;
    public static final int MyKhuIhpvzkr6Aka0pYrTFTdQ4 = 19;
    public static final int NKBPLAaezPk4SBt2eJzlcm7lz1Iv = 37;
    public static final int NNDZbQ47Xj5jTJkLtpsr86fXg = 8;
    public static final int NZDYhM4QkXpzz725OthXqEHo = 59;
    public static final int NaXXtn2lp5FV9 = 15;
    public static final int Nc4yuxT4RffHaTdW9dPDoiia4Xj = 51;
    public static final int NesYU5NJXNeTSuqM = 40;
    public static final int Nj9t3UIb4d2Hg1lOmsRgqVb1w4F = 1;
    public static final int Npq1ztKOzH54Sw9CEK = 3;
    public static final int Nt9huHp6BzMsrby41XJ = 9;
    public static final int Nvj0WOZ6iC5Z7 = 13;
    public static final int O0y7XzQiA5mGqvEvDc4VGD13uJ4I = 0;
    public static final int O3nZhaP4kUl = 14;
    public static final int OBXVVFJxwVU1x9kXn99B = 16;
    public static final int OWJfNFLOeLXnygY81dbOCHGaXN = 6;
    public static final int OkFGrycKzzfx28Yj0wZ1EIjR8 = 41;
    public static final int OwFH15QXSc1SlKU8Y = 1;
    public static final int P0tvSDwrJO8g = 8;
    public static final int P1ACak0zfOe9TcM1nMImwSYsy3Ewp = 11;
    public static final int P4112LHiPXmYwz = 3;
    public static final int P9uJxS4tLivhSRYuX = 0;
    public static final int PAAPwRDr9LHR4JdI4 = 0;
    /**
     * 62 is valid only for the six arrays of 72 or more entries, like every index above 57 here.
     */
    public static final int Pr87jSuUEJPYLo3WZCLC1Nh = 62;
    public static final int Q1XZiiPCLXyMxHS6E = 4;
    public static final int QEYLXE7SQIULg63QG = 30;
    public static final int QGbva1g13DHIzU = 4;
    public static final int QXVEGmjVZohQiKCwyCFKH = 11;
    public static final int Qfgdghm9Qvnfn = 1;
    public static final int Qxs4h8YAmGnql = 1;
    public static final int RVIYINrsEth5XGDao3 = 0;
    public static final int RZIDTeJMYKZPlRC3uqpb = 2;
    public static final int RkL54RZAfHII0h = 12;
    public static final int RrNi6AGShb96xgo0 = 14;
    public static final int Rtm2rgPNM7P = 33;
    public static final int RuEmtu82mwmGAQOplMikUTcJ6ys = 11;
    public static final int RzSvt4HrDQYOyVwpv0hiP = 1;
    public static final int SqWeS1eqeBQ1wjc1v = 3;
    /**
     * 68 is valid only against the six longest arrays. Against the 72-entry table it reads
     * 2130969657.
     */
    public static final int T1GzyP7V9E = 68;
    public static final int T9oxwMg4kN = 24;
    public static final int TXbO7ZAIm6OyxxxeJYn7 = 28;
    public static final int TkN65aq4GRSU0 = 6;
    public static final int TqWpm11lVDy = 6;
    public static final int TqqW2zw4Rk = 3;
    public static final int Ts41QfgCx6fFZnXJ = 1;
    public static final int TvzHVsW0ZcW67VEaG6Oqt = 0;
    public static final int U587F5V2s4hRCu4IyM9 = 0;
    public static final int UMlFdQC0UKaqD5qYff32TAHPmwqy4 = 0;
    public static final int Ur0msWo2jamVt1xQXDPmUd5 = 49;
    public static final int V3x3OUVYv40MjUAmW = 14;
    public static final int V6G9HRXuvaLjw0aRhDOb9GMz7wZk = 53;
    public static final int VMP9OZ4vtfJT6HNSJNk3YjV = 5;
    public static final int VPvPsul9FJpHx292oHj0sDSt9c8n = 1;
    public static final int VQxpnP8rntbcJMwQHf3qyRyQO2G = 1;
    public static final int VUmr2pBHNdvaVbP4iI2s = 35;
    public static final int VyqHZGbQgsxBUXIY5OWCaf = 4;
    public static final int WLKKqAg7u3UajnvTmpk5pAr7Z = 7;
    public static final int WLlWpXxI7zEyQAM4IZlJL4LSdADrK = 1;
    public static final int WevLaNrjT17AlmrBvW4lO0p = 8;
    public static final int WltTesi1CVJ3P1kB82MIjjlRxjSO = 12;
    public static final int Wv4lzlO2jUEJz0vF2x5kux99oMm8 = 35;
    public static final int WyEZHWWcCavEAQ = 46;
    public static final int WzFJDqJGcDvGhxKOTt7ZLHhYr = 9;
    public static final int X9SNH9XAycPScwi0Dqa = 7;
    public static final int XWSkfmdBHed8 = 11;
    /**
     * 64 also fits only the six longest arrays.
     */
    public static final int XhWeKnyVqyK = 64;
    public static final int Xm7GjFVaKgddn = 4;
    public static final int XnpOkgWgJHGT5M = 21;
    public static final int Y0E7mdiZkputJ9R = 1;
    public static final int YBsN0s2eQMZoe672om6sDdBmu = 12;
    public static final int YEFRCoGIuLRTrw = 1;
    public static final int YUjTx7nU0k3wIbEzsV9hPhXqAVfaM = 2;
    public static final int Yi04Be1mFRKMzdPGrJbwMFR3mu0 = 2;
    public static final int YimOKRin3AIAUg8wDr = 13;
    public static final int YseQi4LGZT = 9;
    public static final int YttV97KOCputFpsN = 25;
    public static final int YxoGCWQLc6im3VVfyU = 18;
    public static final int Z4FIX4v0biaTRk3dEJ5xOmu3tN0qX = 23;
    public static final int Z71T0gv9k3JBvx5C1OMfY1SyjDPdO = 3;
    public static final int ZfDiHImdaoY = 17;
    public static final int a0IYKXBVWHOYPqLzaWf2tu = 0;
    public static final int a3Ev0BvTKBIHLrhRU5pvHdr971bI = 0;
    public static final int a436UOIKZPeIQC = 4;
    public static final int aColKjxfVMqr = 58;
    public static final int adhZiyBpvDMaHvL8mYLXiGQ = 8;
    public static final int aeaKFzQtucO47sc = 18;
    public static final int aheYuCisJ0g = 0;
    public static final int ajAm7lbjlinac9yLcM3F0r7MznO = 40;
    public static final int alF0HXrAYuYslZWrHEQzV8 = 5;
    public static final int amfksAH9TcCQ1Urk = 6;
    public static final int ava9ImBZ4NaHKe = 8;
    public static final int baG7VXJeW3Ck2Z = 0;
    public static final int beXZEClMujS9tzdbUOAYAzJh6DlSJ = 34;
    public static final int birZsbUDuGTYVZO = 5;
    /**
     * 65 also fits only the six longest arrays. Any array of 65 entries or fewer gives it an
     * out-of-range slot.
     */
    public static final int bnebw6bOJb7aghFWpXzdPlFlKj = 65;
    public static final int bvjDjV5gbrZ7uok = 7;
    public static final int bwvrbQ1Js6j = 8;
    public static final int c4qUi6PzcXJS9dzucVy = 7;
    public static final int cEJV9it4sXwnrWvadIYmtl1r = 2;
    public static final int cTxCGoWO6iLx = 16;
    public static final int cW4Z2o4D5I = 6;
    public static final int cZILgFNIzIOEMZIGcd = 7;
    public static final int dD18UmW6fbCIT5dYUfTTsbL2Zy6s = 1;
    public static final int dJ9mtFXvpIbkUdczQz3AJ5cyVGwN = 19;
    public static final int dKfn5bqKOV924COLDoVFS = 0;
    public static final int dOb9ZRJZqHmOQBE = 7;
    public static final int desq9OqXjYcIVlEgp0poA4YWFD4As = 2;
    public static final int dqYeqrL8nx7dDtsMGS9E9 = 7;
    public static final int dr2vInJrgdxjr4k7 = 5;
    public static final int dr5DdWvFJnauJJu15tAfAXAtv = 47;
    public static final int duJKIUBHTtwswRi = 0;
    public static final int e1jIFCYAZfCKX5WfxgoENSK = 1;
    public static final int eBaYoOSSEnl9qqM7i1d = 15;
    public static final int eHBX0Tn5htk4jObeGG47lGx = 12;
    public static final int eK8hWPKXJeWBi1Hm = 7;
    public static final int eMXw6Fwdyk5v3pPOgONdewtR = 8;
    public static final int eMnhfVbwg0BNgUBDC3C9 = 2;
    public static final int eRqU3l1KibgHzPHIefoMITs = 2;
    public static final int eSHeNfchm7 = 9;
    public static final int eUkWs3PmdYRGTG4dcdR2po0lJ9O = 2;
    public static final int eqYGSVUxUNX5WRG5Ert = 4;
    public static final int esltYsRBnsWkLMwEfkKDS8s = 12;
    public static final int f0PLdYlw5dpceNUR = 43;
    public static final int fBYVIP7aB7Rd = 4;
    public static final int fHR7VxjisZQvF = 4;
    public static final int fZHgolST5mcqsg1pnPQyF = 9;
    public static final int fbFf8eH80qQh8GAD1LptWqHOv = 5;
    public static final int fbPQiujiokXc = 15;
    public static final int g9CSzclTefrgeGjihWrxJhp6Q = 19;
    public static final int gM2Xs6U417esT6S8Ig = 15;
    public static final int gN4dqN7oQJ3 = 56;
    public static final int gV919yZXIZ6qcfZ0VBMAxlGPrDyD = 13;
    public static final int greOxUQhcueyx1uoXs = 2;
    public static final int gvH99ZgZFYRonOy3 = 5;
    public static final int h00TkK7lm9wUedNPNtjp90JqcbMC = 36;
    public static final int h4cRl3loXyaQCVqO59yQv3 = 9;
    public static final int h5ZDuaXXlDVU1Lkx32S1iatYsj = 0;
    public static final int hE7VekIiytGkvazmEQbZBI5A8 = 6;
    public static final int hWbSSx8xGAo = 10;
    public static final int i3RTihlo7GXvZgZr86l6zy = 54;
    public static final int i64dLJYNIY4WzF7 = 6;
    public static final int iCs7ywR4T2mwz0HSVLo1zx6I = 24;
    public static final int iR1qqyOCeuD = 3;
    public static final int iXSpJWUcSxsFQmySoR2A4hA = 0;
    public static final int ipCnGa340wNbV062hNP1N3 = 11;
    public static final int j1rpzrWQ9T = 1;
    public static final int jAYZXGz9fCm5bo = 2;
    public static final int jCB68Ct0DVAKOXQ69BkKf = 6;
    public static final int jcWQvU83hi1F5HKgjMo6YQ0A = 0;
    public static final int jmHl3XGRwfYE1lcaThSMQK6j8DkB = 31;
    public static final int jvrCrDzVrcy7QHZaa6s2 = 2;
    public static final int kCR5E07OOCwFUhyO = 45;
    public static final int kUyDb7fMbfp3Z6CfEgLZXnFVh7OoW = 6;
    public static final int ko0ZLk9q9LHgQTxBCLCnsCxjDx = 3;
    public static final int kqeKezogaU = 23;
    public static final int l32EQDHSVpoQrJuBJO7fe3T = 14;
    public static final int l6x33cLW7iBCNtdado = 4;
    public static final int l8mVzjZM2BDGZKfRQDf1SBLP = 3;
    public static final int lEdWWhTG49YP9LJ3Ea = 0;
    public static final int lWS7rp7RrID3ovelDC9k5RYUMmM = 1;
    public static final int laf2SjU2J2DPcgA789s0 = 2;
    /**
     * 63 is another index that only the six longest arrays can serve.
     */
    public static final int ls1XfNiajufBhVf6yl44yGwI = 63;
    public static final int lxn35fPE8jfGw = 21;
    public static final int m05scdrA34kDuad = 0;
    public static final int m0AqxPczOgUdz5OQdVG = 6;
    public static final int m75PZw7uw4RUd8TnkleSI = 1;
    public static final int m7kYLfv4oLWFTt = 27;
    public static final int mCJxPrXfDk5r6 = 8;
    public static final int mHVFInJGQFcriqMwPb = 4;
    public static final int mIdwmkbRUjE6bybYisxcvPsNil = 29;
    public static final int mUYwAVlu6VxBKZ = 0;
    public static final int mWXdK1PK0VnNjNOhb5Gslrg0F = 3;
    public static final int mgeRXVc0DC9t = 3;
    public static final int mibHiV7op832ngez9llhiuSyzwZES = 48;
    public static final int mkQgnrSrU1jIo9xUBDlrL0OB4w = 20;
    public static final int n2bFRvWNjI33ff9c3FksmnXWV = 7;
    public static final int n7CZpA1BXmKAKT7j8MYRYLgWTlr = 0;
    public static final int ngeCa9r7s4eCw = 0;
    public static final int nr2HMM8EqU93mC4AGaQP = 4;
    public static final int nsrdgqqVTmqaahWyd0c = 2;
    public static final int o1D8ccKwcMRTMRZyNvFERPtw = 38;
    public static final int o6q4W4oPjK = 28;
    public static final int oFpXtrsYJyMgkfkw = 8;
    /**
     * 69 reads slot 69, the fourth entry from the end of the 72-entry table: 2130969684.
     */
    public static final int oOoLTIjxG27AQikYMM2u0 = 69;
    public static final int oTudqztzzTOlb = 7;
    public static final int oXOz1f1icGj2YTsuJu0jxjBt = 0;
    public static final int olO2PsPoIWfeSCsPTuCHdzBpo7p0y = 4;
    public static final int osEXKGjFLyZ01UgBEEg = 0;
    public static final int ov30hmbu2MmzomHd2ngf = 11;
    public static final int q7RNjdzkVHMvCa = 4;
    public static final int qOMvW06GppnPTFy36 = 14;
    public static final int qmsgVRMSIQK = 0;
    public static final int qp2P3KSheEsOftI6rcCHxLpcI8d = 2;
    public static final int qpiQTxARl7EHo1Nyb2e = 3;
    public static final int qy3pr2fGNg5 = 0;
    public static final int rA4lGz4jjv23giW = 1;
    public static final int so2ln9Gomw24k7N49JUdRv6O = 30;
    public static final int t2UL3PXR90r9OjH5ay1nuvJa = 55;
    public static final int tFJBrVPLRs = 0;
    public static final int tNu5Ekzp4p0Sdvadm8lNS7elaC3rF = 0;
    public static final int tOdzLEPbkiWBWBxl = 32;
    public static final int tyzHcTLb6bVsVUh5sA = 13;
    /**
     * 66 fits only arrays of 67 or more entries, which are the same six longest arrays.
     */
    public static final int u6pbiNApY0be6 = 66;
    public static final int uUWtPC0IdbowTI93ah4xwK2Mh = 21;
    public static final int uYvpwbdiTjFJDov1J5FXwq = 8;
    public static final int ulvCMrGt3Vwm0HVLJ2iDJUMCrfIC = 1;
    public static final int umTzEEdIlHVJsxd3urgclU4ykB = 22;
    public static final int v92kVEYidySSRSBGksuJSvN1gx = 2;
    public static final int vA9BZ3kost7rXIMK5CdepXjAy2 = 20;
    public static final int vF59VgjiCST7soFHUHdQ = 14;
    public static final int vIKceffcZlI9gDRLI8 = 9;
    public static final int vN9DaTm7LowWKIZ11H7rl = 10;
    public static final int vNiLi0VC7S5no = 3;
    public static final int vXG0gHPUpk5fARNXLMmvLG = 9;
    public static final int vZSu2TufiayedntM6vVYmNckUk = 1;
    public static final int vexrMN4fFtUBstq0NRpWh = 27;
    public static final int vm88q3ifLaJm04Ke2W9UFZePbWSyX = 19;
    public static final int vpnFMdHJm615PJQa82us = 5;
    public static final int vximt07YVf5hNp = 5;
    public static final int wBEGnRfF72BYaD40lnb2nWfDeQcQ = 7;
    public static final int wFQiXcfbAwidQV6ZcPKmZlPfplT9B = 23;
    public static final int wViJkgA7vP = 2;
    public static final int wetJH7lpHWQogkXDZeziq9CgI = 5;
    public static final int wfHV9pyA5y7WwDlRlSaLQjp = 18;
    /**
     * 67 fits only arrays of 68 or more entries.
     */
    public static final int wlRiWc9g07zMGKJK8j = 67;
    public static final int wwltnNYtxqXosP7GBD3l = 2;
    public static final int x3bTiCdTXkvHL = 26;
    public static final int x4gp3ljLVyOzBK9hOtPFRcG = 4;
    public static final int x9K7r1HOdy2DYSzUwUX2XnoVfAD8 = 42;
    public static final int xCkGZYkwYtKhpPW4smEczgs1 = 37;
    public static final int xR8j37IhPFr5nk71 = 8;
    public static final int xThxd2fyI8gSOfnjynQT6OGbqQ = 1;
    public static final int xe0pCPKAje = 2;
    public static final int xezMgSQdGZC3ap8Bbo5pJtPoy = 1;
    public static final int xh5fz82Edc7htzoz3e = 1;
    public static final int xq3iQFS2utomXCwMH = 20;
    public static final int xr4Q3xCPil = 12;
    public static final int y4e7VAlVgvE1N23 = 21;
    public static final int yThWs1FmjGhPGx1FH1sOMaNT6Gm = 16;
    public static final int ygUppcObDKJWwrowu65pqX3azO6h = 13;
    public static final int z7uKLXl3oeYTqHl = 13;
    public static final int zWCtdb82eZp9w = 5;
    public static final int zXAw7fuK5FuN2G2mTOSaK3kTRvlN = 21;
    public static final int zjgx10UUqdNkS2FogU = 7;
    public static final int zwiQc32X58umcxv312sQrJkzsk = 44;
    /**
     * Holds 29 attribute ids, all from the higher range, in rising order, so valid indexes run 0
     * to 28. Its first two ids also open the six-entry array below at the same slots. 2130969155,
     * though, sits at slot 13 here but at slot 3 there, so an index built for one array cannot be
     * reused for the other.
     */
    public static final int[] zXTTbWOBeNllHnG6UQ1vqr7WT = new int[] {
        2130968686,
        2130968693,
        2130968694,
        2130968941,
        2130968942,
        2130968943,
        2130968944,
        2130968945,
        2130968946,
        2130968986,
        2130969005,
        2130969006,
        2130969037,
        2130969155,
        2130969163,
        2130969169,
        2130969170,
        2130969174,
        2130969193,
        2130969215,
        2130969338,
        2130969490,
        2130969539,
        2130969546,
        2130969547,
        2130969679,
        2130969683,
        2130969816,
        2130969830,
    };
    /**
     * Has a single entry, so 0 is the only valid index and reads 16842931. The same id opens three
     * other arrays below, where it is also read with index 0.
     */
    public static final int[] rtHCf9CPKrKBy = new int[] {
        16842931,
    };
    /**
     * Has a single entry, so index 0 reads 16843071. That id is also slot 0 of the 13-entry array
     * further down.
     */
    public static final int[] GEk12HolFrilnKQhkgjtaIfBmueF = new int[] {
        16843071,
    };
    /**
     * Holds no ids. A lookup made with it asks for nothing, its result has length zero, and no
     * index constant can be used against that result.
     */
    public static final int[] vhYWS871FsS9VXdfrWkJKnPVW = new int[] {
    };
    /**
     * Six higher-range ids, so valid indexes run 0 to 5. Tracing index 3 gives 2130969155, and
     * index 5 gives 2130969830, the last entry.
     */
    public static final int[] M9ILAM9Dxxeu61 = new int[] {
        2130968686,
        2130968693,
        2130968844,
        2130969155,
        2130969683,
        2130969830,
    };
    /**
     * Two entries, so only 0 and 1 are valid. Index 1 reads 2130969199.
     */
    public static final int[] gGkwc3S7pWN5LC6C = new int[] {
        2130969064,
        2130969199,
    };
    /**
     * Eight entries: one lower-range id at slot 0, then seven higher-range ids at slots 1 to 7.
     * Index 5, for instance, reads 2130969486.
     */
    public static final int[] qeTQ1bhveo2cVukZVil9iYNQD = new int[] {
        16842994,
        2130968759,
        2130968762,
        2130969327,
        2130969328,
        2130969486,
        2130969610,
        2130969618,
    };
    /**
     * Six lower-range ids. An array near the end lists the same six in the same order, so each
     * index means the same attribute in both. They are still two separate objects built by two
     * separate initialisers.
     */
    public static final int[] SbuFqGhqvh8FAqw = new int[] {
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533,
    };
    /**
     * Two lower-range ids. 16843161 at slot 1 is also the first entry of the next array and the
     * only entry of a one-element array further down.
     */
    public static final int[] h9aV5hdkbJK = new int[] {
        16842960,
        16843161,
    };
    /**
     * Four lower-range ids. Slot 0 holds 16843161 and slots 1 to 3 hold three consecutive ids,
     * 16843849 to 16843851.
     */
    public static final int[] RnddA0H4gjM3T0zyizGC = new int[] {
        16843161,
        16843849,
        16843850,
        16843851,
    };
    /**
     * Nine entries: three lower-range ids at slots 0 to 2, then six higher-range ids. Index 3 is
     * the first higher-range slot and reads 2130969037.
     */
    public static final int[] Fa9sZZibjd7afr2iDxajcm3cmQ1z = new int[] {
        16842964,
        16843919,
        16844096,
        2130969037,
        2130969065,
        2130969316,
        2130969317,
        2130969318,
        2130969669,
    };
    /**
     * Four higher-range ids in two consecutive pairs. Valid indexes run 0 to 3.
     */
    public static final int[] AsxALjNjOEtJSZ9u = new int[] {
        2130969660,
        2130969661,
        2130969665,
        2130969666,
    };
    /**
     * Three consecutive higher-range ids, 2130969312 to 2130969314. Slot equals id minus
     * 2130969312, so index 2 reads 2130969314.
     */
    public static final int[] aSWC86YoeVZg2RfYSCcp36LWMi = new int[] {
        2130969312,
        2130969313,
        2130969314,
    };
    /**
     * The second empty table. Any index used with its result is out of range.
     */
    public static final int[] y8ugnnYNHXtLoDjS1jmU0mzj = new int[] {
    };
    /**
     * Four entries: one lower-range id, then three higher-range ids. Index 3 reads 2130969814.
     */
    public static final int[] b8it9LeFEDtyrKH30RO7isNZhdx = new int[] {
        16843033,
        2130969649,
        2130969813,
        2130969814,
    };
    /**
     * One lower-range id, then three consecutive higher-range ids, 2130969807 to 2130969809, at
     * slots 1 to 3.
     */
    public static final int[] sP4Yik62gWGlH8jBj = new int[] {
        16843074,
        2130969807,
        2130969808,
        2130969809,
    };
    /**
     * Seven ids, all from the lower range. 16842804 at slot 0 also opens several arrays below,
     * including the next one.
     */
    public static final int[] Kir7wcAzWAKyjm = new int[] {
        16842804,
        16843117,
        16843118,
        16843119,
        16843120,
        16843666,
        16843667,
    };
    /**
     * 22 entries: one lower-range id, then 21 higher-range ids. Its last four ids also close the
     * 16-entry array near the end, where they sit at slots 12 to 15 rather than 18 to 21.
     */
    public static final int[] hzu6Gjsx2s = new int[] {
        16842804,
        2130968680,
        2130968681,
        2130968682,
        2130968683,
        2130968684,
        2130969018,
        2130969019,
        2130969020,
        2130969021,
        2130969023,
        2130969024,
        2130969025,
        2130969026,
        2130969041,
        2130969097,
        2130969133,
        2130969142,
        2130969241,
        2130969320,
        2130969726,
        2130969781,
    };
    /**
     * The longest table at 127 entries: two lower-range ids, then 125 higher-range ids. Indexes 0
     * to 126 are valid, so every index constant in this class fits it.
     */
    public static final int[] w0ynQstlnmlEhNL8s65 = new int[] {
        16842839,
        16842926,
        2130968578,
        2130968579,
        2130968580,
        2130968581,
        2130968582,
        2130968583,
        2130968584,
        2130968585,
        2130968586,
        2130968587,
        2130968588,
        2130968589,
        2130968590,
        2130968592,
        2130968593,
        2130968594,
        2130968595,
        2130968596,
        2130968597,
        2130968598,
        2130968599,
        2130968600,
        2130968601,
        2130968602,
        2130968603,
        2130968604,
        2130968605,
        2130968606,
        2130968607,
        2130968608,
        2130968609,
        2130968610,
        2130968614,
        2130968658,
        2130968659,
        2130968660,
        2130968661,
        2130968678,
        2130968732,
        2130968751,
        2130968752,
        2130968753,
        2130968754,
        2130968755,
        2130968764,
        2130968765,
        2130968791,
        2130968802,
        2130968857,
        2130968858,
        2130968859,
        2130968861,
        2130968862,
        2130968863,
        2130968864,
        2130968889,
        2130968891,
        2130968913,
        2130968956,
        2130969002,
        2130969003,
        2130969004,
        2130969008,
        2130969013,
        2130969030,
        2130969031,
        2130969034,
        2130969035,
        2130969036,
        2130969169,
        2130969187,
        2130969323,
        2130969324,
        2130969325,
        2130969326,
        2130969329,
        2130969330,
        2130969331,
        2130969332,
        2130969333,
        2130969334,
        2130969335,
        2130969336,
        2130969337,
        2130969516,
        2130969517,
        2130969518,
        2130969538,
        2130969540,
        2130969554,
        2130969556,
        2130969557,
        2130969558,
        2130969583,
        2130969584,
        2130969585,
        2130969586,
        2130969628,
        2130969629,
        2130969690,
        2130969749,
        2130969751,
        2130969752,
        2130969753,
        2130969755,
        2130969756,
        2130969757,
        2130969758,
        2130969769,
        2130969770,
        2130969833,
        2130969834,
        2130969836,
        2130969837,
        2130969873,
        2130969887,
        2130969888,
        2130969889,
        2130969890,
        2130969891,
        2130969892,
        2130969893,
        2130969894,
        2130969895,
        2130969896,
    };
    /**
     * 22 higher-range ids. Slots 1 to 5 hold the consecutive ids 2130968697 to 2130968701, and the
     * run then skips 2130968702 before continuing at slot 6.
     */
    public static final int[] DmRRsWYhJSVkdxTQXPk = new int[] {
        2130968687,
        2130968697,
        2130968698,
        2130968699,
        2130968700,
        2130968701,
        2130968703,
        2130968704,
        2130968705,
        2130968706,
        2130968707,
        2130968708,
        2130968709,
        2130968710,
        2130968711,
        2130969171,
        2130969172,
        2130969412,
        2130969496,
        2130969498,
        2130969871,
        2130969872,
    };
    /**
     * Nine entries: one lower-range id at slot 0, then eight higher-range ids. Index 8 reads
     * 2130969853.
     */
    public static final int[] o4GOesAmTk9c56OBBSKRXo9 = new int[] {
        16843065,
        2130969160,
        2130969194,
        2130969430,
        2130969603,
        2130969605,
        2130969845,
        2130969848,
        2130969853,
    };
    /**
     * 17 higher-range ids. Slots 3 to 10 hold the consecutive run 2130969083 to 2130969089 plus
     * 2130969164, so index 4 reads 2130969084.
     */
    public static final int[] hADh4R3PiHjUQw36ZBXR = new int[] {
        2130968618,
        2130968695,
        2130969037,
        2130969083,
        2130969084,
        2130969085,
        2130969086,
        2130969087,
        2130969088,
        2130969089,
        2130969164,
        2130969426,
        2130969489,
        2130969509,
        2130969511,
        2130969512,
        2130969568,
    };
    /**
     * Three entries: one lower-range id and two higher-range ids. Valid indexes are 0 to 2.
     */
    public static final int[] txmDUnf0StsaHH = new int[] {
        16843072,
        2130968931,
        2130969209,
    };
    /**
     * 24 entries: three lower-range ids, then 21 higher-range ids. Its slots 14 to 20 hold the
     * same seven ids that fill slots 0 to 6 of a seven-entry array below. Reading 2130969361
     * therefore takes index 14 here but index 0 there.
     */
    public static final int[] Mcy18YXcXbY = new int[] {
        16843039,
        16843040,
        16843840,
        2130968695,
        2130968718,
        2130968719,
        2130968720,
        2130968721,
        2130968722,
        2130968724,
        2130968725,
        2130968726,
        2130968727,
        2130969149,
        2130969361,
        2130969362,
        2130969363,
        2130969509,
        2130969511,
        2130969512,
        2130969515,
        2130969590,
        2130969598,
        2130969602,
    };
    /**
     * One entry; index 0 reads 2130968662.
     */
    public static final int[] zexNTs94hwsItO7U3GM1IJ66qSp = new int[] {
        2130968662,
    };
    /**
     * Two higher-range ids; index 1 reads 2130969601.
     */
    public static final int[] Cf8JcpR5spwNj = new int[] {
        2130969553,
        2130969601,
    };
    /**
     * 13 entries: two lower-range ids, then eleven higher-range ids. It holds 2130968947, 948,
     * 950, 951 and 953 but skips 949 and 952. So in a later 11-entry array, which lists all seven,
     * the same ids sit at different slots.
     */
    public static final int[] P3ufLUlKjxBM4gZW5 = new int[] {
        16843071,
        16843072,
        2130968768,
        2130968769,
        2130968770,
        2130968772,
        2130968773,
        2130968774,
        2130968947,
        2130968948,
        2130968950,
        2130968951,
        2130968953,
    };
    /**
     * Four entries: one lower-range id at slot 0, then the consecutive ids 2130968788 to
     * 2130968790 at slots 1 to 3.
     */
    public static final int[] eFF3Rg5OCGpS = new int[] {
        16843016,
        2130968788,
        2130968789,
        2130968790,
    };
    /**
     * 42 entries: seven lower-range ids, then 35 higher-range ids. Index 7 is the first
     * higher-range slot and reads 2130968794.
     */
    public static final int[] xLoeuqMGk4h = new int[] {
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130968794,
        2130968795,
        2130968799,
        2130968800,
        2130968803,
        2130968804,
        2130968805,
        2130968807,
        2130968808,
        2130968809,
        2130968810,
        2130968811,
        2130968812,
        2130968813,
        2130968818,
        2130968819,
        2130968820,
        2130968822,
        2130968837,
        2130968838,
        2130968839,
        2130968840,
        2130968841,
        2130968842,
        2130968843,
        2130969053,
        2130969161,
        2130969175,
        2130969179,
        2130969570,
        2130969590,
        2130969598,
        2130969607,
        2130969771,
        2130969786,
    };
    /**
     * Seven higher-range ids; valid indexes run 0 to 6.
     */
    public static final int[] gOSHdVy7r41 = new int[] {
        2130968793,
        2130968814,
        2130968815,
        2130968816,
        2130969587,
        2130969619,
        2130969620,
    };
    /**
     * Three higher-range ids; index 2 reads 2130969198.
     */
    public static final int[] itoSZ3Nvmyr0o7XLMMJWzqP8BI = new int[] {
        2130969195,
        2130969197,
        2130969198,
    };
    /**
     * Two higher-range ids; only 0 and 1 are valid.
     */
    public static final int[] jk40dT2dVrjadWd = new int[] {
        2130968833,
        2130968836,
    };
    /**
     * Three higher-range ids. 2130969392 at slot 1 is also the only entry of a one-element array
     * below, where it is read with index 0.
     */
    public static final int[] cLhNSlmho01KctAww6ujDaoc8 = new int[] {
        2130968834,
        2130969392,
        2130969588,
    };
    /**
     * 24 higher-range ids. Slots 4 to 11 hold the consecutive run 2130969067 to 2130969074, so
     * there the slot equals id minus 2130969063.
     */
    public static final int[] sABPvS8Bt6AaKYii0tb7igH = new int[] {
        2130968848,
        2130968849,
        2130968850,
        2130968954,
        2130969067,
        2130969068,
        2130969069,
        2130969070,
        2130969071,
        2130969072,
        2130969073,
        2130969074,
        2130969082,
        2130969144,
        2130969415,
        2130969577,
        2130969579,
        2130969670,
        2130969816,
        2130969818,
        2130969819,
        2130969826,
        2130969829,
        2130969832,
    };
    /**
     * Two consecutive higher-range ids, 2130969250 and 2130969251.
     */
    public static final int[] ebtWBqM8lnDkXfvJNgPtD2O3q2vK = new int[] {
        2130969250,
        2130969251,
    };
    /**
     * Five entries: three lower-range ids, then two higher-range ids at slots 3 and 4.
     */
    public static final int[] eV80ijuwnWQ6b2F = new int[] {
        16843173,
        16843551,
        16844359,
        2130968663,
        2130969237,
    };
    /**
     * Four entries: one lower-range id, then three higher-range ids. Slots 0, 1 and 3 repeat the
     * first, second and fifth entries of the 11-entry array further down.
     */
    public static final int[] vFon9dJxr2r0P = new int[] {
        16843015,
        2130968756,
        2130968766,
        2130968767,
    };
    /**
     * 124 entries: 27 lower-range ids, then 97 higher-range ids. It shares long runs with the
     * 115-, 122- and 76-entry arrays, but the same id lands at different slots because the
     * prefixes differ. 2130968713, for example, is slot 29 here, slot 25 in the 115-entry array,
     * slot 31 in the 122-entry array and slot 9 in the 76-entry array.
     */
    public static final int[] dSypgKbU4I0mIWHcMDgXtrW = new int[] {
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968666,
        2130968669,
        2130968713,
        2130968714,
        2130968715,
        2130968787,
        2130968936,
        2130968937,
        2130969017,
        2130969113,
        2130969114,
        2130969115,
        2130969116,
        2130969117,
        2130969118,
        2130969119,
        2130969120,
        2130969121,
        2130969122,
        2130969123,
        2130969124,
        2130969125,
        2130969127,
        2130969128,
        2130969129,
        2130969130,
        2130969131,
        2130969151,
        2130969252,
        2130969253,
        2130969254,
        2130969255,
        2130969256,
        2130969257,
        2130969258,
        2130969259,
        2130969260,
        2130969261,
        2130969262,
        2130969263,
        2130969264,
        2130969265,
        2130969266,
        2130969267,
        2130969268,
        2130969269,
        2130969270,
        2130969271,
        2130969272,
        2130969273,
        2130969274,
        2130969275,
        2130969276,
        2130969277,
        2130969278,
        2130969279,
        2130969280,
        2130969281,
        2130969282,
        2130969283,
        2130969284,
        2130969285,
        2130969286,
        2130969287,
        2130969288,
        2130969289,
        2130969290,
        2130969291,
        2130969292,
        2130969293,
        2130969294,
        2130969295,
        2130969296,
        2130969297,
        2130969299,
        2130969300,
        2130969301,
        2130969302,
        2130969303,
        2130969304,
        2130969305,
        2130969306,
        2130969307,
        2130969310,
        2130969315,
        2130969480,
        2130969481,
        2130969524,
        2130969531,
        2130969536,
        2130969548,
        2130969549,
        2130969550,
        2130969856,
        2130969858,
        2130969860,
        2130969878,
    };
    /**
     * 115 entries: 25 lower-range ids, then 90 higher-range ids. Index 25 is the first
     * higher-range slot and reads 2130968713.
     */
    public static final int[] Jtwh4VkRwHUZqBrEQ27hMRz2PUon = new int[] {
        16842948,
        16842965,
        16842966,
        16842967,
        16842968,
        16842969,
        16842972,
        16842996,
        16842997,
        16842998,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843699,
        16843700,
        16843701,
        16843702,
        16843840,
        16844091,
        16844092,
        2130968713,
        2130968714,
        2130968715,
        2130968787,
        2130968826,
        2130968827,
        2130968828,
        2130968829,
        2130968830,
        2130968933,
        2130968936,
        2130968937,
        2130969113,
        2130969114,
        2130969115,
        2130969116,
        2130969117,
        2130969118,
        2130969119,
        2130969120,
        2130969121,
        2130969122,
        2130969123,
        2130969124,
        2130969125,
        2130969127,
        2130969128,
        2130969129,
        2130969130,
        2130969131,
        2130969151,
        2130969244,
        2130969252,
        2130969253,
        2130969254,
        2130969255,
        2130969256,
        2130969257,
        2130969258,
        2130969259,
        2130969260,
        2130969261,
        2130969262,
        2130969263,
        2130969264,
        2130969265,
        2130969266,
        2130969267,
        2130969268,
        2130969269,
        2130969270,
        2130969271,
        2130969272,
        2130969273,
        2130969274,
        2130969275,
        2130969276,
        2130969277,
        2130969278,
        2130969279,
        2130969280,
        2130969281,
        2130969282,
        2130969283,
        2130969284,
        2130969285,
        2130969286,
        2130969287,
        2130969288,
        2130969289,
        2130969290,
        2130969291,
        2130969292,
        2130969293,
        2130969294,
        2130969295,
        2130969296,
        2130969297,
        2130969299,
        2130969300,
        2130969301,
        2130969302,
        2130969303,
        2130969304,
        2130969305,
        2130969306,
        2130969307,
        2130969310,
        2130969311,
        2130969315,
    };
    /**
     * Two higher-range ids; index 1 reads 2130969535.
     */
    public static final int[] hTE6h6qTJa7mCg = new int[] {
        2130968939,
        2130969535,
    };
    /**
     * 122 entries: 29 lower-range ids, then 93 higher-range ids. The long run starting at
     * 2130969252 skips 2130969270 and 2130969293 here, so slots after those points differ from the
     * 124-entry array's.
     */
    public static final int[] Q69AqAS7jmibBH = new int[] {
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843189,
        16843190,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968666,
        2130968669,
        2130968713,
        2130968714,
        2130968715,
        2130968787,
        2130968932,
        2130968936,
        2130968937,
        2130969001,
        2130969017,
        2130969113,
        2130969114,
        2130969115,
        2130969116,
        2130969117,
        2130969118,
        2130969119,
        2130969120,
        2130969121,
        2130969122,
        2130969123,
        2130969124,
        2130969125,
        2130969127,
        2130969128,
        2130969129,
        2130969130,
        2130969131,
        2130969151,
        2130969252,
        2130969253,
        2130969254,
        2130969255,
        2130969256,
        2130969257,
        2130969258,
        2130969259,
        2130969260,
        2130969261,
        2130969262,
        2130969263,
        2130969264,
        2130969265,
        2130969266,
        2130969267,
        2130969268,
        2130969269,
        2130969271,
        2130969272,
        2130969273,
        2130969274,
        2130969275,
        2130969276,
        2130969277,
        2130969278,
        2130969279,
        2130969280,
        2130969281,
        2130969282,
        2130969283,
        2130969284,
        2130969285,
        2130969286,
        2130969287,
        2130969288,
        2130969289,
        2130969290,
        2130969291,
        2130969292,
        2130969294,
        2130969295,
        2130969296,
        2130969297,
        2130969299,
        2130969300,
        2130969301,
        2130969302,
        2130969303,
        2130969304,
        2130969305,
        2130969306,
        2130969307,
        2130969310,
        2130969315,
        2130969480,
        2130969481,
        2130969524,
        2130969531,
        2130969536,
        2130969550,
        2130969858,
        2130969860,
    };
    /**
     * Two higher-range ids; only 0 and 1 are valid.
     */
    public static final int[] zPT1W9P3GoVgg6 = new int[] {
        2130969236,
        2130969668,
    };
    /**
     * Seven entries. Slot 0 holds 16842931, the same id as the one-element array near the top, and
     * slots 1 to 3 hold the consecutive ids 2130969247 to 2130969249.
     */
    public static final int[] a7wwq1QVYHaGPWz3h18Au = new int[] {
        16842931,
        2130969247,
        2130969248,
        2130969249,
        2130969298,
        2130969308,
        2130969309,
    };
    /**
     * Eleven higher-range ids. Slots 1 to 6 run from 2130968980 to 2130968985, and the run skips
     * 2130968986 before slot 7.
     */
    public static final int[] M9tjF8JQwskIAA = new int[] {
        2130968676,
        2130968980,
        2130968981,
        2130968982,
        2130968983,
        2130968984,
        2130968985,
        2130968987,
        2130968988,
        2130968989,
        2130969428,
    };
    /**
     * Eight higher-range ids; valid indexes run 0 to 7.
     */
    public static final int[] qT9AswQazK = new int[] {
        2130968674,
        2130968675,
        2130968712,
        2130968856,
        2130969022,
        2130969148,
        2130969627,
        2130969792,
    };
    /**
     * One entry, 2130969037, read with index 0. The same id appears inside several larger arrays
     * here, each time at its own slot.
     */
    public static final int[] uhrOmR5tL0klNBYPoWVzesQF8sRy = new int[] {
        2130969037,
    };
    /**
     * Seven higher-range ids, with 2130969037 at slot 1; valid indexes run 0 to 6.
     */
    public static final int[] rciZsrv5oiTrZVvv6Dfv7 = new int[] {
        2130968847,
        2130969037,
        2130969075,
        2130969076,
        2130969161,
        2130969607,
        2130969611,
    };
    /**
     * Two consecutive higher-range ids. The one-element array below holds only the first of them.
     */
    public static final int[] HL81uvqFCl4nr20PLzhDIFd52weuO = new int[] {
        2130968716,
        2130968717,
    };
    /**
     * 17 entries: one lower-range id at slot 0, then 16 higher-range ids. Index 4 reads
     * 2130969037.
     */
    public static final int[] vsitHK6o0sdHSHeue8wXTAG = new int[] {
        16842766,
        2130968695,
        2130968696,
        2130968731,
        2130969037,
        2130969053,
        2130969090,
        2130969091,
        2130969161,
        2130969173,
        2130969414,
        2130969545,
        2130969570,
        2130969590,
        2130969598,
        2130969607,
        2130969867,
    };
    /**
     * One entry, 2130968716, which is also slot 0 of the two-entry array above.
     */
    public static final int[] nomTgTcRun03axHVOoKQyFy = new int[] {
        2130968716,
    };
    /**
     * Two higher-range ids; only 0 and 1 are valid.
     */
    public static final int[] isEeqWbwdn13SOQEXlDo = new int[] {
        2130969226,
        2130969321,
    };
    /**
     * Seven consecutive higher-range ids, 2130969134 to 2130969140. Slot equals id minus
     * 2130969134, so index 6 reads 2130969140.
     */
    public static final int[] pTSySVJN2D5RSgbyShgAX5MM = new int[] {
        2130969134,
        2130969135,
        2130969136,
        2130969137,
        2130969138,
        2130969139,
        2130969140,
    };
    /**
     * Ten entries: five lower-range ids, then five higher-range ids. Index 5 is the first
     * higher-range slot.
     */
    public static final int[] pzSHwUEP4xv95Ph0fmewGk9 = new int[] {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130969132,
        2130969141,
        2130969142,
        2130969143,
        2130969865,
    };
    /**
     * Three entries: two lower-range ids, then 2130969146 at slot 2.
     */
    public static final int[] OSABh8QvAimDx3mqU9oRKP3s = new int[] {
        16843017,
        16843264,
        2130969146,
    };
    /**
     * Three lower-range ids. The next array drops the middle one, so 16842961 is slot 2 here but
     * slot 1 there.
     */
    public static final int[] tx5LF8OHiW6UZUW2IHZ = new int[] {
        16842755,
        16842960,
        16842961,
    };
    /**
     * Two lower-range ids, matching slots 0 and 2 of the array above.
     */
    public static final int[] qA4OdA8GtPauAubQDCPWunIG = new int[] {
        16842755,
        16842961,
    };
    /**
     * Twelve lower-range ids. Slots 8 to 11 hold the consecutive ids 16844048 to 16844051.
     */
    public static final int[] voxQcPQCg8qrlQa = new int[] {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051,
    };
    /**
     * Two lower-range ids; index 1 reads 16844052.
     */
    public static final int[] osiZpJt6OW76ap99I9n5IpvUdJF = new int[] {
        16843173,
        16844052,
    };
    /**
     * 14 higher-range ids. Slots 5 to 8 hold the consecutive run 2130969188 to 2130969191.
     */
    public static final int[] o0I1APUb7f8LOCqCIjSayn = new int[] {
        2130968665,
        2130968728,
        2130968750,
        2130968955,
        2130968977,
        2130969188,
        2130969189,
        2130969190,
        2130969191,
        2130969507,
        2130969572,
        2130969573,
        2130969574,
        2130969880,
    };
    /**
     * Seven higher-range ids that also appear, in the same order, at slots 14 to 20 of the
     * 24-entry array above. Here the slot is 0 to 6.
     */
    public static final int[] yWocmGBDWg2ODMzdBt2KV = new int[] {
        2130969361,
        2130969362,
        2130969363,
        2130969509,
        2130969511,
        2130969512,
        2130969515,
    };
    /**
     * 19 entries: twelve lower-range ids, then seven higher-range ids. Index 12 is the first
     * higher-range slot and reads 2130968979.
     */
    public static final int[] XQyXZ3XP8JPy7DEOhVafpHTyH = new int[] {
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968979,
        2130969147,
        2130969480,
        2130969482,
        2130969856,
        2130969858,
        2130969860,
    };
    /**
     * 21 entries. The first 16 match the next-but-one 21-entry array slot for slot. The last five
     * are 2130969882 to 2130969886 here, but 2130969881 to 2130969885 there, so 2130969882 is slot
     * 16 here and slot 17 there.
     */
    public static final int[] ozh9804llu16DfVwoDqcOi127J37 = new int[] {
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968979,
        2130969147,
        2130969480,
        2130969482,
        2130969858,
        2130969860,
        2130969882,
        2130969883,
        2130969884,
        2130969885,
        2130969886,
    };
    /**
     * Twelve higher-range ids; valid indexes run 0 to 11.
     */
    public static final int[] BzSYcWbUzyZ = new int[] {
        2130968979,
        2130969017,
        2130969147,
        2130969234,
        2130969482,
        2130969524,
        2130969526,
        2130969527,
        2130969528,
        2130969529,
        2130969621,
        2130969858,
    };
    /**
     * 21 entries sharing its first 16 with the array two above. Index 16 reads 2130969881 here, an
     * id the other array does not hold.
     */
    public static final int[] FGAZU6EXYrbIR = new int[] {
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968979,
        2130969147,
        2130969480,
        2130969482,
        2130969858,
        2130969860,
        2130969881,
        2130969882,
        2130969883,
        2130969884,
        2130969885,
    };
    /**
     * 13 higher-range ids. Slots 7 to 9 hold 2130969862 to 2130969864, and slots 10 to 12 hold
     * 2130969875 to 2130969877.
     */
    public static final int[] Sjpbzf4x70ZWQUG2yQ = new int[] {
        2130969147,
        2130969482,
        2130969483,
        2130969484,
        2130969499,
        2130969501,
        2130969502,
        2130969862,
        2130969863,
        2130969864,
        2130969875,
        2130969876,
        2130969877,
    };
    /**
     * 76 entries: nine lower-range ids, then 67 higher-range ids. It is long enough for every
     * index constant up to 71.
     */
    public static final int[] bk0Nktq33idDX = new int[] {
        16842948,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843701,
        16843702,
        2130968713,
        2130968714,
        2130968715,
        2130968787,
        2130968936,
        2130968937,
        2130969151,
        2130969252,
        2130969253,
        2130969254,
        2130969255,
        2130969256,
        2130969257,
        2130969258,
        2130969259,
        2130969260,
        2130969261,
        2130969262,
        2130969263,
        2130969264,
        2130969265,
        2130969266,
        2130969267,
        2130969268,
        2130969269,
        2130969270,
        2130969271,
        2130969272,
        2130969273,
        2130969274,
        2130969275,
        2130969276,
        2130969277,
        2130969278,
        2130969279,
        2130969280,
        2130969281,
        2130969282,
        2130969283,
        2130969284,
        2130969285,
        2130969287,
        2130969288,
        2130969289,
        2130969290,
        2130969291,
        2130969292,
        2130969293,
        2130969294,
        2130969295,
        2130969296,
        2130969297,
        2130969299,
        2130969300,
        2130969301,
        2130969302,
        2130969303,
        2130969304,
        2130969305,
        2130969306,
        2130969307,
        2130969310,
        2130969315,
        2130969413,
        2130969417,
        2130969429,
        2130969433,
    };
    /**
     * Nine entries: five lower-range ids, then four higher-range ids. Slots 2 to 4 hold the
     * consecutive ids 16843046 to 16843048.
     */
    public static final int[] PFnihF8knN3QHSWW37l3whk = new int[] {
        16842927,
        16842948,
        16843046,
        16843047,
        16843048,
        2130969006,
        2130969011,
        2130969424,
        2130969606,
    };
    /**
     * Four lower-range ids, opening with 16842931; index 3 reads 16843137.
     */
    public static final int[] qm8TNnJ6gjvY0VVIOi1 = new int[] {
        16842931,
        16842996,
        16842997,
        16843137,
    };
    /**
     * Two higher-range ids; only 0 and 1 are valid.
     */
    public static final int[] CrN3FhXVc6HBuCHbaAViG9zVZw = new int[] {
        2130969192,
        2130969196,
    };
    /**
     * Two consecutive lower-range ids, 16843436 and 16843437.
     */
    public static final int[] uk2SamZSnHKBO5jHSlus8AwWbCp = new int[] {
        16843436,
        16843437,
    };
    /**
     * Four consecutive higher-range ids, 2130968688 to 2130968691. Slot equals id minus
     * 2130968688.
     */
    public static final int[] EetGzAiTGe5zGhW = new int[] {
        2130968688,
        2130968689,
        2130968690,
        2130968691,
    };
    /**
     * Six consecutive higher-range ids, 2130969364 to 2130969369. Index 5 reads 2130969369.
     */
    public static final int[] YAxU19r8w7lKxrAhYO9PN86 = new int[] {
        2130969364,
        2130969365,
        2130969366,
        2130969367,
        2130969368,
        2130969369,
    };
    /**
     * Six entries: two lower-range ids, then four consecutive higher-range ids at slots 2 to 5.
     */
    public static final int[] P7t2z1rLGYIx2dLuPq60kWCKcn = new int[] {
        16843296,
        16843916,
        2130969614,
        2130969615,
        2130969616,
        2130969617,
    };
    /**
     * 22 entries: six lower-range ids, then 16 higher-range ids. Slots 1 to 4 hold the same four
     * ids that open the ten-entry array below.
     */
    public static final int[] Femmz3pN7O9sNBFvhuJ = new int[] {
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130968695,
        2130968696,
        2130968965,
        2130969037,
        2130969174,
        2130969176,
        2130969177,
        2130969178,
        2130969180,
        2130969181,
        2130969570,
        2130969590,
        2130969598,
        2130969671,
        2130969672,
        2130969831,
    };
    /**
     * Four entries: one lower-range id, then three higher-range ids. Index 3 reads 2130969620.
     */
    public static final int[] zWWlPXobviB5nNjp0qM = new int[] {
        16842766,
        2130968792,
        2130969587,
        2130969620,
    };
    /**
     * Ten entries: one lower-range id, then nine higher-range ids. The last three, 2130969897 to
     * 2130969899, sit at slots 7 to 9.
     */
    public static final int[] k5RZPIHll6ns1zCdXwl4IG3ale = new int[] {
        16843277,
        2130968990,
        2130968991,
        2130968992,
        2130968993,
        2130969495,
        2130969555,
        2130969897,
        2130969898,
        2130969899,
    };
    /**
     * Ten entries whose slots 0 to 3 hold 16843191 to 16843194, the same ids found at slots 1 to 4
     * of the 22-entry array above.
     */
    public static final int[] zIzKx1sjiKLf8mTkKhyXindM = new int[] {
        16843191,
        16843192,
        16843193,
        16843194,
        2130969207,
        2130969219,
        2130969220,
        2130969227,
        2130969228,
        2130969232,
    };
    /**
     * 13 entries: one lower-range id, then twelve higher-range ids. Index 12 reads 2130969672.
     */
    public static final int[] lsDnOFQ8YrqB64EV3f9rNu5b6uF4 = new int[] {
        16843237,
        2130968771,
        2130968794,
        2130968796,
        2130968797,
        2130968798,
        2130968799,
        2130969570,
        2130969590,
        2130969598,
        2130969662,
        2130969671,
        2130969672,
    };
    /**
     * Eleven entries. Its first, second and fifth ids match slots 0, 1 and 3 of the four-entry
     * array near the middle of the file.
     */
    public static final int[] Em5kuNtwubREff = new int[] {
        16843015,
        2130968756,
        2130968758,
        2130968760,
        2130968761,
        2130968766,
        2130968786,
        2130968801,
        2130969054,
        2130969061,
        2130969869,
    };
    /**
     * Two consecutive higher-range ids, 2130969663 and 2130969664.
     */
    public static final int[] nmXTtXY1HbO = new int[] {
        2130969663,
        2130969664,
    };
    /**
     * Five higher-range ids; valid indexes run 0 to 4.
     */
    public static final int[] YuT6Fi3l6iDnTehfru = new int[] {
        2130969007,
        2130969009,
        2130969010,
        2130969012,
        2130969242,
    };
    /**
     * Two higher-range ids. The second, 2130969869, is also the only entry of a one-element array
     * further down.
     */
    public static final int[] O2EPvVw0c7UMKFqWC4s3Y = new int[] {
        2130968766,
        2130969869,
    };
    /**
     * Two higher-range ids, 2130969590 and 2130969598. Many larger arrays here contain this same
     * pair next to each other, at their own slots.
     */
    public static final int[] i5UhSvjot5YWbBuVUoVX1EyY = new int[] {
        2130969590,
        2130969598,
    };
    /**
     * Six higher-range ids in two consecutive runs of three. Slots 0 to 2 hold 2130969795 to 797,
     * and slots 3 to 5 hold 2130969849 to 851.
     */
    public static final int[] KQaYsBl5X9qdNEQn6h3p8fTM7SK = new int[] {
        2130969795,
        2130969796,
        2130969797,
        2130969849,
        2130969850,
        2130969851,
    };
    /**
     * Three entries differing from the next array only at slot 0, so indexes 1 and 2 read the same
     * ids in both.
     */
    public static final int[] IFNYB8ABJVufJb13AdbY01tU4 = new int[] {
        16843958,
        16844159,
        2130969320,
    };
    /**
     * Three entries, with 16842804 at slot 0 and the same ids as the array above at slots 1 and 2.
     */
    public static final int[] Qzw89ivYh6 = new int[] {
        16842804,
        16844159,
        2130969320,
    };
    /**
     * Two higher-range ids; only 0 and 1 are valid.
     */
    public static final int[] s2oOmKVo9g4rpDKkavFvyzU4sKe = new int[] {
        2130968835,
        2130969235,
    };
    /**
     * Five higher-range ids; valid indexes run 0 to 4.
     */
    public static final int[] dVFLmxQj8suI6wlknlKz = new int[] {
        2130969339,
        2130969341,
        2130969489,
        2130969680,
        2130969817,
    };
    /**
     * Six lower-range ids. The 23-entry array that follows holds all six, but at slots 1, 2, 4, 5,
     * 6 and 7.
     */
    public static final int[] QS85zjyMzUn0NfXevz = new int[] {
        16842766,
        16842960,
        16843156,
        16843230,
        16843231,
        16843232,
    };
    /**
     * 23 entries: 13 lower-range ids, then ten higher-range ids. Index 13 is the first
     * higher-range slot.
     */
    public static final int[] LDvYFvnmHMQuvtCnyDo2 = new int[] {
        16842754,
        16842766,
        16842960,
        16843014,
        16843156,
        16843230,
        16843231,
        16843233,
        16843234,
        16843235,
        16843236,
        16843237,
        16843375,
        2130968591,
        2130968611,
        2130968613,
        2130968664,
        2130968940,
        2130969180,
        2130969181,
        2130969497,
        2130969604,
        2130969839,
    };
    /**
     * Nine entries: seven lower-range ids, of which slots 1 to 6 are the consecutive run 16843052
     * to 16843057, then two higher-range ids.
     */
    public static final int[] AGBVCYbQZEd = new int[] {
        16842926,
        16843052,
        16843053,
        16843054,
        16843055,
        16843056,
        16843057,
        2130969544,
        2130969673,
    };
    /**
     * Six consecutive higher-range ids, 2130969434 to 2130969439, so the slot equals id minus
     * 2130969434.
     */
    public static final int[] JGh5GVG98JvTSteIlZQYaM = new int[] {
        2130969434,
        2130969435,
        2130969436,
        2130969437,
        2130969438,
        2130969439,
    };
    /**
     * Ten higher-range ids; valid indexes run 0 to 9.
     */
    public static final int[] juNg0wQyiugl0bgmUD4Tlf = new int[] {
        2130968666,
        2130968669,
        2130969017,
        2130969479,
        2130969481,
        2130969524,
        2130969548,
        2130969549,
        2130969550,
        2130969858,
    };
    /**
     * Two higher-range ids; only 0 and 1 are valid.
     */
    public static final int[] FpPHNOM319IG0WOw = new int[] {
        2130969500,
        2130969503,
    };
    /**
     * Six higher-range ids; index 5 reads 2130969608.
     */
    public static final int[] aRmSg2K8J3zQ6vt84IRc94 = new int[] {
        2130968672,
        2130968978,
        2130969244,
        2130969440,
        2130969480,
        2130969608,
    };
    /**
     * Two higher-range ids; index 1 reads 2130969245.
     */
    public static final int[] eEAY9yVoGBtcCY291Iqs = new int[] {
        2130968994,
        2130969245,
    };
    /**
     * Three consecutive higher-range ids, 2130969722 to 2130969724.
     */
    public static final int[] LhRH1uotT4YCA9Zhi = new int[] {
        2130969722,
        2130969723,
        2130969724,
    };
    /**
     * Five entries: three lower-range ids, then two higher-range ids at slots 3 and 4.
     */
    public static final int[] OSBRL6sccoS3Xl4JP3 = new int[] {
        16843093,
        16843097,
        16843173,
        2130969360,
        2130969590,
    };
    /**
     * 14 higher-range ids; valid indexes run 0 to 13.
     */
    public static final int[] xPAhA6xU2Vqh5Flw9ytryxJWFuGaC = new int[] {
        2130968695,
        2130969037,
        2130969205,
        2130969206,
        2130969211,
        2130969212,
        2130969216,
        2130969217,
        2130969218,
        2130969230,
        2130969231,
        2130969232,
        2130969240,
        2130969425,
    };
    /**
     * Five higher-range ids; valid indexes run 0 to 4.
     */
    public static final int[] bcvTQ416Q8Oo5ZsonTc9gnAj = new int[] {
        2130969154,
        2130969214,
        2130969427,
        2130969509,
        2130969515,
    };
    /**
     * 35 entries: four lower-range ids, then 31 higher-range ids. Slots 18 to 23 hold the
     * consecutive run 2130969219 to 2130969224.
     */
    public static final int[] u3VJTbMrFYoOPEdicJpLSSTGg = new int[] {
        16842931,
        16842964,
        16842973,
        16843039,
        2130968734,
        2130969009,
        2130969010,
        2130969028,
        2130969037,
        2130969154,
        2130969206,
        2130969208,
        2130969210,
        2130969211,
        2130969212,
        2130969213,
        2130969218,
        2130969219,
        2130969220,
        2130969221,
        2130969222,
        2130969223,
        2130969224,
        2130969225,
        2130969229,
        2130969232,
        2130969233,
        2130969425,
        2130969590,
        2130969598,
        2130969674,
        2130969675,
        2130969676,
        2130969677,
        2130969840,
    };
    /**
     * Two higher-range ids; only 0 and 1 are valid.
     */
    public static final int[] tlxuz4LzkMwKI = new int[] {
        2130968832,
        2130969721,
    };
    /**
     * 19 higher-range ids. Slots 11 to 15 hold the consecutive run 2130969631 to 2130969635.
     */
    public static final int[] yjiGTIQlhyi7Xn = new int[] {
        2130968677,
        2130969014,
        2130969015,
        2130969016,
        2130969319,
        2130969409,
        2130969416,
        2130969485,
        2130969493,
        2130969505,
        2130969571,
        2130969631,
        2130969632,
        2130969633,
        2130969634,
        2130969635,
        2130969841,
        2130969842,
        2130969843,
    };
    /**
     * Three entries: two lower-range ids, then 2130969506 at slot 2.
     */
    public static final int[] sYWL1FIYmo6 = new int[] {
        16843126,
        16843465,
        2130969506,
    };
    /**
     * One entry; index 0 reads 2130969659.
     */
    public static final int[] Ni4cpjaoMwjI6QOpYAsGgS1fhIJAd = new int[] {
        2130969659,
    };
    /**
     * Five entries: two lower-range ids, then three higher-range ids. Index 4 reads 2130969878.
     */
    public static final int[] L64WcytJLLUbERnqWw7eUj = new int[] {
        16842972,
        16843551,
        2130969286,
        2130969480,
        2130969878,
    };
    /**
     * One entry, 2130969392, which is also slot 1 of a three-entry array above.
     */
    public static final int[] bl75rGAQuXIT = new int[] {
        2130969392,
    };
    /**
     * Two higher-range ids; only 0 and 1 are valid.
     */
    public static final int[] iWT9P0wWxJsn0VuNJo1NXL = new int[] {
        2130969431,
        2130969870,
    };
    /**
     * Two higher-range ids; index 1 reads 2130969514.
     */
    public static final int[] FAoj7MpOMmWFOroTQZEluQU = new int[] {
        2130969508,
        2130969514,
    };
    /**
     * Twelve entries: three lower-range ids, then nine higher-range ids. Slots 3 to 7 are the
     * consecutive run 2130969092 to 2130969096.
     */
    public static final int[] hs3KWk2gJcamSL3Cf1DoNSFF = new int[] {
        16842948,
        16842987,
        16842993,
        2130969092,
        2130969093,
        2130969094,
        2130969095,
        2130969096,
        2130969246,
        2130969569,
        2130969626,
        2130969650,
    };
    /**
     * One entry; only index 0 is valid.
     */
    public static final int[] r5aDArBeneFU1XWvLaTjJH = new int[] {
        2130969200,
    };
    /**
     * One entry; only index 0 is valid.
     */
    public static final int[] bjwwTvztizCAcnrUk8cUDUFPyT99 = new int[] {
        2130968723,
    };
    /**
     * Twelve entries: three lower-range ids, then nine higher-range ids. Index 11 reads
     * 2130969815.
     */
    public static final int[] SRnE4nW6qk5 = new int[] {
        16842804,
        16843087,
        16843088,
        2130968995,
        2130968997,
        2130969037,
        2130969145,
        2130969162,
        2130969489,
        2130969671,
        2130969672,
        2130969815,
    };
    /**
     * 27 entries: seven lower-range ids, then 20 higher-range ids. Index 7 is the first
     * higher-range slot and reads 2130968667.
     */
    public static final int[] qZa1bGTPTNYOzvXav5GdV = new int[] {
        16842804,
        16842970,
        16843039,
        16843087,
        16843088,
        16843296,
        16843364,
        2130968667,
        2130968668,
        2130968679,
        2130968837,
        2130968930,
        2130968996,
        2130969150,
        2130969154,
        2130969162,
        2130969182,
        2130969243,
        2130969551,
        2130969552,
        2130969580,
        2130969581,
        2130969582,
        2130969678,
        2130969687,
        2130969868,
        2130969879,
    };
    /**
     * Ten higher-range ids. Slots 0 to 4 hold 2130968960 to 964, the run skips 965, and slots 5 to
     * 9 hold 966 to 970.
     */
    public static final int[] zN6Ha3GXxDx6CDGSDPtuxzG5Pl = new int[] {
        2130968960,
        2130968961,
        2130968962,
        2130968963,
        2130968964,
        2130968966,
        2130968967,
        2130968968,
        2130968969,
        2130968970,
    };
    /**
     * Eleven entries. Slots 0 to 6 hold all seven ids from 2130968947 to 953, so here the slot
     * equals id minus 2130968947. In the 13-entry array above, 2130968953 is slot 12, not 6.
     */
    public static final int[] cYpXbJ903w81W = new int[] {
        2130968947,
        2130968948,
        2130968949,
        2130968950,
        2130968951,
        2130968952,
        2130968953,
        2130969590,
        2130969598,
        2130969671,
        2130969672,
    };
    /**
     * Eight entries: three lower-range ids, then five higher-range ids. Index 7 reads 2130969598.
     */
    public static final int[] xDyIygAA6PotPvnLGCGTnOIrk18b = new int[] {
        16843039,
        16843040,
        16843840,
        2130968695,
        2130968718,
        2130968958,
        2130969590,
        2130969598,
    };
    /**
     * 25 entries: five lower-range ids, then 20 higher-range ids. Index 5 is the first
     * higher-range slot.
     */
    public static final int[] iyoQJLUi0tbjf61BNQESd = new int[] {
        16842766,
        16842788,
        16843078,
        16843486,
        16843487,
        2130969152,
        2130969153,
        2130969238,
        2130969239,
        2130969432,
        2130969793,
        2130969794,
        2130969798,
        2130969799,
        2130969800,
        2130969804,
        2130969805,
        2130969806,
        2130969810,
        2130969811,
        2130969812,
        2130969845,
        2130969846,
        2130969847,
        2130969852,
    };
    /**
     * Three consecutive higher-range ids, 2130969623 to 2130969625.
     */
    public static final int[] Zt0kPl5FC9Kq0CXUDi = new int[] {
        2130969623,
        2130969624,
        2130969625,
    };
    /**
     * Ten entries: one lower-range id, then nine higher-range ids. Index 9 reads 2130969598.
     */
    public static final int[] i38ZhOL0Ie252pmgABPFq = new int[] {
        16843039,
        2130968612,
        2130968670,
        2130968692,
        2130968695,
        2130968696,
        2130969037,
        2130969410,
        2130969590,
        2130969598,
    };
    /**
     * Five entries: four lower-range ids, then 2130969539 at slot 4.
     */
    public static final int[] QIdThaYcAKDb = new int[] {
        16842930,
        16843126,
        16843131,
        16843362,
        2130969539,
    };
    /**
     * Two entries. 2130968938 at slot 1 is also slot 0 of the five-entry array near the end.
     */
    public static final int[] REOl8HfGeiAbe = new int[] {
        16842960,
        2130968938,
    };
    /**
     * The same six ids, in the same order, as the six-entry lower-range array near the top. It is
     * a separate array, so writing to one leaves the other unchanged.
     */
    public static final int[] NmM93PRm0r = new int[] {
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533,
    };
    /**
     * One entry, 16843161, which also opens the four-entry array near the top.
     */
    public static final int[] yTFjyD8NiMsNh7JC7 = new int[] {
        16843161,
    };
    /**
     * One entry; only index 0 is valid.
     */
    public static final int[] ZbXdt0ghSVxH8FoacZBgcRtnIsAm = new int[] {
        2130968998,
    };
    /**
     * 14 entries: three lower-range ids, then eleven higher-range ids. Slots 8 to 10 hold
     * 2130969801 to 2130969803.
     */
    public static final int[] QO1hm6FufczCSs4R = new int[] {
        16843044,
        16843045,
        16843074,
        2130969609,
        2130969630,
        2130969688,
        2130969689,
        2130969691,
        2130969801,
        2130969802,
        2130969803,
        2130969844,
        2130969854,
        2130969855,
    };
    /**
     * One entry, 2130969869, which is slot 1 of a two-entry array above.
     */
    public static final int[] lWWGeBiJmrIm1vVOQX88OGaY0 = new int[] {
        2130969869,
    };
    /**
     * Three lower-range ids; valid indexes run 0 to 2.
     */
    public static final int[] f0ou5708RL1EvahqHciRrCs = new int[] {
        16842754,
        16842994,
        16843087,
    };
    /**
     * 27 higher-range ids. Through slot 21 the slot equals id minus 2130969692. The run skips
     * 2130969714 and 2130969717, so 2130969715 is slot 22 and 2130969720 is slot 26.
     */
    public static final int[] wFpLt4qgVORe = new int[] {
        2130969692,
        2130969693,
        2130969694,
        2130969695,
        2130969696,
        2130969697,
        2130969698,
        2130969699,
        2130969700,
        2130969701,
        2130969702,
        2130969703,
        2130969704,
        2130969705,
        2130969706,
        2130969707,
        2130969708,
        2130969709,
        2130969710,
        2130969711,
        2130969712,
        2130969713,
        2130969715,
        2130969716,
        2130969718,
        2130969719,
        2130969720,
    };
    /**
     * 16 entries: twelve lower-range ids, then four higher-range ids that also close the 22-entry
     * array near the top.
     */
    public static final int[] uLPFP4krFuRCi4wTfQ3wNleb = new int[] {
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130969133,
        2130969142,
        2130969726,
        2130969781,
    };
    public static final int[] YGnzOVYCffrOF7B6HOvzF5eEoJ = new int[] {
        2130969776,
    };
    /**
     * 72 entries: seven lower-range ids, then 65 higher-range ids. Indexes 0 to 71 are valid,
     * which covers the largest index constant exactly.
     */
    public static final int[] oX8I3CgdZfACgF = new int[] {
        16842766,
        16842906,
        16843039,
        16843071,
        16843088,
        16843095,
        16843098,
        2130968739,
        2130968740,
        2130968741,
        2130968742,
        2130968743,
        2130968744,
        2130968745,
        2130968746,
        2130968747,
        2130968748,
        2130968749,
        2130968971,
        2130968972,
        2130968973,
        2130968974,
        2130968975,
        2130968976,
        2130969043,
        2130969044,
        2130969045,
        2130969046,
        2130969047,
        2130969048,
        2130969049,
        2130969050,
        2130969055,
        2130969056,
        2130969057,
        2130969058,
        2130969059,
        2130969060,
        2130969062,
        2130969063,
        2130969066,
        2130969156,
        2130969157,
        2130969158,
        2130969159,
        2130969165,
        2130969166,
        2130969167,
        2130969168,
        2130969519,
        2130969520,
        2130969521,
        2130969522,
        2130969523,
        2130969532,
        2130969533,
        2130969534,
        2130969541,
        2130969542,
        2130969543,
        2130969590,
        2130969598,
        2130969652,
        2130969653,
        2130969654,
        2130969655,
        2130969656,
        2130969657,
        2130969658,
        2130969684,
        2130969685,
        2130969686,
    };
    /**
     * Three entries: one lower-range id, then two consecutive higher-range ids.
     */
    public static final int[] fAZowz1GYqElq = new int[] {
        16842804,
        2130969051,
        2130969052,
    };
    /**
     * 30 entries: two lower-range ids, then 28 higher-range ids. Slots 5 to 10 hold the
     * consecutive run 2130968941 to 2130968946, the same run found at slots 3 to 8 of the first
     * array.
     */
    public static final int[] Wmz2Cn0wrMOiaB2R7gCBUPHPbM6k = new int[] {
        16842927,
        16843072,
        2130968757,
        2130968845,
        2130968846,
        2130968941,
        2130968942,
        2130968943,
        2130968944,
        2130968945,
        2130968946,
        2130969338,
        2130969340,
        2130969411,
        2130969425,
        2130969487,
        2130969488,
        2130969539,
        2130969679,
        2130969681,
        2130969682,
        2130969816,
        2130969820,
        2130969821,
        2130969822,
        2130969823,
        2130969824,
        2130969825,
        2130969827,
        2130969828,
    };
    /**
     * Eight entries: seven lower-range ids, then 2130968695 alone at slot 7.
     */
    public static final int[] rFdBIHUbegMc9oRYuKt50KLnfo = new int[] {
        16842804,
        16842904,
        16842965,
        16842998,
        16843071,
        16843072,
        16843087,
        2130968695,
    };
    /**
     * Twelve entries: eleven lower-range ids, then 2130969856 at slot 11.
     */
    public static final int[] VmrtalJ7K7 = new int[] {
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130969856,
    };
    /**
     * Eleven entries: one lower-range id, then ten higher-range ids. Index 10 reads 2130969859.
     */
    public static final int[] RfJCBWaWrsbCMRHpK = new int[] {
        16842960,
        2130968685,
        2130968934,
        2130968935,
        2130969032,
        2130969245,
        2130969477,
        2130969524,
        2130969651,
        2130969857,
        2130969859,
    };
    /**
     * Five entries: 2130968938 at slot 0, then the consecutive ids 2130969564 to 2130969567 at
     * slots 1 to 4.
     */
    public static final int[] dpyRgvq9sP4N1yBBu = new int[] {
        2130968938,
        2130969564,
        2130969565,
        2130969566,
        2130969567,
    };
    /**
     * Five entries: two lower-range ids, then three higher-range ids.
     */
    public static final int[] iOMmLPXWP0JwBeq9djfMUsou = new int[] {
        16842752,
        16842970,
        2130969510,
        2130969513,
        2130969791,
    };
    /**
     * Three entries: one lower-range id, then two consecutive higher-range ids.
     */
    public static final int[] orExOMwNrQL = new int[] {
        16842964,
        2130968695,
        2130968696,
    };
    /**
     * One entry; index 0 reads 16842948, an id that opens several larger arrays here.
     */
    public static final int[] jtdEpecymP = new int[] {
        16842948,
    };
    /**
     * The last table: three lower-range ids, so indexes 0 to 2 are valid. Index 2 reads 16842995.
     */
    public static final int[] M2G8Ubegkva2L8zw = new int[] {
        16842960,
        16842994,
        16842995,
    };

    /**
     * The private constructor keeps any code outside this class from creating an instance.
     */
    private R$styleable() {
    }
}
