/*
 * Collects static helpers for Android views, compressed byte streams and analytics events, plus
 * abstract instance hooks left for subclasses. View helpers keep an elevation-aware background's
 * offset in step with the summed elevation of its ancestors, tint text-field icons by merging the
 * layout's and the icon's drawable states, and resolve colors, drawables and dimensions from
 * styled attributes. Byte helpers deflate whole arrays, inflate stream data with strict length
 * checks, and read or write little-endian integers. Analytics helpers turn domain values into
 * ordered parameter maps before passing them to one shared tracker instance. The only static state
 * is a flag recording whether layout suppression works below API 29.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import analytics.AnalyticsTracker3;
import analytics.AnalyticsValue;
import analytics.DefectFilter;
import analytics.LessonId;
import analytics.LessonRatingValue;
import analytics.LessonType;

import api.FailureCallbacks;
import api.StateCallbacks;

import app.bridge.AlternateShapeStrategy;
import app.bridge.DefaultShapeStrategy;
import app.bridge.ElevationDrawable;
import app.bridge.ElevationState;

import client.ClientCallbacks;
import client.Resource;

import com.adobe.marketing.mobile.Event;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.launchdarkly.sdk.android.p0_2;

import config.ConfigParams;

import app.dashboard.LayoutGeometry;

import elevation.ElevationConfig;

import graphics.DrawableLoader;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import kotlin.NoWhenBranchMatchedException;

import logging.LogUtils;

import resources.ColorStateListLoader;

import shared.library.analytics.AnalyticsAction;
import shared.library.analytics.DefectFilterType;
import shared.library.brideVex.domain.DefectFilterTypeEnum;
import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType;

import tracking.AnalyticsParams;

import viewcompat.UnhandledKeyEventUtil;
import viewcompat.ViewAccessibilityCompat;
import viewcompat.ViewFocusCompat;
import viewcompat.ViewOffsetCompat;

public abstract class AppUtils {
    /**
     * Starts true and is cleared the first time suppressLayout throws NoSuchMethodError below API
     * 29; nothing in this class sets it back to true.
     */
    public static boolean suppressLayoutSupported = true;

    /**
     * Recomputes the background's offset as the sum of every ancestor View's elevation, as
     * reported by ViewOffsetCompat.getElevation, and asks the drawable to update only when that
     * sum changed. Nothing happens unless the drawable's config is present and enabled. For
     * example, a view nested under parents at 2 and 4 gets offset 6, and a second call with the
     * same hierarchy leaves the drawable untouched.
     */
    public static void updateElevationOffset(View view, ElevationDrawable shapedBackground) {
        ElevationConfig config = shapedBackground.state.elevationConfig;
        if (config != null && config.enabled) {
            WeakHashMap weakHashMap = UnhandledKeyEventUtil.viewMap;
            float offset = 0.0F;
            // The walk stops at the first parent that is not a View, such as the root's non-View
            // parent, so only View ancestors add to the offset.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                offset += ViewOffsetCompat.getElevation((View) parent);
            }
            ElevationState state = shapedBackground.state;
            // Comparing before writing skips updateElevation when the offset has not moved.
            if (state.elevationOffset != offset) {
                state.elevationOffset = offset;
                shapedBackground.updateElevation();
            }

        }

    }

    /**
     * Maps 1 to the alternate strategy, and 0 and every other value, including negatives, to the
     * default one. A new instance is built on every call.
     */
    public static LayoutGeometry toShapeStrategy(int $this$toShapeStrategy) {
        switch ($this$toShapeStrategy) {
            case 0:
                return new DefaultShapeStrategy();
            case 1:
                return new AlternateShapeStrategy();
            default:
                return new DefaultShapeStrategy();
        }
    }

    public abstract Resource createClient(Context context, Looper looper, ClientCallbacks clientCallbacks, a8.b_2 connectionCallbacks, FailureCallbacks failureCallbacks, StateCallbacks stateCallbacks);

    /**
     * From API 29 the call is made directly. Below that, once an attempt has failed, later calls
     * on that device do nothing at all and layout stays unsuppressed.
     */
    public static void setSuppressLayout(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(suppress);
        } else if (suppressLayoutSupported) {
            // Older platforms may lack the method; stop trying after the first failure
            try {
                viewGroup.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                suppressLayoutSupported = false;
            }
        }

    }

    /**
     * Views whose background is not an ElevationDrawable are ignored, including a null background,
     * because instanceof is false for null.
     */
    public static void setShapeElevation(View view, float elevation) {
        Drawable background = view.getBackground();
        if (background instanceof ElevationDrawable) {
            ((ElevationDrawable) background).setElevation(elevation);
        }

    }

    /**
     * Re-syncs the ancestor-derived offset for a view, and like setShapeElevation it skips any
     * other background type.
     */
    public static void refreshElevationOffset(View view) {
        Drawable background = view.getBackground();

        if (background instanceof ElevationDrawable) {
            updateElevationOffset(view, (ElevationDrawable) background);
        }

    }

    /**
     * Compresses the whole array in one pass at the fastest level and returns zlib-wrapped bytes.
     * Closing the stream in try-with-resources finishes the deflater and flushes its output before
     * toByteArray runs. The finally block frees the Deflater's native memory, which the stream
     * does not do for a deflater it was handed.
     */
    public static byte[] deflate(byte[] input) throws IOException {
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(outputStream, deflater)) {
            deflaterOutputStream.write(input);
        } finally {
            deflater.end();
        }
        return outputStream.toByteArray();
    }

    /**
     * Keeps only the low 16 bits, low byte first, so 0x12345 is written as 0x45, 0x23.
     */
    public static final void writeShortLE(ByteArrayOutputStream $this$writeShortLE, int value) throws IOException {
        writeLongLE($this$writeShortLE, (long) value, 2);
    }

    // Writes the lowest byteCount bytes of value in little-endian order
    public static void writeLongLE(ByteArrayOutputStream outputStream, long value, int byteCount) throws IOException {
        byte[] bytes = new byte[byteCount];
        for (int idx = 0; idx < byteCount; idx++) {
            // Each pass isolates one byte: for value 0x0102 and idx 1 the mask is 0xFF00, and the
            // masked bits shift down to 0x01.
            long mask = 0xffL << (idx * 8);
            long maskedBits = (value & mask) >> (idx * 8);
            bytes[idx] = (byte) maskedBits;
        }
        outputStream.write(bytes);
    }

    /**
     * Reads exactly byteCount bytes and assembles them low byte first. Masking with 0xff stops a
     * negative byte from sign-extending into higher bits. For bytes 0x34, 0x12 the result is
     * 0x1234; with byteCount 8 a top byte of 0x80 or more makes the result negative.
     */
    public static long readLittleEndianLong(int byteCount, InputStream inputStream) throws IOException {
        byte[] bytes = AppUtils.readFully(byteCount, inputStream);
        long result = 0L;
        for (int index = 0; index < byteCount; index++) {
            result += ((long) bytes[index] & 0xffL) << index * 8;
        }
        return result;
    }

    /**
     * Loops because a single read may return fewer bytes than asked. An end of stream before
     * byteCount bytes arrive throws IllegalStateException instead of returning a short array. A
     * byteCount of zero returns an empty array without reading.
     */
    public static final byte[] readFully(int byteCount, InputStream inputStream) throws IOException {
        byte[] result = new byte[byteCount];
        int offset = 0;
        while (offset < byteCount) {
            int bytesRead = inputStream.read(result, offset, byteCount - offset);
            if (bytesRead < 0) {
                throw new IllegalStateException(
                        n5_2.i("Not enough bytes to read: ", byteCount));
            }
            offset += bytesRead;
        }
        return result;
    }

    /**
     * Reads compressed bytes in 2048-byte chunks, hands each chunk to the Inflater and appends the
     * decompressed bytes into one array of deflatedLength bytes. inflatedLength is compared with
     * the number of bytes read from the stream, not with the decompressed count. The call throws
     * IllegalStateException on an early end of stream, on corrupt data, or when the read count or
     * the inflater's finished state is wrong afterwards. The Inflater's native memory is freed in
     * every case.
     */
    public static final byte[] inflate(FileInputStream inputStream, int inflatedLength, int deflatedLength) throws IOException {
        Inflater inflater = new Inflater();

        byte[] output;
        try {
            output = new byte[deflatedLength];
            byte[] buffer = new byte[2048];
            int bytesRead = 0;
            int bytesInflated = 0;
            // The loop ends when the compressed data ends, when a preset dictionary would be
            // needed, or once enough stream bytes have been read. The checks after the loop decide
            // which of these counts as success.
            while (!inflater.finished() && !inflater.needsDictionary() && bytesRead < inflatedLength) {
                int readCount = inputStream.read(buffer);
                if (readCount < 0) {
                    String message = "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected " + inflatedLength + " bytes";
                    throw new IllegalStateException(message);
                }

                inflater.setInput(buffer, 0, readCount);

                try {
                    // The output offset moves forward by what this call produced, so successive
                    // chunks fill the array without gaps.
                    bytesInflated += inflater.inflate(output, bytesInflated, deflatedLength - bytesInflated);
                    bytesRead += readCount;
                } catch (DataFormatException e) {
                    // Corrupt compressed data surfaces as IllegalStateException carrying the
                    // inflater's message, like the other failure paths.
                    throw new IllegalStateException(e.getMessage());
                }
            }

            if (bytesRead != inflatedLength) {
                String message = "Didn't read enough bytes during decompression. expected=" + inflatedLength + " actual=" + bytesRead;
                throw new IllegalStateException(message);
            }

            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
        } finally {
            inflater.end();
        }
        return output;
    }

    /**
     * Rewraps a checklist holder's layout and content views as a BrideVexViewHolder. A null holder
     * is rejected with a NullPointerException before anything is read.
     */
    public static BrideVexViewHolder toSummary(ChecklistItemViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");

        return new BrideVexViewHolder(holder.layout, holder.content);
    }

    /**
     * Mutates the icon's drawable first, so changes stay off other users of the same constant
     * state. For a stateful tint, the drawable states of the layout and the icon are joined,
     * layout first. The one matching color, or the default when none matches, is wrapped in a
     * single-color list and passed to k0.b_2.h. A stateless or null tint is passed on unchanged.
     */
    public static void applyIconTint(TextInputLayout layout, CheckableImageButton iconHolder, ColorStateList tint, PorterDuff.Mode tintMode) {
        Drawable drawable = iconHolder.getDrawable();
        if (drawable != null) {
            drawable = drawable.mutate();
            if (tint != null && tint.isStateful()) {
                int[] layoutState = layout.getDrawableState();
                int[] iconState = iconHolder.getDrawableState();
                int layoutStateSize = layoutState.length;
                // Merging lets a selector match states of either view. copyOf makes room and
                // arraycopy fills the tail, so lengths 3 and 2 give a merged array of 5 entries.
                int[] mergedState = Arrays.copyOf(layoutState, layoutStateSize + iconState.length);
                System.arraycopy(iconState, 0, mergedState, layoutStateSize, iconState.length);
                int newColor = tint.getColorForState(mergedState, tint.getDefaultColor());
                k0.b_2.h(drawable, ColorStateList.valueOf(newColor));
            } else {
                k0.b_2.h(drawable, tint);
            }

            // A null mode skips the second call entirely.
            if (tintMode != null) {
                k0.b_2.i(drawable, tintMode);
            }
        }

        // mutate may return a different instance, so the holder is updated only when it no longer
        // holds the drawable worked on. With a null drawable both sides are null and nothing
        // changes.
        if (iconHolder.getDrawable() != drawable) {
            iconHolder.setImageDrawable(drawable);
        }

    }

    /**
     * Re-resolves a stateful tint against the current merged states. Unlike applyIconTint, it does
     * nothing for a missing drawable or for a null or stateless tint, and when it acts it always
     * sets the mutated drawable back on the holder.
     */
    public static void applyIconTintStateful(TextInputLayout layout, CheckableImageButton iconHolder, ColorStateList tint) {
        Drawable drawable = iconHolder.getDrawable();
        if (iconHolder.getDrawable() != null && tint != null && tint.isStateful()) {
            int[] layoutState = layout.getDrawableState();
            int[] iconState = iconHolder.getDrawableState();
            int layoutStateSize = layoutState.length;
            int[] mergedState = Arrays.copyOf(layoutState, layoutStateSize + iconState.length);
            System.arraycopy(iconState, 0, mergedState, layoutStateSize, iconState.length);
            int newColor = tint.getColorForState(mergedState, tint.getDefaultColor());
            Drawable mutated = drawable.mutate();
            k0.b_2.h(mutated, ColorStateList.valueOf(newColor));
            iconHolder.setImageDrawable(mutated);
        }

    }

    /**
     * All flags follow from two facts: whether the icon already has a click listener, and whether
     * a long-click listener is passed. The listener itself is not attached here. With neither, the
     * icon becomes unfocusable and importantForAccessibility is set to no (2). With either one, it
     * becomes focusable and the value is yes (1).
     */
    public static final void setupIconInteraction(CheckableImageButton iconHolder, View.OnLongClickListener onLongClickListener) {
        WeakHashMap weakHashMap = UnhandledKeyEventUtil.viewMap;
        boolean isClickable = ViewFocusCompat.hasClickListeners(iconHolder);
        boolean isLongClickable = onLongClickListener != null;
        boolean isInteractive = isClickable || isLongClickable;
        iconHolder.setFocusable(isInteractive);
        iconHolder.setClickable(isClickable);
        iconHolder.setPressable(isClickable);
        iconHolder.setLongClickable(isLongClickable);
        ViewAccessibilityCompat.setImportantForAccessibility(iconHolder, isInteractive ? 1 : 2);
    }

    /**
     * A non-zero resource id loaded through ColorStateListLoader takes priority. An absent value,
     * a raw color with no resource id, or a loader result of null falls through to the
     * TypedArray's own lookup, which returns null when the attribute is undefined.
     */
    public static ColorStateList readColorStateList(Context context, TypedArray arr, int index) {
        if (arr.hasValue(index)) {
            int resId = arr.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList colorStateList = ColorStateListLoader.load(context, resId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }

        return arr.getColorStateList(index);
    }

    /**
     * Uses the same order of lookups as readColorStateList, applied to an ActionContext instead of
     * a TypedArray.
     */
    public static ColorStateList readColorStateListFromAttrs(Context context, ActionContext arr, int index) {
        if (arr.hasValue(index)) {
            int resId = arr.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList colorStateList = ColorStateListLoader.load(context, resId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }

        return arr.getColorStateList(index);
    }

    /**
     * Returns a pixel size for index, or fallback when nothing usable is found. Type 2 is
     * TypedValue.TYPE_ATTRIBUTE, whose data holds the id of the referenced attribute. The
     * one-element array fetched from the theme is recycled before returning.
     */
    public static int readDimensionPixelSize(Context context, TypedArray array, int index, int fallback) {
        TypedValue value = new TypedValue();
        // A theme attribute reference is resolved against the current theme
        if (array.getValue(index, value) && value.type == 2) {
            TypedArray themeArray = context.getTheme().obtainStyledAttributes(new int[]{value.data});
            int dimension = themeArray.getDimensionPixelSize(0, fallback);
            themeArray.recycle();
            return dimension;
        } else {
            return array.getDimensionPixelSize(index, fallback);
        }
    }

    /**
     * Uses the same order of lookups as the color readers: a non-zero resource id loaded through
     * DrawableLoader wins, otherwise the TypedArray's own drawable is returned, which is null when
     * the attribute is absent.
     */
    public static Drawable readDrawable(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                Drawable drawable = DrawableLoader.loadDrawable(context, resId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return array.getDrawable(index);
    }

    /**
     * Maps each domain filter constant to the analytics constant of the same name and sends a
     * click event with one parameter. An unmapped constant throws NoWhenBranchMatchedException
     * instead of tracking a null type.
     */
    public static void trackDefectFilterClick(DefectFilterTypeEnum filterType) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        DefectFilterType type = null;
        switch (filterType) {
            case ALL:
                type = DefectFilterType.ALL;
                break;

            case CLOSED:
                type = DefectFilterType.CLOSED;
                break;

            case ACTIVE:
                type = DefectFilterType.ACTIVE;
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        AnalyticsTracker3 tracker = AnalyticsTracker3.INSTANCE;
        AnalyticsAction action = AnalyticsAction.DEFECT_FILTER_CLICKED;
        AnalyticsValue[] values = {new DefectFilter(type)};
        // The map is filled through AnalyticsParams.put and passed to the shared tracker instance,
        // and insertion order is kept.
        LinkedHashMap map = new LinkedHashMap<>();
        AnalyticsParams.put(map, values[0]);
        tracker.track(action, map);
    }

    /**
     * Sends one rating event with three parameters in this order: lesson id, the type's string
     * value, then the rating. Only the type and the rating are null-checked, so a null lessonId
     * reaches LessonId unchanged.
     */
    public static void trackLessonRating(String lessonId, LessonsContentType lessonType, String ratingValue) {
        Intrinsics.checkNotNullParameter(lessonType, "lessonType");
        Intrinsics.checkNotNullParameter(ratingValue, "ratingValue");
        AnalyticsValue[] values = new AnalyticsValue[3];
        values[0] = new LessonId(lessonId);
        values[1] = new LessonType(lessonType.getStringValue());
        values[2] = new LessonRatingValue(ratingValue);
        LinkedHashMap map = new LinkedHashMap<>();
        for (int i = 0; i < 3; i++) {
            AnalyticsParams.put(map, values[i]);
        }
        AnalyticsTracker3.INSTANCE.track(AnalyticsAction.ECO_DRIVER_LESSON_RATING_CLICK, map);
    }

    /**
     * Scales of 1.3 and above count as large, so exactly 130% of the default size returns true.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }

    /**
     * Reads to end of stream in 1 KB chunks and decodes all bytes at once as UTF-8, so a
     * multi-byte character split across two chunks still decodes whole. Returns null for a null
     * stream, and also when a read fails, after logging it. The stream is not closed here.
     */
    public static final String streamToString(InputStream stream) {
        if (stream == null) {
            return null;
        }
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        try {
            for (int length; (length = stream.read(buffer, 0, buffer.length)) != -1; ) {
                result.write(buffer, 0, length);
            }

            byte[] data = result.toByteArray();
            return new String(data, StandardCharsets.UTF_8);
        } catch (IOException ioe) {
            LogUtils.error("MobileCore", "StreamUtils", "Unable to convert InputStream to String," + ioe.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Returns null when the event carries no data; otherwise it returns whatever p0_2.P yields for
     * the key triggeredconsequence with Object.class and a null fallback.
     */
    public static final Map getTriggeredConsequenceMap(Event $this$getTriggeredConsequenceMap) {
        Map triggeredconsequenceMap;
        Map eventData = $this$getTriggeredConsequenceMap.e;
        if (eventData == null) {
            triggeredconsequenceMap = null;
        } else {
            triggeredconsequenceMap = p0_2.P(Object.class, eventData, "triggeredconsequence", null);
        }

        return triggeredconsequenceMap;
    }

    /**
     * Passes the triggeredconsequence map, which may be null, straight to p0_2.P with key detail,
     * so no null check happens in this method.
     */
    public static final Map getDetailMap(Event $this$getDetailMap) {
        Map detailMap;
        detailMap = p0_2.P(Object.class, getTriggeredConsequenceMap($this$getDetailMap), "detail", null);
        return detailMap;
    }

    /**
     * Keys 0 to 6 map in order to FIT_XY, FIT_START, FIT_CENTER, FIT_END, CENTER, CENTER_CROP and
     * CENTER_INSIDE. Any other key, such as 7 or -1, yields CENTER, the same as key 4, so MATRIX
     * is never returned.
     */
    public static ImageView.ScaleType toScaleType(int key) {
        switch (key) {
            case 0: {
                return ImageView.ScaleType.FIT_XY;
            }
            case 1: {
                return ImageView.ScaleType.FIT_START;
            }
            case 2: {
                return ImageView.ScaleType.FIT_CENTER;
            }
            case 3: {
                return ImageView.ScaleType.FIT_END;
            }
            case 4: {
                return ImageView.ScaleType.CENTER;
            }
            case 5: {
                return ImageView.ScaleType.CENTER_CROP;
            }
            case 6: {
                return ImageView.ScaleType.CENTER_INSIDE;
            }
        }
        return ImageView.ScaleType.CENTER;
    }

    /**
     * None of the static helpers above call these abstract instance hooks.
     */
    public abstract void onError(Throwable error);

    public abstract AppUtils configure(ConfigParams params);

    public abstract void dispatch(DataState state);
}
