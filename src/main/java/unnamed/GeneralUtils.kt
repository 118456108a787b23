package unnamed

import android.os.Bundle
import androidx.datastore.preferences.protobuf.n_2
import androidx.fragment.app.c_2
import androidx.lifecycle.f1_2
import androidx.lifecycle.i1_2
import cl.ServiceHandler
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.gms.internal.measurement.zzbl
import app.support.util.PropertyReferenceFactory
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realm_value_t
import java.util.Arrays
import java.util.ServiceConfigurationError
import kotlin.jvm.internal.MutablePropertyReference1Impl
import oi.MutableProperty
import app.coroutines.resume.ServiceFactory
import app.android.dispatch.ServiceFactoryImpl
import app.android.dispatch.ServiceHandlerImpl

/**
 * Always throws, whatever the value is.
 */
fun throwClassCast(value: Any?) {
    throw ClassCastException()
}
/**
 * For example, (3 + 5) * 31 + 0 = 248.
 */
fun combineHash4(multiplier: Int, constant: Int, prime: Int, nullValue: Int) = (multiplier + constant) * prime + nullValue
fun combineBoxedHash4(a: Int, b: Int, c: Int, d: Int) = i4_2.p(a) + b + c + d
/**
 * An Int's hashCode is the value itself, so (2 + 3) * 31 = 155.
 */
fun combineIntHash(a: Int, b: Int, c: Int) = (a.hashCode() + b) * c
fun combineBoxedHash(a: Int, b: Int, c: Int, d: Int) = n_2.p0(a) + b + c + d
/**
 * Long.hashCode folds the high 32 bits into the low 32 with xor.
 */
fun combineLongHash(a: Long, b: Int, c: Int) = (a.hashCode() + b) * c
fun combineListHash(a: List<*>, b: Int, c: Int) = (a.hashCode() + b) * c
fun getFragmentViewModelStore(fragment: c_2, expression: String): f1_2 {
    val store = fragment.m0().l()
    // The message names the given expression, so a failure shows which lookup was null.
    if (store == null) throw NullPointerException("$expression must not be null")
    return store
}
fun getFragmentSavedState(fragment: c_2, expression: String): i1_2 {
    val factory = fragment.m0().u()
    if (factory == null) throw NullPointerException("$expression must not be null")
    return factory
}
/**
 * The pointer is only checked for null; the returned value is always new and does not read it.
 */
fun newValueForPointer(pointer: NativePointer<*>?, parameterName: String): realm_value_t {
    if (pointer == null) throw NullPointerException("Parameter specified as non-null is null: parameter $parameterName")
    return realm_value_t()
}
fun getFromListChecked(command: zzbl, argumentCount: Int, coreList: ArrayList<Any?>, index: Int): Any? {
    k3_2.D(command.name, argumentCount, coreList);
    return coreList[index];
}

fun concatWithInt(prefix: String, i: Int, suffix: String): String {
    return StringBuilder(prefix).append(i).append(suffix).toString()
}
fun concatWithInts(prefix: String, a: Int, middle: String, b: Int): String {
    return StringBuilder(prefix).append(a).append(middle).append(b).toString()
}
fun concat2(a: String, b: String): String {
    return StringBuilder(a).append(b).toString()
}
fun concat3(a: String, b: String, c: String): String {
    return StringBuilder(a).append(b).append(c).toString()
}
/**
 * These helpers append to the caller's builder, which keeps the appended text afterwards.
 */
fun appendIntAndString(sb: StringBuilder, a: Int, b: String): String {
    sb.append(a)
    sb.append(b)
    return sb.toString()
}
fun appendLongAndString(sb: StringBuilder, a: Long, b: String): String {
    sb.append(a)
    sb.append(b)
    return sb.toString()
}
fun appendStringAndChar(sb: StringBuilder, a: String, b: Char): String {
    sb.append(a)
    sb.append(b)
    return sb.toString()
}
fun appendTwoStrings(sb: StringBuilder, a: String, b: String): String {
    sb.append(a)
    sb.append(b)
    return sb.toString()
}
fun appendListAndChar(sb: StringBuilder, list: List<*>, tail: Char): String {
    sb.append(list)
    sb.append(tail)
    return sb.toString()
}
fun buildStringBuilder(prefix: String, a: Int, middle: String): StringBuilder {
    return StringBuilder(prefix).append(a).append(middle)
}
fun buildStringBuilderFull(prefix: String, a: Int, middle: String, b: Int, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(a).append(middle).append(b).append(suffix)
}

/**
 * Any failure while building the list surfaces as ServiceConfigurationError; on success the
 * iterator yields exactly one factory.
 */
fun loadPlugins(): Iterator<ServiceFactory> = try {
    Arrays.asList<ServiceFactory>(ServiceFactoryImpl()).iterator()
} catch (t: Throwable) {
    throw ServiceConfigurationError(t.message, t)
}

fun createMutableProperty(
    type: Class<*>,
    name: String,
    signature: String,
    factory: PropertyReferenceFactory
): MutableProperty<*, *> {
    return factory.mutableProperty(MutablePropertyReference1Impl(type, name, signature))
}

/**
 * Null passes; any non-null value throws.
 */
fun throwIfNotNull(value: Any?) {
    if (value != null) throw ClassCastException()
}

fun bundleContainsKey(type: Class<*>, bundle: Bundle, key: String): Boolean {
    // The class loader must be set before reading keys, so classes in the bundle resolve with it.
    bundle.setClassLoader(type.getClassLoader());
    val bundleContainsKey = bundle.containsKey(key);

    return bundleContainsKey;
}

fun combineHash3(a: Int, b: Int, c: Int): Int {
    return i4_2.p(a) + b + c
}

fun computeRatio(a: Int, b: Int, c: Int, d: Int): Int {
    // Multiplication runs before integer division, e.g. 7 * 3 / 2 + 1 = 11, not 7 * (3 / 2) + 1 =
    // 8.
    return (a * b / c) + d
}

fun loadPluginsAlt(): Iterator<ServiceHandler> = try {
    Arrays.asList<ServiceHandler>(ServiceHandlerImpl()).iterator()
} catch (t: Throwable) {
    throw ServiceConfigurationError(t.message, t)
}
