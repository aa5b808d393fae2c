/*
 * Invoking runs one call on the stored value, chosen by kind: t_2.b for 0, o_2.c for 1, o_2.f for
 * 2 and e.a otherwise, each casting the value first.
 */
package kotlinx.serialization;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class s_2 implements Function0 {
	public final Object b;
	public final int a;

	public s_2(Object typeParameters, int i) {
		this.a = i;
		this.b = typeParameters;
	}

	@Override
	public final Object invoke() {
		switch (this.a) {
			case 0:
				return t_2.b((ArrayList) (List) this.b);
			case 1:
				return o_2.c((List) this.b);
			case 2:
				return o_2.f((List) this.b);
			default:
				return e.a((e) this.b);
		}
	}
}
