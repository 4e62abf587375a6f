/*
 * Thirty-six index constants and six int arrays in a class that cannot be instantiated. Nothing
 * ties an index to one array, so callers pair them and must keep each index below that array's
 * length, which runs from 2 to 12.
 */
package androidx.core;

public final class R$styleable {
	
	// Indices into the attribute arrays below.
	public static final int styleableIndex5=5;
	/**
	 * Values repeat under suffixes, e.g. styleableIndex3, 3b, 3c and 3d are all 3; together the
	 * indices cover 0 through 11.
	 */
	public static final int styleableIndex3=3;
	public static final int styleableIndex6=6;
	public static final int styleableIndex2=2;
	public static final int styleableIndex0=0;
	public static final int styleableIndex8=8;
	public static final int styleableIndex1=1;
	public static final int styleableIndex5b=5;
	public static final int styleableIndex0b=0;
	public static final int styleableIndex3b=3;
	public static final int styleableIndex2b=2;
	public static final int styleableIndex0c=0;
	/**
	 * Only styleableIntArrayE, with twelve entries, has position 11; used with styleableIntArrayD,
	 * which has ten, it throws ArrayIndexOutOfBoundsException.
	 */
	public static final int styleableIndex11=11;
	public static final int styleableIndex7=7;
	public static final int styleableIndex8b=8;
	public static final int styleableIndex1b=1;
	public static final int styleableIndex1c=1;
	public static final int styleableIndex4=4;
	public static final int styleableIndex4b=4;
	public static final int styleableIndex1d=1;
	public static final int styleableIndex2c=2;
	public static final int styleableIndex6b=6;
	public static final int styleableIndex3c=3;
	public static final int styleableIndex0d=0;
	public static final int styleableIndex6c=6;
	public static final int styleableIndex4c=4;
	public static final int styleableIndex9=9;
	public static final int styleableIndex10=10;
	public static final int styleableIndex4d=4;
	public static final int styleableIndex7b=7;
	public static final int styleableIndex2d=2;
	public static final int styleableIndex1e=1;
	public static final int styleableIndex5c=5;
	public static final int styleableIndex3d=3;
	public static final int styleableIndex0e=0;
	public static final int styleableIndex9b=9;
	
	// Attribute id arrays.
	public static final int[] styleableIntArrayA=new int[]{2130969553,2130969601};
	
	/**
	 * Each array is in ascending order, so inserting a value shifts later positions and the
	 * indices naming them; here positions 3 and 4 equal R$attr.attrRes2130968663 and
	 * attrRes2130969237.
	 */
	public static final int[] styleableIntArrayB=new int[]{16843173,16843551,16844359,2130968663,2130969237};
	
	/**
	 * Seven consecutive values, so position i holds 2130969134 + i; index 4 gives 2130969138.
	 */
	public static final int[] styleableIntArrayC=new int[]{2130969134,2130969135,2130969136,2130969137,2130969138,2130969139,2130969140};
	
	public static final int[] styleableIntArrayD=new int[]{16844082,16844083,16844095,16844143,16844144,2130969132,2130969141,2130969142,2130969143,2130969865};
	
	public static final int[] styleableIntArrayE=new int[]{16843165,16843166,16843169,16843170,16843171,16843172,16843265,16843275,16844048,16844049,16844050,16844051};
	
	public static final int[] styleableIntArrayF=new int[]{16843173,16844052};
	
	private R$styleable(){}
}
