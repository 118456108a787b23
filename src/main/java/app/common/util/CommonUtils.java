package app.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker3;
import analytics.ErrorMessage;
import analytics.ErrorType;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.FirebaseApp;

import app.dialog.MessageDialog;
import com.google.android.gms.common.internal.Preconditions;
import app.logging2.AppLogger;
import app.tortador.timers.WidgetTimerProperty;
import androidx.appcompat.widget.TintTypedArray;
import app.util3.ResourceStrings;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;
import com.garvivik.driverapp.android.mobile.ui.BaseActivity;
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonBuilder;
import com.garvivik.driverapp.android.mobile.ui.common.dialog.DialogButtonType;
import com.garvivik.driverapp.android.mobile.ui.common.whisper.WhisperType;

import kotlin.Lazy;

import com.google.firebase.messaging.NotificationParams;
import app.ui.base.BaseFragmentInterface;

import com.google.common.io.Closeables;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;
import java.util.zip.GZIPOutputStream;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

import androidx.core.math.MathUtils;



import shared.library.AppError;
import shared.library.analytics.AnalyticsAction;
import shared.library.brideVex.domain.DefectStatus;
import shared.library.veldaria.domain.VehicleIdentifierType;
import shared.library.profile.domain.GasMeasurementType;
import shared.library.profile.domain.ProfileConsumptionUnit;




import unnamed.GeneralUtils;

import whisper.WhisperRunnable;

/**
 * Declared abstract and holds only static members, so callers use it through the class name.
 */
public abstract class CommonUtils {
    public static final int DEFAULT_VALUE = 0;

    public static final int[] PRIMARY_COLOR_ATTRS = {R.attr.colorPrimary};
    public static final int[] PRIMARY_VARIANT_COLOR_ATTRS = {R.attr.colorPrimaryVariant};

    public static void checkMaterialTheme(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray themeAttrs = context.obtainStyledAttributes(attributeSet, R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);
        boolean isMaterialThemeRequired = themeAttrs.getBoolean(1, false);
        // Recycled as soon as the flag is read, before any check can throw, so the array is not
        // left unrecycled on the throwing path.
        themeAttrs.recycle();
        if (isMaterialThemeRequired) {
            TypedValue isMaterialTheme = new TypedValue();
            // Type 18 with data 0 is how TypedValue holds a boolean false, so an explicit
            // isMaterialTheme of false is treated the same as an absent attribute.
            if (!context.getTheme().resolveAttribute(R.attr.isMaterialTheme, isMaterialTheme, true) || (isMaterialTheme.type == 18 && isMaterialTheme.data == 0)) {
                checkStyleAttributes(context, PRIMARY_VARIANT_COLOR_ATTRS, "Theme.MaterialComponents");
            }
        }
        checkStyleAttributes(context, PRIMARY_COLOR_ATTRS, "Theme.AppCompat");
    }

    /**
     * Enforces that a text appearance is set, but only when entry 2 of ThemeEnforcement is true;
     * otherwise it returns at once. With indexes given, every listed index of attrs must hold a
     * resource id; with none given, entry 0 of ThemeEnforcement must. Example: for indexes {3, 5}
     * where index 5 resolves to -1, valid becomes false and the method throws after recycling both
     * arrays.
     */
    public static void checkTextAppearance(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceResIndexes) {
        boolean valid = true;
        TypedArray themeAttrs = context.obtainStyledAttributes(attributeSet, R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);
        if (!themeAttrs.getBoolean(2, false)) {
            themeAttrs.recycle();
            return;
        }
        if (textAppearanceResIndexes.length != 0) {
            TypedArray textAppearanceAttrs = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
            int i = 0;
            while (true) {
                if (i >= textAppearanceResIndexes.length) {
                    break;
                } else if (textAppearanceAttrs.getResourceId(textAppearanceResIndexes[i], -1) == -1) {
                    valid = false;
                    break;
                } else {
                    i++;
                }
            }
            textAppearanceAttrs.recycle();
        } else {
            valid = themeAttrs.getResourceId(0, -1) != -1;
        }
        themeAttrs.recycle();
        if (!valid) {
            throw new IllegalArgumentException("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
        }
    }

    /**
     * Resolves attrs against the context's theme and throws, naming themeName, at the first entry
     * with no value. The array is recycled on both the throwing and the normal path. An empty
     * attrs array passes without error.
     */
    public static void checkStyleAttributes(Context context, int[] attrs, String themeName) {
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs);
        for (int i = 0; i < attrs.length; i++) {
            if (!styledAttrs.hasValue(i)) {
                styledAttrs.recycle();
                throw new IllegalArgumentException(GeneralUtils.concat3("The style on this component requires your app theme to be ", themeName, " (or a descendant)."));
            }
        }
        styledAttrs.recycle();
    }

    /**
     * Joins path to the URI text with one slash at the seam: base "a/b" with "/c" gives "a/b/c",
     * and base "a/" with "c" gives "a/c". Only one leading slash is stripped, so "//c" still
     * contributes one. URI.create throws IllegalArgumentException when the joined text is not a
     * valid URI.
     */
    public static URI appendPath(URI uri, String path) {
        String base = uri.toString();
        String separator = base.endsWith("/") ? "" : "/";
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        return URI.create(new StringBuilder(base).append(separator).append(path).toString());
    }

    /**
     * Decodes two hex digits per byte, high digit first, and accepts either letter case through
     * Character.digit. Example: "0aff" gives {10, -1}, since "ff" is 15*16+15 = 255, which the
     * byte cast stores as -1. An empty string gives an empty array; an odd length or a non-hex
     * character throws IllegalArgumentException.
     */
    public static byte[] hexToBytes(String hexString) {
        if (hexString.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        byte[] bytes = new byte[(hexString.length() / 2)];
        for (int i = 0; i < bytes.length; i++) {
            int charIndex = i * 2;
            int highDigit = Character.digit(hexString.charAt(charIndex), 16);
            int lowDigit = Character.digit(hexString.charAt(charIndex + 1), 16);
            if (highDigit == -1 || lowDigit == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            bytes[i] = (byte) ((highDigit * 16) + lowDigit);
        }
        return bytes;
    }

    /**
     * Inverse of hexToBytes; it always writes lowercase, two characters per byte. Masking with 255
     * turns a signed byte into 0..255 so it can index the digit table: byte -1 becomes 255, giving
     * "f" from 255/16 = 15 and "f" from 255%16 = 15.
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = "0123456789abcdef".toCharArray();
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            int v = b & 255;
            sb.append(hexChars[v / 16]);
            sb.append(hexChars[v % 16]);
        }
        return sb.toString();
    }

    /**
     * Maps the identifier type to a localized label read through the application instance, which
     * must already be set. VIN and NONE share the registration-number label with REGISTRATION. Any
     * constant outside the listed cases throws NoWhenBranchMatchedException, and a null argument
     * fails in the switch itself with NullPointerException.
     */
    public static final String getVehicleIdentifierLabel(VehicleIdentifierType vehicleIdentifierType) {
        String label;
        switch (vehicleIdentifierType) {
            case REGISTRATION: {
                Object[] args = new Object[0];
                DriverApplication application = DriverApplication.instance;
                label = ResourceStrings.getString(args, args.length, application, R.string.Profile_RegistrationNumber, "getString(...)");
                break;
            }
            case ALIAS: {
                Object[] args = new Object[0];
                DriverApplication application = DriverApplication.instance;
                label = ResourceStrings.getString(args, args.length, application, R.string.Profile_Alias, "getString(...)");
                break;
            }
            case CHASSIS: {
                Object[] args = new Object[0];
                DriverApplication application = DriverApplication.instance;
                label = ResourceStrings.getString(args, args.length, application, R.string.Profile_ChassisSerialNumber, "getString(...)");
                break;
            }
            case VIN:
            case NONE: {
                Object[] args = new Object[0];
                DriverApplication application = DriverApplication.instance;
                label = ResourceStrings.getString(args, args.length, application, R.string.Profile_RegistrationNumber, "getString(...)");
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return label;
    }

    /**
     * Same lookup pattern for gas units: KG and NM3 each have their own string, and any other
     * constant throws NoWhenBranchMatchedException.
     */
    public static final String getGasMeasurementLabel(GasMeasurementType gasMeasurementType) {
        String label;
        switch (gasMeasurementType) {
            case KG: {
                Object[] args = new Object[0];
                DriverApplication application = DriverApplication.instance;
                label = ResourceStrings.getString(args, args.length, application, R.string.Profile_Kg, "getString(...)");
                break;
            }
            case NM3: {
                Object[] args = new Object[0];
                DriverApplication application = DriverApplication.instance;
                label = ResourceStrings.getString(args, args.length, application, R.string.Profile_Nm3, "getString(...)");
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return label;
    }

    /**
     * Builds a "distance, consumption" label from two strings joined by a comma and a space;
     * MILES_MPG, for example, gives the mile label followed by the miles-per-gallon label. The two
     * kilometre-based units share the kilometre label and differ only in the consumption part.
     */
    public static final String getConsumptionUnitLabel(ProfileConsumptionUnit profileConsumptionUnit) {
        switch (profileConsumptionUnit) {
            case MILES_MPG:
                return ResourceStrings.getString(R.string.Units_Mile) + ", " + ResourceStrings.getString(R.string.Units_Miles_Gallon);
            case KM_KM_PER_LITRE:
                return ResourceStrings.getString(R.string.Units_KM) + ", " + ResourceStrings.getString(R.string.Units_KM_Litre);
            case KM_LITERS_PER_100_KM:
                return ResourceStrings.getString(R.string.Units_KM) + ", " + ResourceStrings.getString(R.string.Units_Litre_100_KM);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static void logMissingAuthToken() {
        try {
            if (false) {
                throw (ExecutionException) null;
            }
            if (false) {
                throw (InterruptedException) null;
            }
            if (false) {
                throw (TimeoutException) null;
            }
            if (!TextUtils.isEmpty(null)) {
                return;
            }
            Log.w("StorageUtil", "no auth token for request");
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            Log.e("StorageUtil", "error getting token " + e);
        }
    }

    /**
     * Returns a drawable resource id for the status. NONE is drawn like UNREVIEWED, and unknown
     * constants throw NoWhenBranchMatchedException.
     */
    public static final int getDefectStatusIcon(DefectStatus defectStatus) {
        switch (defectStatus) {
            case NONE:
            case UNREVIEWED:
                return R.drawable.ic_service_unreviewed;
            case ACCEPTED:
                return R.drawable.ic_service_reviewed;
            case REJECTED:
                return R.drawable.ic_service_wrong;
            case RESOLVED:
                return R.drawable.ic_service_performed;
            case BOOKED:
                return R.drawable.ic_service_booked;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * String counterpart of getDefectStatusIcon with the same case grouping, so a status's icon
     * and text always come from matching branches.
     */
    public static final int getDefectStatusText(DefectStatus defectStatus) {
        switch (defectStatus) {
            case NONE:
            case UNREVIEWED:
                return R.string.DefectReports_NewSingular;
            case ACCEPTED:
                return R.string.DefectReports_ReviewedSingular;
            case REJECTED:
                return R.string.DefectReports_DefectRejected;
            case RESOLVED:
                return R.string.DefectReports_DefectPerformed;
            case BOOKED:
                return R.string.DefectReports_DefectBooked;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Scans only the toolbar's direct children and collects each TextView whose text matches
     * through TextUtils.equals, which treats two nulls as equal. Nested views are not searched,
     * and no match gives an empty list.
     */
    public static ArrayList findToolbarTextViews(Toolbar toolbar, CharSequence charSequence) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if ((childAt instanceof TextView) && TextUtils.equals(((TextView) childAt).getText(), charSequence)) {
                arrayList.add((TextView) childAt);
            }
        }
        return arrayList;
    }

    /**
     * Compresses everything readable from inputStream into file, replacing its content. The loop
     * ends when read reports end of stream, and finish writes the gzip trailer before the stream
     * is closed. The finally block closes the gzip stream even on failure; with swallowIOException
     * set, a close error is logged rather than thrown, so an error from the body is not hidden.
     * inputStream is left open for the caller.
     */
    public static void gzipStreamToFile(File file, InputStream inputStream) throws IOException {
        byte[] buf = new byte[8192];
        GZIPOutputStream gzipOs = null;
        try {
            gzipOs = new GZIPOutputStream(new FileOutputStream(file));
            while (true) {
                int read = inputStream.read(buf);
                if (read <= 0) {
                    gzipOs.finish();
                    return;
                }
                gzipOs.write(buf, 0, read);
            }
        } finally {
            Closeables.close(gzipOs, true);
        }
    }

    /**
     * Looks the class up through the bootstrap loader (the null loader) without initializing it,
     * and returns false on any lookup failure.
     */
    public static boolean isApplicationClassPresent() {
        try {
            Class.forName("android.app.Application", false, null);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Copies FCM campaign fields from the message bundle into analytics parameters under short
     * keys, then logs them as an event of origin "fcm". Without a default FirebaseApp it logs and
     * returns before reading the bundle. A null bundle is treated as empty, and missing fields are
     * simply left out of params.
     */
    public static void logFcmEventToAnalytics(Bundle bundle, String event) {
        String useDeviceTime;
        try {
            FirebaseApp.getInstance();
        } catch (IllegalStateException e) {
            Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.");
            return;
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        Bundle params = new Bundle();
        String campaignId = bundle.getString("google.c.a.c_id");
        if (campaignId != null) {
            params.putString("_nmid", campaignId);
        }
        String campaignLabel = bundle.getString("google.c.a.c_l");
        if (campaignLabel != null) {
            params.putString("_nmn", campaignLabel);
        }
        String messageLabel = bundle.getString("google.c.a.m_l");
        if (!TextUtils.isEmpty(messageLabel)) {
            params.putString("label", messageLabel);
        }
        String messageChannel = bundle.getString("google.c.a.m_c");
        if (!TextUtils.isEmpty(messageChannel)) {
            params.putString("message_channel", messageChannel);
        }
        String topic = bundle.getString("from");
        // Only a sender starting with "/topics/" counts as a topic; any other sender adds no topic
        // parameter.
        if (topic == null || !topic.startsWith("/topics/")) {
            topic = null;
        }
        if (topic != null) {
            params.putString("_nt", topic);
        }
        String timestamp = bundle.getString("google.c.a.ts");
        if (timestamp != null) {
            // A timestamp that is not an int, for example "12a", is logged and skipped, and the
            // event is still logged with the other fields.
            try {
                params.putInt("_nmt", Integer.parseInt(timestamp));
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e);
            }
        }
        if (bundle.containsKey("google.c.a.udt")) {
            useDeviceTime = bundle.getString("google.c.a.udt");
        } else {
            useDeviceTime = null;
        }
        if (useDeviceTime != null) {
            try {
                params.putInt("_ndt", Integer.parseInt(useDeviceTime));
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e);
            }
        }
        String messageType;
        if (NotificationParams.isNotification(bundle)) {
            messageType = "display";
        } else {
            messageType = "data";
        }
        // The display/data message type is attached only for the "_nr" and "_nf" events; every
        // other event name is logged without it.
        if ("_nr".equals(event) || "_nf".equals(event)) {
            params.putString("_nmc", messageType);
        }
        // Level 3 is Log.DEBUG, so the full payload is printed only when debug logging is enabled
        // for this tag.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Logging to scion event=" + event + " scionPayload=" + params);
        }
        // When no analytics connector is registered, the event is dropped with a warning instead
        // of failing.
        AnalyticsConnector analytics = FirebaseApp.getInstance().get(AnalyticsConnector.class);
        if (analytics != null) {
            analytics.logEvent("fcm", event, params);
        } else {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
        }
    }

    /**
     * Returns a copy of typeface with the system font weight adjustment applied. It returns null
     * when no new typeface is needed: before Android 12 (S), when the adjustment is unset
     * (Integer.MAX_VALUE) or zero, or when typeface is null. The sum is clamped into 1..1000, so
     * weight 400 with +300 gives 700 and weight 900 with +300 gives 1000. Italic style is kept.
     */
    public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {
        int newWeight;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || configuration.fontWeightAdjustment == Integer.MAX_VALUE || configuration.fontWeightAdjustment == 0 || typeface == null) {
            return null;
        }
        newWeight = MathUtils.clamp(configuration.fontWeightAdjustment + typeface.getWeight(), 1, 1000);
        return Typeface.create(typeface, newWeight, typeface.isItalic());
    }

    /**
     * The name the screens call navigateToAction by.
     */
    public static final void navigate(NavController navController, NavDirections navDirections, NavOptions navOptions) {
        navigateToAction(navController, navDirections, navOptions);
    }

    /**
     * Navigates only when the action exists on the current destination and its target node is
     * found in the graph. A missing current destination or a missing action is reported to
     * AppLogger and then ignored, so NavController is never handed an action it cannot resolve
     * from here.
     */
    public static final void navigateToAction(NavController navController, NavDirections navDirections, NavOptions navOptions) {
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination == null) {
            AppLogger.logError("", new NullPointerException("Current destination is null."));
            return;
        }
        NavAction action = currentDestination.getAction(navDirections.getActionId());
        if (action == null) {
            NavDestination destination = navController.getCurrentDestination();
            String destinationName = destination != null ? destination.getDisplayName() : null;
            Exception exc = new Exception("Navigation action/destination: " + navDirections.getActionId() + " cannot be found from the current destination: " + destinationName);
            AppLogger.logError("", exc);
            return;
        }
        // A graph searches its own children, and any other destination searches from its parent
        // graph. findNode with true also searches enclosing graphs; when no node is found, nothing
        // happens and nothing is logged.
        NavGraph parent = currentDestination instanceof NavGraph ? (NavGraph) currentDestination : currentDestination.getParent();
        if ((parent != null ? parent.findNode(action.getDestinationId(), true) : null) != null) {
            navController.navigate(navDirections.getActionId(), navDirections.getArguments(), navOptions);
        }
    }

    public static Uri parseStorageUri(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri STORAGE_URI = Uri.parse("https://firebasestorage.googleapis.com/v0");
        String encoded = "";
        // The check runs on lowercased text, so an uppercase scheme is accepted too; substring(5)
        // drops the five-character scheme prefix.
        if (url.toLowerCase().startsWith("gs://")) {
            String rawPath = Uri.decode(url.substring(5));
            if (!TextUtils.isEmpty(rawPath)) {
                String encoded2 = Uri.encode(rawPath);
                Preconditions.checkNotNull(encoded2);
                encoded = encoded2.replace("%2F", "/");
            }
            return Uri.parse("gs://" + encoded);
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || !TextUtils.equals(scheme.toLowerCase(), "http") && !TextUtils.equals(scheme.toLowerCase(), "https")) {
            Log.w("StorageUtil", "FirebaseStorage is unable to support the scheme:" + scheme);
            throw new IllegalArgumentException("Uri scheme");
        }
        // This is where the storage host starts inside the authority: 0 when the URL uses the
        // storage host itself, and greater than 1 when a bucket name and a dot come before it. A
        // value of -1 or 1 leaves no room for a bucket and is rejected below.
        int hostIndex = uri.getAuthority().toLowerCase().indexOf(STORAGE_URI.getAuthority());
        String path2 = uri.getEncodedPath();
        Preconditions.checkNotNull(path2);
        String object = path2.replace("%2F", "/");
        String bucket;
        // In the path form, the bucket sits between "/b/" and the next slash, and the object
        // follows "/o/". Example: path "/v0/b/pics/o/cat.png" gives bucket "pics" and object
        // "cat.png". With no "/o/" segment, the object becomes empty.
        if (hostIndex == 0 && object.startsWith("/")) {
            int bucketLoc = object.indexOf("/b/", 0);
            int bucketStart = bucketLoc + 3;
            int bucketEnd = object.indexOf("/", bucketStart);
            int objectStart = object.indexOf("/o/", 0);
            if (bucketLoc == -1 || bucketEnd == -1) {
                Log.w("StorageUtil", "Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().");
                throw new IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().");
            }
            bucket = object.substring(bucketStart, bucketEnd);
            if (objectStart != -1) {
                encoded = object.substring(objectStart + 3);
            }
            object = encoded;
        } else {
            if (hostIndex <= 1) {
                Log.w("StorageUtil", "Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().");
                throw new IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().");
            }
            // In the subdomain form, an authority of "pics." followed by the storage host gives
            // hostIndex 5, and the bucket is "pics", with the dot dropped by hostIndex - 1. The
            // object keeps the full path.
            bucket = uri.getAuthority().substring(0, hostIndex - 1);
        }
        // Throws when the bucket slice is empty, as it is for a path such as "/b//o/x".
        Preconditions.checkNotEmpty(bucket, "No bucket specified");
        return new Uri.Builder().scheme("gs").authority(bucket).encodedPath(object).build();
    }

    /**
     * Runs both theme checks before reading attrs, so a wrongly themed component fails with
     * IllegalArgumentException instead of reading unresolved values. The caller owns the returned
     * TypedArray and must recycle it.
     */
    public static TypedArray obtainValidatedAttributes(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceResIndexes) {
        checkMaterialTheme(context, attributeSet, defStyleAttr, defStyleRes);
        checkTextAppearance(context, attributeSet, attrs, defStyleAttr, defStyleRes, textAppearanceResIndexes);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
        return typedArray;
    }

    /**
     * Same checks in the same order as obtainValidatedAttributes, but returns AppCompat's
     * TintTypedArray wrapper, which the caller must also recycle.
     */
    public static TintTypedArray obtainValidatedWrappedAttributes(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceResIndexes) {
        checkMaterialTheme(context, attributeSet, defStyleAttr, defStyleRes);
        checkTextAppearance(context, attributeSet, attrs, defStyleAttr, defStyleRes, textAppearanceResIndexes);
        return TintTypedArray.obtainStyledAttributes(context, attributeSet, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Opens a map at the coordinates. It tries a geo: intent first, then a web maps URL, and
     * otherwise shows a non-dismissible dialog asking the user to install a map app. The analytics
     * event is tracked before validation, so it is sent even when out-of-range coordinates make
     * the method return without doing anything. The dialog path casts context to FragmentActivity,
     * so the context must be one there.
     */
    public static final void openDirections(Context context, double latitude, double longitude) {
        AnalyticsTracker3.INSTANCE.track(AnalyticsAction.GET_DIRECTIONS, null);
        if (latitude < -90.0d || latitude > 90.0d) {
            return;
        }
        if (longitude < -180.0d || longitude > 180.0d) {
            return;
        }
        // The q= query carries the actual point; the 0,0 before it does not set the target.
        Uri uri = Uri.parse("geo:0,0?q=" + latitude + "," + longitude);
        Intent result = new Intent("android.intent.action.VIEW", uri);
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return;
        }
        // resolveActivity returns null when no installed app handles the intent, so startActivity
        // is reached only when a handler exists.
        if (result.resolveActivity(packageManager) != null) {
            context.startActivity(result);
            return;
        }
        Uri uri2 = Uri.parse("http://maps.google.com/maps?q=loc:" + latitude + "," + longitude);
        Intent result2 = new Intent("android.intent.action.VIEW", uri2);
        if (result2.resolveActivity(packageManager) != null) {
            context.startActivity(result2);
            return;
        }
        ArrayList buttons = new ArrayList<>();
        String title = ResourceStrings.getString(R.string.General_MissingMapApplication);
        String message = ResourceStrings.getString(R.string.General_InstallMapApplication);
        DialogButtonBuilder buttonBuilder = new DialogButtonBuilder(context);
        buttonBuilder.text = ResourceStrings.getString(R.string.General_Ok);
        buttonBuilder.type(DialogButtonType.POSITIVE);
        buttons.add(buttonBuilder.build());
        MessageDialog dialog = new MessageDialog();
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setDismissible(false);
        dialog.getButtons().addAll(buttons);
        dialog.setDialogTag("DriverAppDialog");
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        dialog.show(fragmentManager, dialog.getDialogTag());
    }

    /**
     * True only for a non-null intent whose action is not the direct-boot receive action and whose
     * "google.c.a.e" extra is exactly the string "1"; missing extras give false.
     */
    public static boolean hasFcmDirectFlag(Intent intent) {
        boolean hasFlag = false;
        if (intent != null && !"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                hasFlag = "1".equals(extras.getString("google.c.a.e"));
            }
        }
        return hasFlag;
    }

    // Bits of mask select defaults for the optional arguments: 4 clears description, 32 clears onTap.
    public static void showWhisper(Activity activity, WhisperType whisperType, String message, String description, Function0 onTap, int mask) {
        // Example: mask 504 has bit 32 set and bit 4 clear, so the description passes through
        // while onTap becomes null.
        String description2 = (mask & 4) != 0 ? null : description;
        Function0 callback = (mask & 32) != 0 ? null : onTap;
        // The runnable is posted to the activity's main looper and runs after 500 ms, with offset
        // 0 and no anchor or target view.
        new Handler(activity.getMainLooper()).postDelayed(new WhisperRunnable(0, activity, null, null, whisperType, null, message, description2, callback, false), 500);
    }

    // Bits of mask select defaults for the optional arguments: 4 clears description, 16 clears view, 32 resets offset.
    public static void showWhisperDelayed(Fragment fragment, WhisperType whisperType, String message, String description, View view, int offset, int mask) {
        // Example: mask 120 sets bits 16 and 32 and leaves bit 4 clear, so the description is
        // kept, view becomes null and offset becomes 0. Mask 72 sets none of the three bits and
        // keeps every argument.
        String description2 = (mask & 4) != 0 ? null : description;
        View view2 = (mask & 16) != 0 ? null : view;
        int offset2 = (mask & 32) != 0 ? 0 : offset;
        View anchorView = null;
        // The anchor is looked up only for hosts implementing BaseFragmentInterface, and such a
        // host must also be a BaseActivity or the cast throws ClassCastException. The anchor text
        // view is used when it is visible, else the activity's default anchor; other hosts leave
        // anchorView null.
        if (fragment.getActivity() instanceof BaseFragmentInterface) {
            BaseActivity baseActivity = (BaseActivity) fragment.getActivity();
            Lazy logger = baseActivity.anchorTextView;
            View anchor = (TextView) logger.getValue();
            if (anchor != null && anchor.getVisibility() == View.VISIBLE) {
                anchorView = (TextView) logger.getValue();
            } else {
                anchorView = baseActivity.getDefaultAnchorView();
            }
        }
        // A fragment no longer attached to an activity shows nothing. The last runnable argument
        // is true only when the fragment's activity is a BaseFragmentInterface host.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            new Handler(activity.getMainLooper()).postDelayed(new WhisperRunnable(offset2, activity, anchorView, view2, whisperType, null, message, description2, null, fragment.getActivity() instanceof BaseFragmentInterface), 500);
        }
    }

    /**
     * Sends an ERROR_NOTIFICATION analytics event carrying the error's type string and message,
     * then shows an error whisper. Mask 504 keeps the note as the whisper description and drops
     * any tap action.
     */
    public static final void reportAndShowActivityError(Activity activity, AppError appError, String displayMessage, String analyticsNote) {
        AnalyticsTracker3.INSTANCE.track(new AnalyticsEvent(AnalyticsAction.ERROR_NOTIFICATION, new ErrorType(appError.getErrorType().getStringValue()), new ErrorMessage(appError.getErrorMessage())), null);
        showWhisper(activity, WhisperType.ERROR, displayMessage, analyticsNote, null, 504);
    }

    /**
     * Fragment form of the same report. Mask 72 sets none of bits 4, 16 or 32, so the note, view
     * and offset all pass through unchanged.
     */
    public static final void reportAndShowFragmentError(Fragment fragment, AppError appError, String displayMessage, String analyticsNote, View snackbarView, int offset) {
        AnalyticsTracker3.INSTANCE.track(new AnalyticsEvent(AnalyticsAction.ERROR_NOTIFICATION, new ErrorType(appError.getErrorType().getStringValue()), new ErrorMessage(appError.getErrorMessage())), null);
        showWhisperDelayed(fragment, WhisperType.ERROR, displayMessage, analyticsNote, snackbarView, offset, 72);
    }

    public static void showFragmentError(Fragment fragment, AppError appError, String displayMessage, String analyticsNote, View snackbarView, int mask) {
        // Bit 4 drops the note and bit 8 drops the view before reporting; the offset is always 0
        // on this path.
        reportAndShowFragmentError(fragment, appError, displayMessage, (mask & 4) != 0 ? null : analyticsNote, (mask & 8) != 0 ? null : snackbarView, 0);
    }

    /** The callers' short form of showFragmentError: the error's whisper with its note, on no particular view. */
    public static void showFragmentError(Fragment fragment, AppError appError, String displayMessage, String analyticsNote) {
        showFragmentError(fragment, appError, displayMessage, analyticsNote, null, 8);
    }

    public static void showInfoWhisper(Activity activity, String infoMessage) {
        // Info whisper with no description, since null is passed; mask 504 also clears the tap
        // action.
        showWhisper(activity, WhisperType.INFO, infoMessage, null, null, 504);
    }

    public static void showInfoWhisperFragment(Fragment fragment, String infoMessage, View snackbarView, int messageSeverity, int mask) {
        // Bit 4 drops snackbarView and bit 8 resets messageSeverity to 0. The severity is then
        // passed on as the whisper offset, and mask 72 keeps both values from there on.
        View snackbarView2 = (mask & 4) != 0 ? null : snackbarView;
        int messageSeverity2 = (mask & 8) != 0 ? 0 : messageSeverity;
        showWhisperDelayed(fragment, WhisperType.INFO, infoMessage, null, snackbarView2, messageSeverity2, 72);
    }

    public static void showSuccessWhisper(Activity activity, String successMessage) {
        // Same as showInfoWhisper but with the success type.
        showWhisper(activity, WhisperType.SUCCESS, successMessage, null, null, 504);
    }

    public static void showSuccessWhisperFragment(Fragment fragment, String successMessage, String analyticsNote, View snackbarView, int messageSeverity, int mask) {
        // Bits 2, 4 and 8 reset the note, the view and the severity; the severity is passed on as
        // the whisper offset.
        String analyticsNote2 = (mask & 2) != 0 ? null : analyticsNote;
        View snackbarView2 = (mask & 4) != 0 ? null : snackbarView;
        int messageSeverity2 = (mask & 8) != 0 ? 0 : messageSeverity;
        showWhisperDelayed(fragment, WhisperType.SUCCESS, successMessage, analyticsNote2, snackbarView2, messageSeverity2, 72);
    }

    /** The callers' short form of showSuccessWhisperFragment: the message alone. */
    public static void showSuccessWhisperFragment(Fragment fragment, String successMessage) {
        // Mask 14 is 2 + 4 + 8, so every optional argument is reset to its default.
        showSuccessWhisperFragment(fragment, successMessage, null, null, 0, 14);
    }

    public static final void showWarningWhisperFragment(Fragment fragment, String warningMessage, String analyticsNote) {
        // Mask 120 keeps the note but clears the view and resets the offset to 0 inside
        // showWhisperDelayed.
        showWhisperDelayed(fragment, WhisperType.WARNING, warningMessage, analyticsNote, null, 0, 120);
    }

    public static final WidgetTimerProperty createHelper(Fragment fragment) {
        // Each call builds a new WidgetTimerProperty bound to the given fragment; nothing is
        // cached.
        return new WidgetTimerProperty(fragment);
    }

}
