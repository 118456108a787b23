/*
 * Component factory with two behaviours chosen by kind. Kind 0 builds a LibraryVersion named by
 * traceName, whose version is read from the container's Context according to the type of the
 * delegate extractor: target SDK, minimum SDK, device form factor or installer package. Any other
 * kind calls the delegate Component's own factory inside a system trace section named traceName,
 * so its creation shows up in traces.
 */
package app.libversion;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import components.Component;
import components.ComponentFactory;
import container.ComponentContainer;
import versioninfo.VersionInfoExtractor;

public final class TracedComponent implements ComponentFactory {

    public final int kind;

    public final String traceName;

    /**
     * Either a version extractor or a Component, depending on kind; a mismatch fails at the cast
     * in create.
     */
    public final Object delegate;

    public TracedComponent(String traceName, int kind, Object delegate) {
        this.kind = kind;
        this.traceName = traceName;
        this.delegate = delegate;
    }

    @Override
    public final Object create(ComponentContainer container) {
        int kind = this.kind;
        Object delegate = this.delegate;
        String traceName = this.traceName;
        switch (kind) {
            case 0: {
                // Builds a library version whose value is read from the device or the app
                VersionExtractor extractor = (VersionExtractor) delegate;
                Context context = (Context) container.get(Context.class);
                // The delegate must be a VersionInfoExtractor, whose type code picks the source
                // below.
                int type = ((VersionInfoExtractor) extractor).type;
                // Stays empty when the source yields nothing, such as a missing installer or no
                // matching feature.
                String version = "";
                switch (type) {
                    case 12: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 13: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    // Features are tested in the order tv, watch, auto, embedded, and the first
                    // match wins; embedded is only checked from Android O on.
                    case 14: {
                        int SDK_INT = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                        } else if (SDK_INT >= Build.VERSION_CODES.O &&
                                context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                        }
                        break;
                    }
                    default: {
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            // Only a known installer is passed to this helper, and its result
                            // becomes the version.
                            version = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }
                return new LibraryVersion(traceName, version);
            }
            default: {
                Component component = (Component) delegate;
                try {
                    // endSection in finally closes the section even when the factory throws,
                    // keeping begin and end paired on this thread.
                    Trace.beginSection(traceName);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

}
