/*
 * A stateless Function1 singleton that casts its argument to u_2 and forwards it to a
 * CapturedTypeApproximationKt accessor.
 */
package kotlin.reflect.jvm.internal.impl.types.typesApproximation;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.u_2;

class b_2 implements Function1 {
	public static final b_2 INSTANCE = new b_2();

	public b_2() {
	}

	@Override
	public Object invoke(Object callback) {
		return CapturedTypeApproximationKt.accessor$CapturedTypeApproximationKt$lambda0((u_2) callback);
	}
}
