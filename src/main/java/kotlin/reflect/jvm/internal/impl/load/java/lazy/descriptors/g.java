/*
 * Holds one LazyJavaAnnotationDescriptor and exposes it as a no-argument function that returns the
 * descriptor class's static accessor numbered 0 for it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class g implements kotlin.jvm.functions.Function0 {
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor descriptor;

    public g(final LazyJavaAnnotationDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @java.lang.Override()
    public java.lang.Object invoke() {
        return LazyJavaAnnotationDescriptor.accessor$LazyJavaAnnotationDescriptor$lambda0(descriptor);
    }
}
