/*
 * Two int constants, each equal to the number in its name.
 */
package androidx.core;

// Dimension resource ids.
public final class R$dimen {
	
	public static final int dimenRes2131165340=2131165340;
	
	public static final int dimenRes2131165339=2131165339;
	
	private R$dimen(){}
}
