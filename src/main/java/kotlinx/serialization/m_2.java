package kotlinx.serialization;

import kotlin.jvm.functions.Function1;

public final class m_2 implements Function1 {
	public final int a;

	public m_2(int kind) {
		this.a = kind;
	}

	@Override
	public final Object invoke(Object type) {
		int kind = this.a;
		kotlin.reflect.KClass classType = (kotlin.reflect.KClass) type;
		// Only kind 0 uses o_2.a and every other kind uses o_2.b. The cast above fails for any
		// argument that is not a KClass.
		switch (kind) {
			case 0:
				return o_2.a(classType);
			default:
				return o_2.b(classType);
		}
	}
}
