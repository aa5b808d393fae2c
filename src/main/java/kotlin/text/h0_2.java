/*
 * A Function2 taking a text and an Integer start, bound to a payload and a flag. Kind 0 hands the
 * payload as a char array to i0_2.f, and other kinds hand it as a List to i0_2.d.
 */
package kotlin.text;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class h0_2 implements Function2 {
	public final boolean b;
	public final int a;
	/**
	 * The type of c must match a, char[] for kind 0 and List otherwise, or the cast in invoke
	 * throws ClassCastException.
	 */
	public final Object c;

	public h0_2(int kind, Object i, boolean flag) {
		this.a = kind;
		this.c = i;
		this.b = flag;
	}

	@Override
	public final Object invoke(Object input, Object position) {
		int kind = this.a;
		CharSequence text = (CharSequence) input;
		Integer start = (Integer) position;
		switch (kind) {
			case 0:
				return i0_2.f((char[]) this.c, this.b, text, start);
			default:
				return i0_2.d((List) this.c, this.b, text, start);
		}
	}
}
