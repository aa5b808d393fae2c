/*
 * Captures a LazyJavaClassDescriptor and serves as a one-argument function that passes a
 * KotlinTypeRefiner argument, with the descriptor, to the static accessor numbered 1.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class l_2 implements kotlin.jvm.functions.Function1 {
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor descriptor;

    public l_2(final LazyJavaClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p1) {
        // A non-null argument of any type other than KotlinTypeRefiner makes this cast throw
        // ClassCastException.
        return LazyJavaClassDescriptor.accessor$LazyJavaClassDescriptor$lambda1(descriptor, (kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner) p1);
    }
}
