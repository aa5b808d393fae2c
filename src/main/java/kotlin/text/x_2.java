/*
 * Holds only a selector. Kind 0 passes a String to y_2.a, while kind 1, kind 2 and any other kind
 * pass a CharSequence to m0_2.i, m0_2.h and m0_2.j.
 */
package kotlin.text;

import kotlin.jvm.functions.Function1;

public final class x_2 implements Function1 {
	public final int a;

	public x_2(int i) {
		this.a = i;
	}

	@Override
	public final Object invoke(Object setkey) {
		switch (this.a) {
			case 0:
				return y_2.a((String) setkey);
			case 1:
				return m0_2.i((CharSequence) setkey);
			case 2:
				return m0_2.h((CharSequence) setkey);
			default:
				return m0_2.j((CharSequence) setkey);
		}
	}
}
