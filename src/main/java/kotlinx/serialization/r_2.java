/*
 * Supplies the result of t_2.a each time invoke is called.
 */
package kotlinx.serialization;

import kotlin.jvm.functions.Function0;

public final class r_2 implements Function0 {
	@Override
	public final Object invoke() {
		return t_2.a();
	}
}
