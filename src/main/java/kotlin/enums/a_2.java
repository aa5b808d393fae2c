/*
 * A marker interface for a read-only List of one enum type's constants. It declares no methods
 * beyond List.
 */
package kotlin.enums;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ExperimentalStdlibApi;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;

@SinceKotlin(version = "1.9")
@WasExperimental(markerClass = {ExperimentalStdlibApi.class})
public interface a_2<E extends Enum<E>> extends List<E>, KMappedMarker {
}
