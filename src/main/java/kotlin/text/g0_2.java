/*
 * Closes over a text and a selector. Invoking with an IntRange calls i0_2.g when the selector is 0
 * and i0_2.e for any other value.
 */
package kotlin.text;

import kotlin.jvm.functions.Function1;

public final class g0_2 implements Function1 {
	public final CharSequence b;
	public final int a;

	public g0_2(CharSequence source, int key) {
		this.a = key;
		this.b = source;
	}

	@Override
	public final Object invoke(Object range) {
		switch (this.a) {
			case 0:
				return i0_2.g(this.b, (kotlin.ranges.IntRange) range);
			default:
				return i0_2.e(this.b, (kotlin.ranges.IntRange) range);
		}
	}
}
