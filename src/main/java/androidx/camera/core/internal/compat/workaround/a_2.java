/*
 * Wraps a comparison in a Comparator. Kind 0 orders SessionConfig output configurations through
 * the SurfaceSorter target. Any other kind passes both arguments to a handler, with the target
 * cast to a function type.
 */
package androidx.camera.core.internal.compat.workaround;

import androidx.camera.core.impl.SessionConfig;

import com.chat.uikit.setting.ErrorLogsActivity;
import com.chat.uikit.setting.FunctionDispatcher;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class a_2 implements Comparator {
    public final int a;
    public final Object b;

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final int compare(Object a, Object b) {
        // The parameters a and b shadow the fields, so this.a and this.b are needed to reach the
        // kind and the target.
        switch (this.a) {
            case 0:
                return SurfaceSorter.a((SurfaceSorter) this.b, (SessionConfig.OutputConfig) a, (SessionConfig.OutputConfig) b);
            default:
                return ErrorLogsActivity.invokeComparator((FunctionDispatcher) ((Function2) this.b), a, b);
        }
    }
}
