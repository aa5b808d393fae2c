/*
 * Captures a regex, an input and an integer, and defers the call to Regex.a with them until invoke
 * runs.
 */
package kotlin.text;

import kotlin.jvm.functions.Function0;

public final class r_2 implements Function0 {

	public final CharSequence b;
	public final Regex a;
	public final int c;

	public r_2(Regex regex, CharSequence charSequence, int i) {
		this.a = regex;
		this.b = charSequence;
		this.c = i;
	}

	@Override
	public final Object invoke() {
		return Regex.a(this.a, this.b, this.c);
	}
}
