/*
 * Binds an i owner and a selector. Invoking with a descriptor forwards both to i.a for key 0 and
 * to i.b for any other key.
 */
package kotlinx.serialization;

import kotlin.jvm.functions.Function1;

public final class h implements Function1 {
	public final i b;
	public final int a;

	public h(i owner, int key) {
		this.a = key;
		this.b = owner;
	}

	@Override
	public final Object invoke(Object descriptor) {
		switch (this.a) {
			case 0:
				return i.a(this.b, (kotlinx.serialization.descriptors.a_2) descriptor);
			default:
				return i.b(this.b, (kotlinx.serialization.descriptors.a_2) descriptor);
		}
	}
}
