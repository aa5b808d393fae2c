/*
 * A Runnable that uses the case number to pick one of six static calls on surface-processing
 * classes and hands that call the two captured objects. Cases 0 to 4 each have their own target.
 * Any other number, such as 5 or -1, runs SurfaceProcessorWithExecutor.a, with c cast to
 * SurfaceOutput.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * The case number is the last constructor argument but is stored in a. The objects keep their
     * order, the first into b and the second into c.
     */
    public c_2(Object obj, Object obj2, int caseId) {
        this.a = caseId;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void run() {
        switch(this.a) {
            case 0: {
                DefaultSurfaceProcessor.f(((DefaultSurfaceProcessor)this.b), ((DefaultSurfaceProcessor.PendingSnapshot)this.c));
                break;
            }
            case 1: {
                SurfaceOutputImpl.b(((SurfaceOutputImpl)this.b), ((AtomicReference)this.c));
                break;
            }
            case 2: {
                DefaultSurfaceProcessor.k(((DefaultSurfaceProcessor)this.b), ((SurfaceOutput)this.c));
                break;
            }
            case 3: {
                DefaultSurfaceProcessor.d(((DefaultSurfaceProcessor)this.b), ((SurfaceRequest)this.c));
                break;
            }
            case 4: {
                SurfaceProcessorWithExecutor.b(((SurfaceProcessorWithExecutor)this.b), ((SurfaceRequest)this.c));
                break;
            }
            default: {
                SurfaceProcessorWithExecutor.a(((SurfaceProcessorWithExecutor)this.b), ((SurfaceOutput)this.c));
            }
        }
    }
}
