/*
 * Binds one value and a selector. Kinds 0 and 1 pass that value as a String, with the argument, to
 * y_2.b or y_2.c. Other kinds treat the value as q_2$b and the argument as an Integer index.
 */
package kotlin.text;

import kotlin.jvm.functions.Function1;

public final class w_2 implements Function1 {
	public final Object b_5;
	public final int a;

	public w_2(Object prefix, int kind) {
		this.a = kind;
		this.b_5 = prefix;
	}

	@Override
	public final Object invoke(Object other) {
		switch (this.a) {
			case 0:
				return y_2.b((String) this.b_5, (String) other);
			case 1:
				return y_2.c((String) this.b_5, (String) other);
			default:
				int index = (Integer) other;
				return q_2$b.b((q_2$b) this.b_5, index);
		}
	}
}
