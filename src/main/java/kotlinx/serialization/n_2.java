/*
 * Casts its two arguments to a KClass and a List, then calls o_2.e when kind is 0 and o_2.d
 * otherwise. Arguments of any other type throw ClassCastException.
 */
package kotlinx.serialization;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class n_2 implements Function2 {
	public final int a;

	public n_2(int kind) {
		this.a = kind;
	}

	@Override
	public final Object invoke(Object type, Object arguments) {
		int kind = this.a;
		kotlin.reflect.KClass classType = (kotlin.reflect.KClass) type;
		List argumentList = (List) arguments;
		switch (kind) {
			case 0:
				return o_2.e(classType, argumentList);
			default:
				return o_2.d(classType, argumentList);
		}
	}
}
