/*
 * Captures a LazyJavaClassDescriptor yet routes invoke through the nested
 * LazyJavaClassTypeConstructor's static accessor, so the outer descriptor is what that accessor
 * receives.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

class o_2 implements kotlin.jvm.functions.Function0 {
    private final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor descriptor;

    public o_2(final LazyJavaClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @java.lang.Override()
    public java.lang.Object invoke() {
        return LazyJavaClassDescriptor.LazyJavaClassTypeConstructor.accessor$LazyJavaClassDescriptor$LazyJavaClassTypeConstructor$lambda0(descriptor);
    }
}
