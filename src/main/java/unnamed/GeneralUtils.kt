/*
 * Java callers reach these helpers through the class name GeneralUtils. They cover hash combiners
 * that fold a value into a running hash, string helpers that append values and return the text,
 * and null-checked lookups of a fragment activity's view-model factory and store. There is also a
 * Bundle key check and a Kotlin reflection wrapper. The functions near the end forward to the base
 * helpers, so changing a base helper changes every function that calls it.
 */
@file:JvmName("GeneralUtils")

package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.ReflectionFactory
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realm_value_t
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KMutableProperty1

/**
 * Throws ClassCastException whatever value is; value is never read.
 */
fun throwClassCast(value: Any?) {
    throw ClassCastException()
}
/**
 * Int math wraps on overflow. Example: (31, 7, 17, 0) gives (31 + 7) * 17 + 0 = 646.
 */
fun combineHash4(multiplier: Int, constant: Int, prime: Int, nullValue: Int) = (multiplier + constant) * prime + nullValue
/**
 * An Int's hashCode is the Int itself, so (5, 3, 31) gives (5 + 3) * 31 = 248.
 */
fun combineIntHash(a: Int, b: Int, c: Int) = (a.hashCode() + b) * c
fun combineLongHash(a: Long, b: Int, c: Int) = (a.hashCode() + b) * c
fun combineListHash(a: List<*>, b: Int, c: Int) = (a.hashCode() + b) * c
/**
 * Returns the activity's default view-model factory, not a store. requireActivity throws
 * IllegalStateException when the fragment has no activity, and expression only fills the null
 * message.
 */
fun getFragmentViewModelStore(fragment: Fragment, expression: String): ViewModelProvider.Factory {
    val store = fragment.requireActivity().defaultViewModelProviderFactory
    if (store == null) throw NullPointerException("$expression must not be null")
    return store
}
/**
 * Returns the activity's view-model store, so fragments of one activity share the same store.
 */
fun getFragmentSavedState(fragment: Fragment, expression: String): ViewModelStore {
    val factory = fragment.requireActivity().viewModelStore
    if (factory == null) throw NullPointerException("$expression must not be null")
    return factory
}
/**
 * pointer is only checked for null and is never read; each call returns a new realm_value_t.
 */
fun newValueForPointer(pointer: NativePointer<*>?, parameterName: String): realm_value_t {
    if (pointer == null) throw NullPointerException("Parameter specified as non-null is null: parameter $parameterName")
    return realm_value_t()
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
 * These append helpers change the passed builder and return its whole text, including anything it
 * held before. A null String or list is appended as the text null.
 */
fun appendIntAndString(sb: StringBuilder, a: Int, b: String): String {
    sb.append(a)
    sb.append(b)
    return sb.toString()
}
fun appendLongAndString(sb: StringBuilder, a: Long, b: String?): String {
    sb.append(a)
    sb.append(b)
    return sb.toString()
}
fun appendStringAndChar(sb: StringBuilder, a: String?, b: Char): String {
    sb.append(a)
    sb.append(b)
    return sb.toString()
}
fun appendTwoStrings(sb: StringBuilder, a: String, b: String): String {
    sb.append(a)
    sb.append(b)
    return sb.toString()
}
fun appendListAndChar(sb: StringBuilder, list: List<*>?, tail: Char): String {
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
 * Wraps the property name on type, with its JVM signature and flags 0, and hands the reference to
 * the given factory to build the KMutableProperty1.
 */
fun createMutableProperty(
    type: Class<*>,
    name: String,
    signature: String,
    factory: ReflectionFactory
): KMutableProperty1<*, *> {
    return factory.mutableProperty1(MutablePropertyReference1Impl(type, name, signature, 0))
}

/**
 * Throws ClassCastException for any non-null value and returns quietly for null.
 */
fun throwIfNotNull(value: Any?) {
    if (value != null) throw ClassCastException()
}

/**
 * Sets the bundle's class loader first so classes unparceled during the lookup load through type's
 * loader. The change stays on the bundle after the call.
 */
fun bundleContainsKey(type: Class<*>, bundle: Bundle, key: String): Boolean {
    bundle.setClassLoader(type.getClassLoader());
    val bundleContainsKey = bundle.containsKey(key);

    return bundleContainsKey;
}


/**
 * Division truncates before d is added: (7, 3, 2, 1) gives 21 / 2 = 10, plus 1 = 11. A c of zero
 * throws ArithmeticException.
 */
fun computeRatio(a: Int, b: Int, c: Int, d: Int): Int {
    return (a * b / c) + d
}

// The names the Java callers use for the same helpers.
fun combineHash(a: Int, b: Int, c: Int, d: Int) = combineHash4(a, b, c, d)
fun combineHashCodes(a: Int, b: Int, c: Int, d: Int) = combineHash4(a, b, c, d)
fun hashCombine(a: Int, b: Int, c: Int, d: Int) = combineHash4(a, b, c, d)
fun accumulateHash(value: Any, hash: Int, multiplier: Int) = (value.hashCode() + hash) * multiplier
fun addHash(value: Int, hash: Int, multiplier: Int) = combineIntHash(value, hash, multiplier)
fun addIntHash(value: Int, hash: Int, multiplier: Int) = combineIntHash(value, hash, multiplier)
fun addLongHash(value: Long, hash: Int, multiplier: Int) = combineLongHash(value, hash, multiplier)
fun addListHash(value: List<*>, hash: Int, multiplier: Int) = combineListHash(value, hash, multiplier)
fun appendAndClose(sb: StringBuilder, value: Any?, tail: Char) = appendObjectAndChar(sb, value, tail)
fun appendAndBuild(sb: StringBuilder, value: Any?, tail: Char) = appendObjectAndChar(sb, value, tail)
fun appendStringWithSuffix(sb: StringBuilder, value: String?, tail: Char) = appendStringAndChar(sb, value, tail)
fun appendStringWithChar(sb: StringBuilder, value: String?, tail: Char) = appendStringAndChar(sb, value, tail)
fun appendStringAndClose(sb: StringBuilder, value: String?, tail: Char) = appendStringAndChar(sb, value, tail)
fun appendObjectWithSuffix(sb: StringBuilder, value: Any?, tail: Char) = appendObjectAndChar(sb, value, tail)
fun appendObjectWithChar(sb: StringBuilder, value: Any?, tail: Char) = appendObjectAndChar(sb, value, tail)
/**
 * Appends the value's toString, or the text null, then tail.
 */
fun appendObjectAndChar(sb: StringBuilder, value: Any?, tail: Char): String = sb.append(value).append(tail).toString()
fun appendWithSuffix(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()
fun hasArgument(type: Class<*>, bundle: Bundle, key: String) = bundleContainsKey(type, bundle, key)
fun hasBundleArgument(type: Class<*>, bundle: Bundle, key: String) = bundleContainsKey(type, bundle, key)
