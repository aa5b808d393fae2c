/*
 * Holds one LazyJavaClassDescriptor and exposes it as a no-argument function returning that
 * class's static accessor numbered 0 for it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class k_2 implements kotlin.jvm.functions.Function0 {
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor descriptor;

    public k_2(final LazyJavaClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @java.lang.Override()
    public java.lang.Object invoke() {
        return LazyJavaClassDescriptor.accessor$LazyJavaClassDescriptor$lambda0(descriptor);
    }
}
