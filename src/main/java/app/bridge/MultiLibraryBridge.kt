/*
 * Gathers unrelated helpers in one class that implements many interfaces at once. The companion
 * object holds static helpers: SQL trigger names, a cached SQLiteDatabase wrapper, Realm sync
 * error and log level mapping, ALPN protocol name lists and their length-prefixed bytes, rule
 * condition parsing, navigation back stack entries, saved-state handles, argument type lookup and
 * straight line paths. The instance methods mostly return fixed defaults, echo their input or
 * throw. The rest create and start codecs, pick metadata decoders by MIME type, build track
 * selections and summarise a list preference. Calls chain in two places: alpnProtocolNames feeds
 * concatLengthPrefixed, and createCodec feeds k, which configures, starts and on failure releases
 * the codec.
 */
package app.bridge

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Path
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.TextUtils
import android.text.method.KeyListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.t0_2
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.adobe.marketing.mobile.ExtensionApi
import com.google.common.collect.ImmutableList
import com.garvivik.driverapp.android.R
import io.realm.kotlin.internal.interop.CoreLogLevel
import io.realm.kotlin.internal.interop.LogCallback
import io.realm.kotlin.internal.interop.b0_2
import io.realm.kotlin.internal.interop.sync.ProtocolClientErrorCode
import io.realm.kotlin.internal.interop.sync.ProtocolConnectionErrorCode
import io.realm.kotlin.internal.interop.sync.ProtocolSessionErrorCode
import io.realm.kotlin.internal.interop.sync.SyncErrorCodeCategory
import io.realm.kotlin.log.LogLevel
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.NoSuchElementException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.types.Variance
import lk.b1
import lk.v0_2
import lk.w0_2
import okhttp3.Protocol
import org.json.JSONObject
import r1.a1_2
import s3.a0_2
import s3.c0_2
import s3.d0_2
import s3.e0_2
import s3.f0_2
import u1.y_2
import app.bridge.f_2
import app.bridge.v_2
import wi.s0_2

/**
 * Each interface is implemented directly here, so one object can be handed to many unrelated
 * callers; most overrides are fixed answers rather than real behaviour.
 */
open class MultiLibraryBridge :
    w0.k_2,
    l2.q_2,
    e2.k_2,
    i2.m_2,
    l2.p_2,
    p2.f_2,
    w3.b_2,
    a1.a_2,
    f2.a_2,
    f4.d_2,
    ai.g_2,
    k2.s_2,
    jm.a_2,
    LogCallback,
    v5.a_2 {

    constructor(storageManager: kk.q_2, samWithReceiverResolvers: List<*>) {
        val storageValue = kk.n_2.d
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    constructor()

    companion object {
        // Mutable and nullable; nothing in this class assigns it, so any reader must handle null
        // and rely on someone else to set it.
        @JvmField
        var instance: MultiLibraryBridge? = null

        // The backticks let the name be used as a quoted SQL identifier; e.g. table "user" and
        // type "INSERT" give `room_table_modification_trigger_user_INSERT`.
        @JvmStatic
        fun getTriggerName(tableName: String, triggerType: String): String {
            return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
        }

        // Reuses the cached wrapper while it still wraps the same database
        @JvmStatic
        fun getWrappedDb(
            refHolder: x3.c_2,
            sqLiteDatabase: SQLiteDatabase
        ): androidx.sqlite.db.framework.a_2 {
            // The cache lives in refHolder.B; a new wrapper replaces it when the slot is empty or
            // its A field differs (by equals) from the given database, so switching databases
            // never returns a stale wrapper.
            var database = refHolder.B as androidx.sqlite.db.framework.a_2?
            if (database == null || database.A != sqLiteDatabase) {
                database = androidx.sqlite.db.framework.a_2(sqLiteDatabase)
                refHolder.B = database
            }
            return database
        }

        @JvmStatic
        fun invariant(type: oi.s_2): oi.v_2 {
            // Pairs the type with KVariance.INVARIANT, meaning no in or out projection.
            return oi.v_2(KVariance.INVARIANT, type)
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // A missing property yields null, which compares unequal, so the result is then false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        // Unknown category or code values fall back to b0_2 wrappers
        @JvmStatic
        fun createSyncError(categoryValue: Int, codeValue: Int, message: String): nh.g_2 {
            var category: io.realm.kotlin.internal.interop.c_2? = null
            // Linear scan of the category enum by nativeValue; the first match wins.
            for (entry in SyncErrorCodeCategory.values()) {
                if (entry.nativeValue == categoryValue) {
                    category = entry
                    break
                }
            }
            // An unknown category value is still kept, wrapped in b0_2, so no input is rejected.
            if (category == null) {
                category = b0_2(categoryValue)
            }
            var code: io.realm.kotlin.internal.interop.c_2? = null
            // Codes are only looked up in the enum matching the category; for any other category,
            // including an unknown one wrapped in b0_2, code stays null and is wrapped below.
            if (category == SyncErrorCodeCategory.RLM_SYNC_ERROR_CATEGORY_CLIENT) {
                for (entry in ProtocolClientErrorCode.values()) {
                    if (entry.nativeValue == codeValue) {
                        code = entry
                        break
                    }
                }
            } else if (category == SyncErrorCodeCategory.RLM_SYNC_ERROR_CATEGORY_CONNECTION) {
                for (entry in ProtocolConnectionErrorCode.values()) {
                    if (entry.nativeValue == codeValue) {
                        code = entry
                        break
                    }
                }
            } else if (category == SyncErrorCodeCategory.RLM_SYNC_ERROR_CATEGORY_SESSION) {
                for (entry in ProtocolSessionErrorCode.values()) {
                    if (entry.nativeValue == codeValue) {
                        code = entry
                        break
                    }
                }
            }
            // Example: category value 999 and code value 5, with no enum matching 999, give
            // g_2(b0_2(999), b0_2(5), message).
            return nh.g_2(category, code ?: b0_2(codeValue), message)
        }

        // Protocol names without HTTP/1.0
        @JvmStatic
        fun alpnProtocolNames(protocols: List<Protocol>): ArrayList<String> {
            // Order is kept and only HTTP_1_0 is dropped; e.g. [HTTP_1_0, HTTP_2, HTTP_1_1] gives
            // ["h2", "http/1.1"] via Protocol.toString.
            val filtered = ArrayList<Protocol>()
            for (protocol in protocols) {
                if (protocol != Protocol.HTTP_1_0) {
                    filtered.add(protocol)
                }
            }
            val names = ArrayList<String>(filtered.size)
            for (protocol in filtered) {
                names.add(protocol.toString())
            }
            return names
        }

        @JvmStatic
        fun buildCondition(jsonCondition: JSONObject?, extensionApi: ExtensionApi): p5.d_2? {
            // The is-check also rejects null, so a null input returns null without logging
            // anything.
            if (jsonCondition !is JSONObject) {
                return null
            }
            try {
                // A missing "type" or "definition" key makes getString or getJSONObject throw,
                // which is caught and logged below.
                val type: String? = jsonCondition.getString("type")
                when (type) {
                    "historical" -> {
                        val definition = jsonCondition.getJSONObject("definition")
                        val evaluable =
                            com.adobe.marketing.mobile.launch.rulesengine.json.a_2.a(definition, extensionApi)
                        return p5.c_2(evaluable, extensionApi)
                    }
                    "matcher" -> {
                        val definition = jsonCondition.getJSONObject("definition")
                        val evaluable =
                            com.adobe.marketing.mobile.launch.rulesengine.json.a_2.a(definition, extensionApi)
                        return p5.i_2(evaluable)
                    }
                    "group" -> {
                        val definition = jsonCondition.getJSONObject("definition")
                        val evaluable =
                            com.adobe.marketing.mobile.launch.rulesengine.json.a_2.a(definition, extensionApi)
                        return p5.a_2(evaluable)
                    }
                }
                // Reached only when type matched none of the three cases; the method then falls
                // through to return null.
                s5.l_2.b("LaunchRulesEngine", "JSONCondition", "Unsupported condition type - $type")
            } catch (e: Exception) {
                s5.l_2.b(
                    "LaunchRulesEngine",
                    "JSONCondition",
                    "Failed to parse [rule.condition] JSON, the error is: " + e.message
                )
            }
            return null
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Ranges are half-open: fromIndex == toIndex (empty) and toIndex == size are allowed.
            // Bounds are checked before order, so from 3, to 2, size 1 throws IndexOutOfBounds,
            // while from 3, to 2, size 10 throws IllegalArgumentException.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun computeProjection(
            typeParameter: s0_2,
            typeAttr: lk.c_2,
            typeParameterUpperBoundEraser: kotlin.reflect.jvm.internal.impl.types.g_2,
            erasedUpperBound: lk.t_2
        ): v0_2 {
            // Any attribute that is not a jj.a_2 gets the erased bound as an out projection,
            // skipping the flexibility checks.
            if (typeAttr !is jj.a_2) {
                return w0_2(erasedUpperBound, Variance.OUT_VARIANCE)
            }
            var attr: jj.a_2 = typeAttr
            // When attr.c is false, attr is replaced by the result of j0(INFLEXIBLE) before the
            // when below reads its b field.
            if (!attr.c) {
                attr = attr.j0(JavaTypeFlexibility.INFLEXIBLE)
            }
            // Exhaustive over the three JavaTypeFlexibility values, so no else branch is needed;
            // the lower bound alone is invariant.
            return when (attr.b) {
                JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND -> w0_2(erasedUpperBound, Variance.INVARIANT)
                JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND, JavaTypeFlexibility.INFLEXIBLE -> {
                    // The order matters: a type parameter whose variance forbids the out position
                    // gets an invariant projection before the bound's I0().q() is even checked.
                    if (!typeParameter.g0().allowsOutPosition) {
                        val nullableAnyType =
                            kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.e(typeParameter).n()
                        w0_2(nullableAnyType, Variance.INVARIANT)
                    } else if (!erasedUpperBound.I0().q().isEmpty()) {
                        w0_2(erasedUpperBound, Variance.OUT_VARIANCE)
                    } else {
                        // Reached only when out is allowed and I0().q() on the bound is empty;
                        // b1.l then builds the projection.
                        b1.l(typeParameter, attr)
                    }
                }
            }
        }

        // Each protocol name prefixed by its length byte
        @JvmStatic
        fun concatLengthPrefixed(protocols: List<Protocol>): ByteArray {
            val buffer = fm.g_2()
            // Goes through alpnProtocolNames, so HTTP_1_0 never appears. Example: [HTTP_2,
            // HTTP_1_1] gives 2, "h2", 8, "http/1.1", 12 bytes in all. The prefix is the char
            // count, which equals the byte count for these ASCII names.
            for (protocol in alpnProtocolNames(protocols)) {
                buffer.P(protocol.length)
                buffer.k0(protocol)
            }
            return buffer.j(buffer.B)
        }

        @JvmStatic
        fun createBackStackEntry(
            context: Context?,
            destination: androidx.navigation.g_2,
            arguments: Bundle?,
            hostLifecycleState: State,
            storeProvider: s3.n_2?
        ): androidx.navigation.b_2 {
            // A fresh random UUID per call, so two entries for the same destination and arguments
            // still get distinct ids.
            val id = UUID.randomUUID().toString()
            return androidx.navigation.b_2(context, destination, arguments, hostLifecycleState, storeProvider, id, null)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: e2.j_2): MediaCodec {
            val name = configuration.a.a
            // The a and g calls bracket the codec creation under a label built from the codec
            // name.
            com.bumptech.glide.d_2.a("createCodec:$name")
            // Throws IOException when no codec has this name; k relies on that propagating.
            val codec = MediaCodec.createByCodecName(name)
            com.bumptech.glide.d_2.g()
            return codec
        }

        @JvmStatic
        fun createHandle(restoredState: Bundle?, defaultState: Bundle?): t0_2 {
            // Without restored state the defaults are copied key by key into a HashMap; with
            // neither bundle the handle starts empty.
            if (restoredState == null) {
                return if (defaultState == null) {
                    t0_2()
                } else {
                    val state = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        state[key] = defaultState.get(key)
                    }
                    t0_2(state)
                }
            }
            // The class loader must be set before the parcelable lists are read, so classes stored
            // in them can be unmarshalled.
            val classLoader = t0_2::class.java.classLoader
            restoredState.classLoader = classLoader!!
            val keys: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("values")
            // keys and values are parallel lists; a missing list or a length mismatch means the
            // bundle cannot be restored, so it fails fast.
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
            val state = LinkedHashMap<String, Any?>()
            for (i in 0 until keys.size) {
                // A non-String key throws ClassCastException; a repeated key overwrites the
                // earlier value, and LinkedHashMap keeps first-insertion order.
                state[keys[i] as String] = values[i]
            }
            return t0_2(state)
        }

        // Resolves a type name to a built-in type or a Parcelable, Enum or Serializable class type
        @JvmStatic
        fun fromArgType(type: String?, packageName: String?): f0_2 {
            // Built-in names are compared exactly via b(), in this fixed order, before any class
            // is loaded; the first match wins.
            if (f0_2.b.b() == type) {
                return f0_2.b
            }
            if (f0_2.d.b() == type) {
                return f0_2.d
            }
            if (f0_2.e.b() == type) {
                return f0_2.e
            }
            if (f0_2.f.b() == type) {
                return f0_2.f
            }
            if (f0_2.i.b() == type) {
                return f0_2.i
            }
            if (f0_2.j.b() == type) {
                return f0_2.j
            }
            if (f0_2.k.b() == type) {
                return f0_2.k
            }
            if (f0_2.l.b() == type) {
                return f0_2.l
            }
            if (f0_2.g.b() == type) {
                return f0_2.g
            }
            if (f0_2.h.b() == type) {
                return f0_2.h
            }
            if (f0_2.c.b() == type) {
                return f0_2.c
            }
            // A null or empty type falls through to f0_2.k, the same result as matching that
            // built-in above.
            if (type != null && type.length != 0) {
                try {
                    var className: String
                    // A leading dot is relative to packageName; e.g. ".Item" with "com.x" becomes
                    // "com.x.Item". With a null package ".Item" is loaded as is and fails.
                    if (type.startsWith(".") && packageName != null) {
                        className = packageName + type
                    } else {
                        className = type
                    }
                    // The suffix is tested on type but stripped from className; "com.x.Item[]"
                    // loads com.x.Item. Arrays accept only Parcelable or Serializable, so an enum
                    // array lands in d0_2 because every enum is Serializable.
                    if (type.endsWith("[]")) {
                        className = className.substring(0, className.length - 2)
                        val clazz = Class.forName(className)
                        if (Parcelable::class.java.isAssignableFrom(clazz)) {
                            return s3.b0_2(clazz)
                        }
                        if (Serializable::class.java.isAssignableFrom(clazz)) {
                            return d0_2(clazz)
                        }
                    } else {
                        val clazz = Class.forName(className)
                        // Parcelable is tested first, then Enum before Serializable; since enums
                        // are Serializable, swapping the last two would send enums to e0_2.
                        if (Parcelable::class.java.isAssignableFrom(clazz)) {
                            return c0_2(clazz)
                        }
                        if (Enum::class.java.isAssignableFrom(clazz)) {
                            return a0_2(clazz)
                        }
                        if (Serializable::class.java.isAssignableFrom(clazz)) {
                            return e0_2(clazz)
                        }
                    }
                    // Reached when the class loads but matches none of the accepted kinds.
                    throw IllegalArgumentException("$className is not Serializable or Parcelable.")
                } catch (e: ClassNotFoundException) {
                    // Rewrapped unchecked, so callers see a RuntimeException for an unknown class
                    // name.
                    throw RuntimeException(e)
                }
            }
            return f0_2.k
        }

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            // One straight segment; equal start and end points give a zero-length path.
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }
    }

    /**
     * Inert defaults for the open methods: nothing happens, isActive and process return false, and
     * the wrap methods hand back their argument.
     */
    open fun update() {}

    open fun isActive(): Boolean {
        return false
    }

    open fun process(spannable: Spannable?): Boolean {
        return false
    }

    open fun wrapInputConnection(connection: InputConnection?, info: EditorInfo?): InputConnection? {
        return connection
    }

    open fun setEnabled(enabled: Boolean) {}

    open fun setActive(active: Boolean) {}

    open fun setVisible(visible: Boolean) {}

    open fun supportsFormat(format: androidx.media3.common.b_2): Boolean {
        // Exactly the five MIME types createDecoder handles, so a format accepted here never makes
        // createDecoder throw; a null MIME type gives false.
        val mimeType = format.L
        return "application/id3" == mimeType || "application/x-emsg" == mimeType ||
            "application/x-scte35" == mimeType || "application/x-icy" == mimeType ||
            "application/vnd.dvb.ait" == mimeType
    }

    override fun a() {}

    override fun b(): Long {
        // Throws unconditionally, as f does; together with next returning false, there is never an
        // element to read.
        throw NoSuchElementException()
    }

    @Throws(IOException::class)
    override fun c(uri: Uri?, inputStream: w1.g_2): Any? {
        // Only the first line is read and the rest of the stream is ignored; an empty stream gives
        // null from readLine, which is passed on to y_2.I.
        return y_2.I(BufferedReader(InputStreamReader(inputStream)).readLine())
    }

    override fun d(configuration: f4.c_2): f4.e_2 {
        // The five configuration fields are forwarded in the same order.
        return androidx.sqlite.db.framework.c_2(
            configuration.a,
            configuration.b,
            configuration.c,
            configuration.d,
            configuration.e
        )
    }

    override fun e(value: Long): Long {
        // Identity: every value maps to itself.
        return value
    }

    override fun f(): Long {
        throw NoSuchElementException()
    }

    override fun i(view: NestedScrollView?) {}

    open fun getFactor(first: Float, second: Float): Float {
        // Always 1.0, whatever the two inputs are.
        return 1.0f
    }

    // Releases the codec if configuring or starting it fails
    @Throws(IOException::class)
    override fun k(configuration: e2.j_2): e2.l_2 {
        // codec stays null until createCodec returns, so a failure inside createCodec has nothing
        // to release here.
        var codec: MediaCodec? = null
        try {
            codec = createCodec(configuration)
            com.bumptech.glide.d_2.a("configureCodec")
            // Flags 0 configures the codec as a decoder rather than an encoder.
            codec.configure(configuration.b, configuration.d, configuration.e, 0)
            com.bumptech.glide.d_2.g()
            com.bumptech.glide.d_2.a("startCodec")
            codec.start()
            com.bumptech.glide.d_2.g()
            // Only a configured and started codec is handed out; the returned wrapper then owns
            // it.
            return e2.x_2(codec)
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    override fun log(logLevel: Short, message: String?) {
        // First step: the raw short is matched to a CoreLogLevel by priority; any other value
        // throws.
        val coreLevel: CoreLogLevel = when (logLevel.toInt()) {
            CoreLogLevel.RLM_LOG_LEVEL_ALL.priority -> CoreLogLevel.RLM_LOG_LEVEL_ALL
            CoreLogLevel.RLM_LOG_LEVEL_TRACE.priority -> CoreLogLevel.RLM_LOG_LEVEL_TRACE
            CoreLogLevel.RLM_LOG_LEVEL_DEBUG.priority -> CoreLogLevel.RLM_LOG_LEVEL_DEBUG
            CoreLogLevel.RLM_LOG_LEVEL_DETAIL.priority -> CoreLogLevel.RLM_LOG_LEVEL_DETAIL
            CoreLogLevel.RLM_LOG_LEVEL_INFO.priority -> CoreLogLevel.RLM_LOG_LEVEL_INFO
            CoreLogLevel.RLM_LOG_LEVEL_WARNING.priority -> CoreLogLevel.RLM_LOG_LEVEL_WARNING
            CoreLogLevel.RLM_LOG_LEVEL_ERROR.priority -> CoreLogLevel.RLM_LOG_LEVEL_ERROR
            CoreLogLevel.RLM_LOG_LEVEL_FATAL.priority -> CoreLogLevel.RLM_LOG_LEVEL_FATAL
            CoreLogLevel.RLM_LOG_LEVEL_OFF.priority -> CoreLogLevel.RLM_LOG_LEVEL_OFF
            else -> throw IllegalArgumentException("Invalid log level: $logLevel")
        }
        // Second step folds levels together: ALL and TRACE become TRACE, DEBUG and DETAIL become
        // DEBUG, FATAL becomes WTF, OFF becomes NONE.
        val level: LogLevel = when (coreLevel) {
            CoreLogLevel.RLM_LOG_LEVEL_ALL, CoreLogLevel.RLM_LOG_LEVEL_TRACE -> LogLevel.TRACE
            CoreLogLevel.RLM_LOG_LEVEL_DEBUG, CoreLogLevel.RLM_LOG_LEVEL_DETAIL -> LogLevel.DEBUG
            CoreLogLevel.RLM_LOG_LEVEL_INFO -> LogLevel.INFO
            CoreLogLevel.RLM_LOG_LEVEL_WARNING -> LogLevel.WARN
            CoreLogLevel.RLM_LOG_LEVEL_ERROR -> LogLevel.ERROR
            CoreLogLevel.RLM_LOG_LEVEL_FATAL -> LogLevel.WTF
            CoreLogLevel.RLM_LOG_LEVEL_OFF -> LogLevel.NONE
            else -> throw IllegalArgumentException("Invalid core log level: $coreLevel")
        }
        // Null or blank messages become null; otherwise e.g. "sync started" becomes "[Core] sync
        // started".
        val coreMessage = if (message != null && !message.isBlank()) "[Core] ".plus(message) else null
        val args = arrayOf<Any?>()
        // Only levels at or above the priority of sh.b_2.a are sent, and then to every logger in
        // sh.b_2.c.
        if (level.priority >= sh.b_2.a.priority) {
            for (logger in sh.b_2.c as ArrayList<sh.c_2>) {
                (logger as oh.a_2).a(level, coreMessage, *args)
            }
        }
    }

    override fun m(preference: Preference): CharSequence? {
        // The cast throws if the preference is not a ListPreference.
        val listPreference = preference as ListPreference
        // A null or empty value shows the not_set string; otherwise the value from h() is the
        // summary.
        return if (TextUtils.isEmpty(listPreference.h())) {
            listPreference.A.getString(R.string.not_set)
        } else {
            listPreference.h()
        }
    }

    override fun next(): Boolean {
        return false
    }

    open fun createDecoder(format: androidx.media3.common.b_2): n9.a_2 {
        val mimeType = format.L
        // A null or unknown MIME type skips the when and reaches the throw below.
        if (mimeType != null) {
            when (mimeType) {
                "application/vnd.dvb.ait" -> return w2.a_2()
                "application/x-icy" -> return y2.a_2()
                "application/id3" -> return z2.c_2(null)
                "application/x-emsg" -> return x2.a_2()
                "application/x-scte35" -> return b3.a_2()
            }
        }
        throw IllegalArgumentException("Attempted to create decoder for unsupported MIME type: $mimeType")
    }

    // One fixed selection for a single track, an adaptive one for several
    open fun createTrackSelections(
        definitions: Array<k2.r_2?>,
        bandwidthMeter: l2.c_2?
    ): Array<k2.t_2?> {
        // Computed once for all definitions; entry i belongs to definitions[i].
        val checkpointsList = k2.b_2.u(definitions)
        val selections = arrayOfNulls<k2.t_2>(definitions.size)
        for (i in definitions.indices) {
            val definition = definitions[i]
            // Null definitions and empty track lists leave null at that index, so the result
            // always has the same length as the input.
            if (definition != null) {
                val tracks = definition.b
                if (tracks.size != 0) {
                    val selection: k2.c_2
                    // Example: one track gives u_2 for that track; three tracks give b_2 with the
                    // fixed settings and the checkpoints at the same index.
                    if (tracks.size == 1) {
                        selection = k2.u_2(tracks[0], definition.c, definition.a)
                    } else {
                        val group: a1_2 = definition.a
                        val type = definition.c
                        val checkpoints = checkpointsList[i] as ImmutableList<*>
                        // The same value is passed for two of the b_2 parameters.
                        val duration = 25000L
                        selection = k2.b_2(
                            group, tracks, type, bandwidthMeter, 10000L, duration, duration,
                            1279, 719, 0.7f, 0.75f, checkpoints, u1.a_2.a
                        )
                    }
                    selections[i] = selection
                }
            }
        }
        return selections
    }

    override fun u(): q.g_2 {
        return lk.c_2.v()
    }

    open fun isExtended(): Boolean {
        // True only when the runtime object is an f_2 or a subclass of it.
        return this is f_2
    }

    open fun drawEdge(length: Float, offset: Float, fraction: Float, path: v_2) {
        // Ignores offset and fraction; every call passes length and 0 to path.c.
        path.c(length, 0.0f)
    }

    open fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        // Returns the listener unchanged, just as wrapInputConnection returns its connection.
        return listener
    }
}
