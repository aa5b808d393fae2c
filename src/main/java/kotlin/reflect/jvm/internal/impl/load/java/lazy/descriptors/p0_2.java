/*
 * No-argument function over one LazyJavaScope; invoke returns the result of that class's static
 * accessor numbered 7.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class p0_2 implements kotlin.jvm.functions.Function0 {
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope scope;

    public p0_2(final LazyJavaScope scope) {
        this.scope = scope;
    }

    @java.lang.Override()
    public java.lang.Object invoke() {
        return LazyJavaScope.accessor$LazyJavaScope$lambda7(scope);
    }
}
