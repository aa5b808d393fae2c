/*
 * Binds a position, a text and a matcher function. Invoking with an Integer index forwards all
 * four values to m0_2.l.
 */
package kotlin.text;

import kotlin.jvm.functions.Function1;

public final class l0_2 implements Function1 {
	public final Function1 c;
	public final int a;
	public final CharSequence b;

	public l0_2(CharSequence source, int pos, Function1 matcher) {
		this.a = pos;
		this.b = source;
		this.c = matcher;
	}

	@Override
	public final Object invoke(Object index) {
		Integer value = (Integer) index;
		return m0_2.l(this.a, this.b, this.c, value);
	}
}
