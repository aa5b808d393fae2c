/*
 * A stateless Function1 singleton that casts its argument to l2 and forwards it to a
 * CapturedTypeApproximationKt accessor.
 */
package kotlin.reflect.jvm.internal.impl.types.typesApproximation;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.l2;

class c_2 implements Function1 {
	public static final c_2 INSTANCE = new c_2();

	@Override
	public Object invoke(Object type) {
		return CapturedTypeApproximationKt.accessor$CapturedTypeApproximationKt$lambda1((l2) type);
	}

	public c_2() {
	}
}
