/*
 * Forty-five int constants, each equal to the number in its own name, with no two alike, so any
 * set of them can serve as case labels in one switch. Being static final ints set from literals,
 * they are compile-time constants that Java copies into the code using them, so a changed value
 * reaches that code only when it is recompiled.
 */
package androidx.core;

// View id resource ids.
public final class R$id {
	
	/**
	 * Values fall in two runs: 33 fields cover every number from 2131361808 to 2131361840, and
	 * declaration order follows neither run.
	 */
	public static final int idRes2131361840=2131361840;
	
	public static final int idRes2131361819=2131361819;
	
	public static final int idRes2131361830=2131361830;
	
	public static final int idRes2131361818=2131361818;
	
	public static final int idRes2131361810=2131361810;
	
	public static final int idRes2131361832=2131361832;
	
	public static final int idRes2131361823=2131361823;
	
	/**
	 * Second run: twelve fields span 2131362706 to 2131362718, skipping 2131362715.
	 */
	public static final int idRes2131362717=2131362717;
	
	public static final int idRes2131361836=2131361836;
	
	public static final int idRes2131361821=2131361821;
	
	public static final int idRes2131361835=2131361835;
	
	public static final int idRes2131361827=2131361827;
	
	public static final int idRes2131361812=2131361812;
	
	public static final int idRes2131362713=2131362713;
	
	public static final int idRes2131362716=2131362716;
	
	public static final int idRes2131362711=2131362711;
	
	public static final int idRes2131362712=2131362712;
	
	public static final int idRes2131362707=2131362707;
	
	public static final int idRes2131362708=2131362708;
	
	public static final int idRes2131361817=2131361817;
	
	public static final int idRes2131361815=2131361815;
	
	public static final int idRes2131362714=2131362714;
	
	public static final int idRes2131361834=2131361834;
	
	public static final int idRes2131361820=2131361820;
	
	public static final int idRes2131361839=2131361839;
	
	public static final int idRes2131361825=2131361825;
	
	public static final int idRes2131361837=2131361837;
	
	public static final int idRes2131361822=2131361822;
	
	public static final int idRes2131361813=2131361813;
	
	public static final int idRes2131361816=2131361816;
	
	public static final int idRes2131362706=2131362706;
	
	public static final int idRes2131361828=2131361828;
	
	public static final int idRes2131361833=2131361833;
	
	public static final int idRes2131362710=2131362710;
	
	public static final int idRes2131361814=2131361814;
	
	public static final int idRes2131361831=2131361831;
	
	public static final int idRes2131361809=2131361809;
	
	public static final int idRes2131361826=2131361826;
	
	public static final int idRes2131361811=2131361811;
	
	public static final int idRes2131361829=2131361829;
	
	public static final int idRes2131361838=2131361838;
	
	public static final int idRes2131362718=2131362718;
	
	public static final int idRes2131361824=2131361824;
	
	public static final int idRes2131362709=2131362709;
	
	public static final int idRes2131361808=2131361808;
	
	/**
	 * Keeps other classes from creating instances; the constants are read statically.
	 */
	private R$id(){}
}
