/*
 * Holds one object and two ints and serves as three different callbacks, each passing the same
 * triple on to a static helper. These are a future resolver for DefaultSurfaceProcessor, a media3
 * listener event for DefaultAnalyticsCollector, and a window-insets listener for SearchView. There
 * is no case number, so what c must be depends only on which interface method is called.
 */
package androidx.camera.core.processing;

import android.view.View;
import android.view.ViewGroup;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.material.search.SearchView;

public final class d_2 implements CallbackToFutureAdapter.Resolver , ListenerSet.Event , OnApplyWindowInsetsListener {
    public final Object c;
    public final int a;
    public final int b;

    public d_2(Object obj, int first, int second) {
        this.c = obj;
        this.a = first;
        this.b = second;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return DefaultSurfaceProcessor.b(((DefaultSurfaceProcessor)this.c), this.a, this.b, completer);
    }

    @Override  // androidx.media3.common.util.ListenerSet$Event
    public final void invoke(Object listener) {
        int second = this.b;
        // The listener that ListenerSet hands in goes last, after the event time and both ints in
        // their stored order.
        DefaultAnalyticsCollector.b0(((AnalyticsListener.EventTime)this.c), this.a, second, ((AnalyticsListener)listener));
    }

    @Override  // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int first = this.a;
        return SearchView.b(((ViewGroup.MarginLayoutParams)this.c), first, this.b, view, insets);
    }
}
