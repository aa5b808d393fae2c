package kotlin.io.path;

import java.nio.file.Path;

import kotlin.jvm.functions.Function3;

public final class o_2 implements Function3 {
    // selects the call made by invoke
    public final int a;
    public final boolean b;

    public o_2(boolean z, int i) {
        this.a = i;
        this.b = z;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The flag is always passed first. The three arguments are cast in order to CopyActionContext, Path and
        // Path, and a wrong type throws ClassCastException.
        switch (this.a) {
            case 0:
                return PathsKt__PathRecursiveFunctionsKt.a(this.b, (CopyActionContext) obj, (Path) obj2, (Path) obj3);
            default:
                return PathsKt__PathRecursiveFunctionsKt.d(this.b, (CopyActionContext) obj, (Path) obj2, (Path) obj3);
        }
    }
}
