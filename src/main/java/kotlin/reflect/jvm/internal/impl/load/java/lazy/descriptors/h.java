/*
 * Holds one LazyJavaAnnotationDescriptor and exposes it as a no-argument function that returns the
 * descriptor class's static accessor numbered 1 for it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class h implements kotlin.jvm.functions.Function0 {
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor descriptor;

    public h(final LazyJavaAnnotationDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @java.lang.Override()
    public java.lang.Object invoke() {
        return LazyJavaAnnotationDescriptor.accessor$LazyJavaAnnotationDescriptor$lambda1(descriptor);
    }
}
