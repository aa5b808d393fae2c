/*
 * Stateless static helpers whose calls are independent. Most append text to a StringBuilder owned
 * by the caller and pass it to a logger, a security provider or another sink. Others parse colors
 * onto views, index into strings and unsigned arrays and hand the element to a callback, or create
 * lists inside maps. Several methods append to a builder without clearing it, so the text they
 * produce includes whatever the caller put there first, and the order of calls on a shared builder
 * matters. @JvmStatic lets Java call them as plain static methods.
 */
package app.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import android.widget.TextView
import com.byazt.display.DensityUtils
import com.byazt.query.Selector
import com.vivo.push.util.t_2
import java.io.File
import java.util.logging.Logger
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlinx.serialization.json.JsonElement
import org.conscrypt.OpenSSLProvider
import org.json.JSONObject
import org.xsocket.connection.INonBlockingConnection
import xyz.calretra.amps.tool.AMPSLogUtil
import xyz.calretra.common.tool.LogUtil

object AppUtils {
    @JvmStatic
    fun logError(prefix: String, e: Exception, tag: String) {
        // append(e) uses the exception's toString, so the text is the prefix followed by the class
        // name and message.
        LogUtil.e(tag, StringBuilder(prefix).append(e).toString())
    }

    @JvmStatic
    fun logFine(builder: StringBuilder, prefix: String, value: String, logger: Logger) {
        // The caller's builder keeps growing, so any text already in it is logged too, and the
        // string is built even when FINE is not enabled.
        builder.append(prefix)
        builder.append(value)
        logger.fine(builder.toString())
    }

    @JvmStatic
    fun putBuiltValue(
        builder: StringBuilder,
        prefix: String,
        value: String,
        provider: OpenSSLProvider,
        algorithm: String
    ) {
        builder.append(prefix)
        builder.append(value)
        // The stored value is the builder's whole content, so text left from earlier appends
        // becomes part of it; put replaces any earlier value for algorithm.
        provider.put(algorithm, builder.toString())
    }

    @JvmStatic
    fun appendConnectionId(
        connection: INonBlockingConnection,
        builder: StringBuilder,
        separator: String
    ) {
        // Appends the id and then the separator, leaving a trailing separator for the next append.
        builder.append(connection.id)
        builder.append(separator)
    }

    @JvmStatic
    fun lengthOf(sequence: CharSequence, name: String, function: Function1<*, *>, message: String): Int {
        return sequence.length
    }

    @JvmStatic
    fun setBackgroundColorPx(
        color: String,
        drawable: GradientDrawable,
        context: Context,
        value: Float
    ): Int {
        // parseColor throws IllegalArgumentException on an unknown color string before any
        // conversion; the return value depends only on context and value.
        drawable.setColor(Color.parseColor(color))
        return DensityUtils.dpToPx(context, value)
    }

    @JvmStatic
    fun optIntOrParse(
        fallback: String,
        json: JSONObject,
        key: String
    ): Int {
        // fallback is parsed before the lookup, so a non-numeric fallback throws
        // NumberFormatException even when key holds an int.
        return json.optInt(key, fallback.toInt())
    }

    @JvmStatic
    fun addUnsigned(`this`: UInt, other: Int): UInt {
        // Adds as Int and converts back, wrapping modulo 2^32. Example: 4294967295u becomes -1,
        // plus 2 gives 1, so the result is 1u.
        return (`this`.toInt() + other).toUInt()
    }

    @JvmStatic
    fun endInclusivePlus(range: ClosedRange<Int>, increment: Int): Int {
        // Example: 1..5 with increment 2 returns 7; the range start is not used.
        return range.endInclusive + increment
    }

    @JvmStatic
    fun getSparseArray(id: Int, type: Class<*>): android.util.SparseArray<*> {
        // Same chain as selectByIdAndType, ending with toSparseArray.
        return Selector.getInstance()
            .withId(id)
            .ofType(type)
            .toSparseArray()
    }

    @JvmStatic
    fun createLayoutParams(
        view: TextView,
        id: Int,
        width: Int,
        height: Int
    ): LinearLayout.LayoutParams {
        // The id is set on the view as a side effect; the returned params are not attached to it.
        view.id = id
        return LinearLayout.LayoutParams(width, height)
    }

    @JvmStatic
    fun selectByIdAndType(id: Int, type: Class<*>): Selector {
        return Selector.getInstance().withId(id).ofType(type)
    }

    @JvmStatic
    fun invokeOnCharAt(sequence: CharSequence, index: Int, function: (Char) -> Any?): Any? {
        // An out-of-range index throws IndexOutOfBoundsException before function runs; the same
        // holds for the unsigned-array variants below.
        return function(sequence[index])
    }

    @JvmStatic
    fun invokeOnByteAt(array: UByteArray, index: Int, function: (UByte) -> Any?): Any? {
        return function(array[index])
    }

    @JvmStatic
    fun invokeOnIntAt(array: UIntArray, index: Int, function: (UInt) -> Any?): Any? {
        return function(array[index])
    }

    @JvmStatic
    fun invokeOnLongAt(array: ULongArray, index: Int, function: (ULong) -> Any?): Any? {
        return function(array[index])
    }

    @JvmStatic
    fun invokeOnShortAt(array: UShortArray, index: Int, function: (UShort) -> Any?): Any? {
        return function(array[index])
    }

    @JvmStatic
    fun joinWithLong(prefix: String, value: Long, suffix: String): String {
        // Example: prefix "n=", value 42 and suffix ";" give "n=42;".
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun joinWithFile(prefix: String, file: File, suffix: String): String {
        // The File is appended through its toString, which is its path as given.
        return StringBuilder(prefix).append(file).append(suffix).toString()
    }

    @JvmStatic
    fun putPairAndNewBuilder(
        provider: OpenSSLProvider,
        key1: String,
        value1: String,
        key2: String,
        value2: String
    ): StringBuilder {
        // Both puts go to the same provider, so if the keys are equal value2 remains; the returned
        // builder is new and empty.
        provider.put(key1, value1)
        provider.put(key2, value2)
        return StringBuilder()
    }

    @JvmStatic
    fun putNewListLinked(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        // put replaces any list already stored under key; the returned list is the one held in the
        // map, so items added to it appear there.
        val list = ArrayList<Any?>()
        map.put(key, list)
        return list
    }

    @JvmStatic
    fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        map.put(key, list)
        return list
    }

    @JvmStatic
    fun iteratorOf(iterable: Iterable<*>, name: String, function: Function1<*, *>, message: String): Iterator<*> {
        return iterable.iterator()
    }

    @JvmStatic
    fun sequenceIterator(sequence: Sequence<*>, name: String, function: Function1<*, *>, message: String): Iterator<*> {
        return sequence.iterator()
    }

    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
    fun notImplemented(): KotlinNothingValueException {
        kotlinx.coroutines.flow.noImpl()
        return KotlinNothingValueException()
    }

    @JvmStatic
    fun appendChildName(`this`: String, message: String, parent: FqName): FqName {
        // The result is parent with this added as its last segment. Example: parent a.b and "c"
        // give a.b.c.
        val name: Name = Name.identifier(`this`)
        return parent.child(name)
    }

    @JvmStatic
    fun logDebug(length: Int, prefix: String, separator: String, suffix: String, tag: String) {
        // Example: prefix "len=", length 12, separator "," and suffix "ok" log "len=12,ok".
        AMPSLogUtil.d(tag, StringBuilder(prefix).append(length).append(separator).append(suffix).toString())
    }

    @JvmStatic
    fun appendSimpleNames(
        reference: Class<*>,
        builder: StringBuilder,
        separator: String,
        expected: JsonElement,
        message: String
    ) {
        // A null simpleName, as for an anonymous class, is appended as the text null; the second
        // name comes from expected's runtime class, not its declared JsonElement type.
        builder.append(reference.kotlin.simpleName)
        builder.append(separator)
        builder.append(expected.javaClass.kotlin.simpleName)
        builder.append(message)
    }

    @JvmStatic
    fun logExceptionMessage(e: Exception, builder: StringBuilder, tag: String) {
        // A null message is appended as the text null, and the builder keeps this text after the
        // call.
        builder.append(e.message)
        t_2.a(tag, builder.toString())
    }

    @JvmStatic
    fun styleText(color: String, text: TextView, unit: Int, size: Float) {
        // unit takes a TypedValue COMPLEX_UNIT_* constant; parseColor throws on an unknown color
        // string before the size is set.
        text.setTextColor(Color.parseColor(color))
        text.setTextSize(unit, size)
    }
}
