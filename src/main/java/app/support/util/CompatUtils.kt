/*
 * Groups standalone helpers: a checksummed header parser with its size table, a decoder that
 * builds o2.e_2 codebooks from a raw or deflated chunked buffer, clamps, span replacement, quiet
 * closing, a permission check that also consults app ops, a view-tag setter, collection-to-array
 * copies and API-level switches for EdgeEffect. parseFrameHeader calls decodeFrameSize on the same
 * buffer it is reading, before reading the checksum. Apart from that call, each function works
 * alone, and the top-level reflection fields are the only shared mutable state.
 */
package app.support.util

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.Process
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.EdgeEffect
import androidx.lifecycle.LifecycleOwner
import com.garvivik.driverapp.android.R
import java.io.IOException
import java.lang.reflect.Field
import java.util.Arrays
import java.util.zip.Inflater
import p2.t_2
import p2.v_2
import u1.r_2
import u1.y_2
import w1.u_2

// Cached reflection lookups.
@JvmField
var reflectedField: Field? = null

/**
 * The separate flag lets a lookup that returned null be told apart from one not yet made.
 */
@JvmField
var reflectedFieldFetched: Boolean = false

@JvmField
var reflectedClass: Class<*>? = null

@JvmField
var reflectedClassFetched: Boolean = false

@JvmField
var secondReflectedField: Field? = null

@JvmField
var secondReflectedFieldFetched: Boolean = false

@JvmField
var thirdReflectedField: Field? = null

@JvmField
var thirdReflectedFieldFetched: Boolean = false

/**
 * Returns true only when every field of the header word agrees with inputBuffer and the checksum
 * matches. frameHeader.a is written partway through, so it can be set even when false is returned.
 */
fun r_2.parseFrameHeader(inputBuffer: v_2, expectedSyncWord: Int, frameHeader: t_2): Boolean {
    var start = b

    val headerWord = v()
    // The bits above 16 must equal expectedSyncWord, and the lowest of them decides below whether
    // sampleCount is multiplied by inputBuffer.b.
    val sync = headerWord ushr 16
    if (sync != expectedSyncWord.toLong()) {
        return false
    }

    val mpeg1 = sync and 0x1L == 1L
    val bitrateIndex = ((headerWord shr 12) and 0xFL).toInt()
    val sampleRateIndex = ((headerWord shr 8) and 0xFL).toInt()
    val padding = ((headerWord shr 4) and 0xFL).toInt()
    val channelMode = ((headerWord shr 1) and 7L).toInt()
    val noCrc = headerWord and 0x1L == 1L

    // Field values 0 to 7 must equal inputBuffer.g - 1, so 1 when g is 2. Values 8 to 10 pass only
    // when g is 2, and 11 to 15 always fail.
    val validChannelCount = if (padding <= 0x7) {
        padding == inputBuffer.g - 1
    } else {
        padding <= 0xA && inputBuffer.g == 2
    }
    // A channelMode of 0 matches anything, any other value must equal inputBuffer.i, and a set
    // lowest bit rejects the header.
    if (!validChannelCount ||
        (channelMode != 0 && channelMode != inputBuffer.i) || noCrc
    ) {
        return false
    }

    // A NumberFormatException from A() counts as a malformed header rather than propagating.
    val sampleCount = try {
        A()
    } catch (e: NumberFormatException) {
        return false
    }

    val sampleSize = if (mpeg1) sampleCount else sampleCount * inputBuffer.b
    frameHeader.a = sampleSize
    // For indices 6 and 7, decodeFrameSize calls u() or z() on this same object, so it must run
    // before the checksum is read by u() below.
    val frameSize = decodeFrameSize(bitrateIndex, this)
    if (frameSize == -1 || frameSize > inputBuffer.b) {
        return false
    }

    // Index 0 skips the check, and 1 to 11 must equal inputBuffer.f. Index 12 compares u() * 1000
    // with inputBuffer.e, 13 compares z(), 14 compares z() * 10, and 15 fails. For example, index
    // 14 with z() = 4410 needs e = 44100.
    if (sampleRateIndex != 0) {
        if (sampleRateIndex <= 11) {
            if (sampleRateIndex != inputBuffer.f) {
                return false
            }
        } else {
            val sampleRate = inputBuffer.e
            if (sampleRateIndex == 12) {
                if (u() * 1000 != sampleRate) {
                    return false
                }
            } else {
                if (sampleRateIndex > 14) {
                    return false
                }
                val rate = z()
                if ((if (sampleRateIndex == 14) rate * 10 else rate) != sampleRate) {
                    return false
                }
            }
        }
    }

    val crc = u()
    val frameEndPosition = b
    val bytes = a
    // Table-driven checksum over the header bytes that precede the checksum byte.
    var computedCrc = 0
    while (start < frameEndPosition - 1) {
        // Each step indexes y_2.n with the running value XOR the byte as 0..255, so the table must
        // hold at least 256 entries.
        computedCrc = y_2.n[computedCrc xor (bytes[start].toInt() and 0xFF)]
        start++
    }
    return crc == computedCrc
}

/**
 * Index 1 gives 192. Indices 2 to 5 give 576 doubled per step, so 3 gives 1152, and 8 to 15 give
 * 256 doubled per step, so 10 gives 1024. Indices 6 and 7 give one more than u() or z(), and any
 * other index gives -1.
 */
fun decodeFrameSize(bitrateIndex: Int, scratch: r_2): Int {
    val frameSize: Int
    when (bitrateIndex) {
        1 -> frameSize = 192
        2, 3, 4, 5 -> frameSize = 576 * (1 shl bitrateIndex - 2)
        6 -> frameSize = scratch.u() + 1
        7 -> frameSize = scratch.z() + 1
        8, 9, 10, 11, 12, 13, 14, 15 -> frameSize = 256 * (1 shl bitrateIndex - 8)
        else -> frameSize = -1
    }
    return frameSize
}

/**
 * Returns null on any tag, bounds or validation failure. It returns an empty list when position
 * already starts at or past limit; otherwise it returns one codebook per matching chunk, in order.
 */
fun parseChunks(data: r_2): ArrayList<o2.e_2>? {
    if (data.u() != 0) {
        return null
    }
    data.G(7)
    val entryCount = data.g()
    val input: r_2
    // The value is compared as a tag, not used as a count: it selects whether input is an inflated
    // copy or data itself.
    if (entryCount == 1684433976) {
        // "dfl8": the payload is deflate-compressed
        input = r_2()
        val inflater = Inflater(true)
        try {
            if (!y_2.C(data, input, inflater)) {
                return null
            }
        } finally {
            // end() runs even when C returns false or throws, so the inflater's native memory is
            // always released.
            inflater.end()
        }
    } else if (entryCount == 1918990112) {
        // "raw ": the payload is stored uncompressed
        input = data
    } else {
        return null
    }
    val codebooks = ArrayList<o2.e_2>()
    var position = input.b
    val limit = input.c
    while (position < limit) {
        // chunkSize is the chunk's end offset. A zero or negative length, or an end past limit,
        // aborts the whole parse.
        val chunkSize = input.g() + position
        if (chunkSize <= position || chunkSize > limit) {
            return null
        }
        // Only "mesh" chunks are decoded, the others are skipped
        if (input.g() != 1835365224) {
            input.F(chunkSize)
            position = chunkSize
            continue
        }
        val valueCount = input.g()
        var codebook: o2.e_2? = null
        // Runs at most once, so any failed check can break out with codebook still null, which
        // makes the function return null.
        loop@ while (true) {
            if (valueCount < 0 || valueCount > 10000) break
            val values = FloatArray(valueCount)
            for (i in 0 until valueCount) {
                values[i] = Float.fromBits(input.g())
            }
            val lookupValueCount = input.g()
            if (lookupValueCount < 0 || lookupValueCount > 32000) break
            val log2 = Math.log(2.0)
            // Enough bits for zigzag deltas up to valueCount: a valueCount of 5 gives ceil(log2
            // 10) = 4 bits.
            val entryBits = Math.ceil(Math.log(valueCount * 2.0) / log2).toInt()
            val bitsArray = r1.k_2(input.a, 1)
            bitsArray.p(input.b * 8)
            val lookupValues = FloatArray(lookupValueCount * 5)
            val entries = IntArray(5)
            var index = 0
            // Each entry is stored as a zigzag-encoded delta to the previous one in its column
            for (i in 0 until lookupValueCount) {
                for (j in 0 until 5) {
                    val previous = entries[j]
                    val encoded = bitsArray.i(entryBits)
                    // Zigzag decoding maps 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2. The result is added
                    // to the column's previous entry, which starts at 0.
                    val entry = ((encoded shr 1) xor -(encoded and 1)) + previous
                    if (entry >= valueCount || entry < 0) {
                        break@loop
                    }
                    // lookupValues holds 5 floats per row, each picked from values by the decoded
                    // entry.
                    lookupValues[index] = values[entry]
                    entries[j] = entry
                    index++
                }
            }
            // The value from g() is rounded up to a multiple of 8 before numCodewords is read; for
            // example, 43 becomes 48.
            bitsArray.p((bitsArray.g() + 7) and 7.inv())
            val numCodewords = bitsArray.i(32)
            // Each codeword takes at least 48 bits, so the count cannot exceed what the buffer holds
            if (numCodewords < 0 || numCodewords > (limit * 8L - bitsArray.g()) / 48) {
                break@loop
            }
            val codewords = arrayOfNulls<e.i_2>(numCodewords)

            for (i in 0 until numCodewords) {
                val firstByte = bitsArray.i(8)
                val secondByte = bitsArray.i(8)
                val codewordLength = bitsArray.i(32)
                if (codewordLength < 0 || codewordLength > 128000) {
                    break@loop
                }

                // Sized like entryBits but from lookupValueCount: 100 gives ceil(log2 200) = 8.
                val indexBits = Math.ceil(Math.log(lookupValueCount * 2.0) / log2).toInt()
                val cwLengthsLong = FloatArray(codewordLength * 3)
                val secondaryValues = FloatArray(codewordLength * 2)
                // Restarts at 0 for each codeword and accumulates zigzag deltas, staying within
                // 0..lookupValueCount-1.
                var lookupIndex = 0
                for (j in 0 until codewordLength) {
                    val encoded = bitsArray.i(indexBits)
                    lookupIndex += (encoded shr 1) xor -(encoded and 1)
                    if (lookupIndex < 0 || lookupIndex >= lookupValueCount) {
                        break@loop
                    }
                    val offset = lookupIndex * 5
                    // The first three floats of a row go to cwLengthsLong and the last two to
                    // secondaryValues, so both arrays stay aligned by j.
                    cwLengthsLong[j * 3] = lookupValues[offset]
                    cwLengthsLong[j * 3 + 1] = lookupValues[offset + 1]
                    cwLengthsLong[j * 3 + 2] = lookupValues[offset + 2]
                    secondaryValues[j * 2] = lookupValues[offset + 3]
                    secondaryValues[j * 2 + 1] = lookupValues[offset + 4]
                }

                codewords[i] = e.i_2(firstByte, cwLengthsLong, secondaryValues, secondByte)
            }
            codebook = o2.e_2(codewords)
            break
        }

        if (codebook == null) {
            return null
        }
        codebooks.add(codebook)
        // The chunk end is passed to F and becomes the new position, whatever the bit reader
        // consumed.
        input.F(chunkSize)
        position = chunkSize
    }
    return codebooks
}

fun clampInt(value: Int, low: Int, high: Int): Int =
    if (value < low) low else if (value > high) high else value

fun clampFloat(value: Float, low: Float, high: Float): Float =
    if (value < low) low else if (value > high) high else value

/**
 * Removes spans of the same class that have exactly these bounds and SPAN_EXCLUSIVE_EXCLUSIVE
 * flags before adding span, so repeated calls do not stack duplicates. Spans with other bounds or
 * flags are kept.
 */
fun replaceSpan(editable: SpannableStringBuilder, span: Any, start: Int, end: Int) {
    val spans = editable.getSpans(start, end, span.javaClass)
    spans.forEach {
        if (editable.getSpanStart(it) == start &&
            editable.getSpanEnd(it) == end &&
            editable.getSpanFlags(it) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ) {
            editable.removeSpan(it)
        }
    }
    editable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Null does nothing, and only IOException is swallowed; any other exception from close()
 * propagates.
 */
fun closeQuietly(dataSource: u_2?) {
    if (dataSource != null) {
        try {
            dataSource.close()
        } catch (e: IOException) {
            // Ignore.
        }
    }
}

/**
 * Returns PERMISSION_GRANTED (0), or PERMISSION_DENIED (-1) when the permission is not held or no
 * package is found. It returns -2 when the permission is held but its app-op mode is not
 * MODE_ALLOWED.
 */
fun checkOpPermission(context: Context, permission: String): Int {
    val pid = Process.myPid()
    val uid = Process.myUid()
    var packageName: String? = context.packageName
    val result: Int = context.checkPermission(permission, pid, uid)
    return if (result == PackageManager.PERMISSION_DENIED) {
        PackageManager.PERMISSION_DENIED
    } else {
        val op: String? = f0.h_2.d(permission)
        // When f0.h_2.d returns null, the permission result alone decides.
        if (op == null) {
            PackageManager.PERMISSION_GRANTED
        } else {
            // Without a package name, the first package listed for uid is used, and an empty list
            // means denied.
            if (packageName == null) {
                val packages: Array<String>? =
                    context.packageManager.getPackagesForUid(uid)
                if (packages == null || packages.isEmpty()) {
                    return PackageManager.PERMISSION_DENIED
                }
                packageName = packages[0]
            }

            val mode: Int = if (Process.myUid() == uid &&
                r0.b_2.a(context.packageName, packageName)
            ) {
                // On API 29 and up, the mode is checked for Binder.getCallingUid() with
                // packageName. Only if that is MODE_ALLOWED is it checked again for uid with
                // f0.i_2.b(context), and the later result is the one kept.
                if (Build.VERSION.SDK_INT >= 29) {
                    val appOpsManager = f0.i_2.c(context)
                    var mode = f0.i_2.a(
                        appOpsManager,
                        op,
                        Binder.getCallingUid(),
                        packageName
                    )
                    if (mode == AppOpsManager.MODE_ALLOWED) {
                        mode = f0.i_2.a(
                            appOpsManager,
                            op,
                            uid,
                            f0.i_2.b(context)
                        )
                    }
                    mode
                } else {
                    f0.h_2.c(f0.h_2.a(context, AppOpsManager::class.java), op, packageName)
                }
            } else {
                f0.h_2.c(f0.h_2.a(context, AppOpsManager::class.java), op, packageName)
            }
            // The permission is held but its app op is not allowed
            if (mode != AppOpsManager.MODE_ALLOWED) {
                return -2
            }
            PackageManager.PERMISSION_GRANTED
        }
    }
}

fun View.setViewTreeLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    // Stores the owner under the view_tree_lifecycle_owner tag; passing null clears it.
    setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner)
}

/**
 * Copies by iterating rather than trusting size. If the iterator yields more elements than size,
 * the array grows by about half, for example from 6 to (6*3+1) ushr 1 = 9; if it yields fewer, the
 * result is trimmed to the count.
 */
fun toArray(collection: Collection<*>): Array<Any?> {
    val len = collection.size
    if (len == 0) {
        return EMPTY_OBJECTS
    }
    val it = collection.iterator()
    if (!it.hasNext()) {
        return EMPTY_OBJECTS
    }
    var idx = 0
    var res: Array<Any?> = arrayOfNulls<Any>(len)
    while (true) {
        res[idx++] = it.next()
        if (idx >= res.size) {
            if (!it.hasNext()) {
                return res
            }
            // Near the int limit, growth can fail to exceed idx. newSize is then capped at
            // 2147483645, or OutOfMemoryError is thrown if idx has already reached it.
            var newSize = idx * 3 + 1 ushr 1
            if (newSize <= idx) {
                if (idx >= 2147483645) {
                    throw OutOfMemoryError()
                }
                newSize = 2147483645
            }
            res = Arrays.copyOf(res, newSize)
        } else if (!it.hasNext()) {
            return Arrays.copyOf(res, idx)
        }
    }
}

@JvmField
val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls<Any>(0)

@Suppress("UNCHECKED_CAST")
fun toArray(collection: Collection<*>, a: Array<Any?>): Array<Any?> {
    val len = collection.size
    if (len == 0) {
        // For an empty collection, a itself is returned, with a[0] nulled when a has a slot.
        if (a.isNotEmpty()) a[0] = null
        return a
    }
    val it = collection.iterator()
    if (!it.hasNext()) {
        if (a.isNotEmpty()) a[0] = null
        return a
    }
    var idx = 0
    var res: Array<Any?> = if (len <= a.size) a else java.lang.reflect.Array.newInstance(
        a.javaClass.getComponentType(), len
    ) as Array<Any?>
    while (true) {
        res[idx++] = it.next()
        if (idx >= res.size) {
            if (!it.hasNext()) {
                return res
            }
            var newSize = idx * 3 + 1 ushr 1
            if (newSize <= idx) {
                if (idx >= 2147483645) {
                    throw OutOfMemoryError()
                }
                newSize = 2147483645
            }
            res = Arrays.copyOf(res, newSize)
        } else if (!it.hasNext()) {
            if (res === a) {
                a[idx] = null
                return a
            }
            return Arrays.copyOf(res, idx)
        }
    }
}

fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
    return if (Build.VERSION.SDK_INT >= 31) {
        // Below API 31, 0f is returned without reading edgeEffect.
        w0.e_2.b(edgeEffect)
    } else 0f
}

fun onEdgePull(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    return if (Build.VERSION.SDK_INT >= 31) {
        w0.e_2.c(edgeEffect, deltaDistance, displacement)
    } else {
        // Below API 31, the pull goes to w0.d_2.a and deltaDistance is returned unchanged.
        w0.d_2.a(edgeEffect, deltaDistance, displacement)
        deltaDistance
    }
}
