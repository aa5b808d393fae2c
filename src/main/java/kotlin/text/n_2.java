/*
 * A read-only, Kotlin-mapped collection of MatchGroup whose indexed lookup may return null.
 */
package kotlin.text;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.Nullable;

public abstract interface n_2 extends Collection<MatchGroup>, KMappedMarker {
	@Nullable
	public abstract MatchGroup get(int index);
}
