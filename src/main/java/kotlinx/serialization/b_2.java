/*
 * Holds a serializer and a selector. Key 0 sends it with the descriptor to c_2.a and other keys to
 * e.b, so the serializer must really be a c_2 or an e.
 */
package kotlinx.serialization;

import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1 {
	public final KSerializer b;
	public final int a;

	public b_2(KSerializer serializer, int key) {
		this.a = key;
		this.b = serializer;
	}

	@Override
	public final Object invoke(Object descriptor) {
		switch (this.a) {
			case 0:
				return c_2.a((c_2) this.b, (kotlinx.serialization.descriptors.a_2) descriptor);
			default:
				return e.b((e) this.b, (kotlinx.serialization.descriptors.a_2) descriptor);
		}
	}
}
