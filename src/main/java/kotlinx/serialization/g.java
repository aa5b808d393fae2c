/*
 * Defers one of five calls until invoke, chosen by a. Kinds 0 to 2 treat b as a String and c as an
 * i, h0_2 or s1_2. Kind 3 and above treat b as a SerialDescriptor and c as a json a_2 or q_2.
 */
package kotlinx.serialization;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.h0_2;
import kotlinx.serialization.internal.s1_2;
import kotlinx.serialization.json.internal.g0_2;

public final class g implements Function0 {
	public final int a;
	public final Object b;
	public final Object c;

	public g(Object kSerializers, Object components, int kind) {
		this.a = kind;
		this.b = kSerializers;
		this.c = components;
	}

	@Override
	public final Object invoke() {
		switch (this.a) {
			case 0:
				return i.c((String) this.b, (i) this.c);
			case 1:
				return h0_2.a((h0_2) this.c, (String) this.b);
			case 2:
				return s1_2.b((String) this.b, (s1_2) this.c);
			case 3:
				return g0_2.a((SerialDescriptor) this.b, (kotlinx.serialization.json.a_2) this.c);
			default:
				return g0_2.b((SerialDescriptor) this.b, (kotlinx.serialization.json.q_2) this.c);
		}
	}

	/**
	 * Shortcut for kind 1 that puts the owner in c and the name in b, matching the casts that case
	 * 1 of invoke expects.
	 */
	public g(h0_2 owner, String name) {
		this.a = 1;
		this.c = owner;
		this.b = name;
	}
}
