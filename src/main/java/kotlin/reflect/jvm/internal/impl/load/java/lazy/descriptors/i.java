/*
 * Holds one LazyJavaAnnotationDescriptor and exposes it as a no-argument function that returns the
 * descriptor class's static accessor numbered 2 for it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class i implements kotlin.jvm.functions.Function0 {
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor descriptor;

    public i(final LazyJavaAnnotationDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @java.lang.Override()
    public java.lang.Object invoke() {
        return LazyJavaAnnotationDescriptor.accessor$LazyJavaAnnotationDescriptor$lambda2(descriptor);
    }
}
