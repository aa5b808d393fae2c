package kotlin.enums;

import java.util.List;

import dc.CollectionMarker;
import kotlin.ExperimentalStdlibApi;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;

@SinceKotlin(version = "1.9")
@WasExperimental(markerClass = {ExperimentalStdlibApi.class})
public interface a_2<E extends Enum<E>> extends List<E>, CollectionMarker {
}
