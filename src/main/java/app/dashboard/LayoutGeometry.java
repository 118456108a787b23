/*
 * Static geometry helpers for moving focus between rectangles in four directions: whether a
 * rectangle lies past the focused one, whether it shares its beam, how far away it is and which of
 * two candidates is better. The class also maps Realm property types to storage types, builds
 * motion curves and reads classpath resources as text. Each focus helper throws
 * IllegalArgumentException on any other direction code.
 */
package app.dashboard;

import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.core.motion.utils.CurveFit;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;

import io.realm.kotlin.internal.interop.PropertyType;
import io.realm.kotlin.schema.RealmStorageType;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.List;

// Direction values: 17 = left, 33 = up, 66 = right, 130 = down.
public abstract class LayoutGeometry {
    /**
     * Decides whether r2 beats r3 as the next focus target through beam overlap: r2 must be in the
     * focused rectangle's beam and r3 outside it.
     */
    public static boolean isBetterCandidate(int direction, Rect focusedRect, Rect r2, Rect r3) {
        boolean firstOverlaps = isCandidate(direction, focusedRect, r2);
        boolean secondOverlaps = isCandidate(direction, focusedRect, r3);
        if (!secondOverlaps && firstOverlaps) {
            // If r3 does not lie wholly beyond the focused edge in the direction (for left,
            // focused.left < r3.right), r2 wins at once.
            if (direction != 17) {
                if (direction != 33) {
                    if (direction != 66) {
                        if (direction != 130) {
                            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        }
                        if (focusedRect.bottom > r3.top) {
                            return true;
                        }
                    } else if (focusedRect.right > r3.left) {
                        return true;
                    }
                } else if (focusedRect.top < r3.bottom) {
                    return true;
                }
            } else if (focusedRect.left < r3.right) {
                return true;
            }
            // For left and right, being in the beam is enough; for up and down, r2 still wins only
            // if its gap is smaller than r3's distance to its far edge.
            if (direction != 17 && direction != 66) {
                int gap = getGapInDirection(direction, focusedRect, r2);
                int edge;
                int otherEdge;
                if (direction != 17) {
                    if (direction != 33) {
                        if (direction != 66) {
                            if (direction != 130) {
                                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                            }
                            edge = r3.bottom;
                            otherEdge = focusedRect.bottom;
                        } else {
                            edge = r3.right;
                            otherEdge = focusedRect.right;
                        }
                    } else {
                        edge = focusedRect.top;
                        otherEdge = r3.top;
                    }
                } else {
                    edge = focusedRect.left;
                    otherEdge = r3.left;
                }
                // Example, direction 33: focused.top 100 and r2.bottom 80 give gap 20, r3.top 50
                // gives far distance 50, so 20 < 50 and r2 wins; max(1, ...) keeps a zero gap
                // winning when the far distance is zero or less.
                return gap < Math.max(1, edge - otherEdge);
            }
            return true;
        }
        return false;
    }

    /**
     * Tests the beam with edges inclusive: for up and down the horizontal ranges must overlap, for
     * left and right the vertical ones; focused x 0..100 and r2 x 100..150 touch, so r2 counts for
     * up.
     */
    public static boolean isCandidate(int direction, Rect focusedRect, Rect r2) {
        // Direction 17 skips the checks below and shares the final vertical-overlap test with 66.
        if (direction != 17) {
            if (direction == 33) {
                return r2.right >= focusedRect.left && r2.left <= focusedRect.right;
            }
            if (direction != 66) {
                if (direction != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                return r2.right >= focusedRect.left && r2.left <= focusedRect.right;
            }
        }
        return r2.bottom >= focusedRect.top && r2.top <= focusedRect.bottom;
    }

    /**
     * Maps Realm's interop property type to the public storage type; MIXED becomes ANY, linking
     * objects map to OBJECT like OBJECT itself, and any other constant throws
     * IllegalStateException naming the type.
     */
    public static RealmStorageType toStorageType(PropertyType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        RealmStorageType storageType;
        switch (type) {
            case RLM_PROPERTY_TYPE_INT:
                storageType = RealmStorageType.INT;
                break;
            case RLM_PROPERTY_TYPE_BOOL:
                storageType = RealmStorageType.BOOL;
                break;
            case RLM_PROPERTY_TYPE_STRING:
                storageType = RealmStorageType.STRING;
                break;
            case RLM_PROPERTY_TYPE_BINARY:
                storageType = RealmStorageType.BINARY;
                break;
            case RLM_PROPERTY_TYPE_MIXED:
                storageType = RealmStorageType.ANY;
                break;
            case RLM_PROPERTY_TYPE_TIMESTAMP:
                storageType = RealmStorageType.TIMESTAMP;
                break;
            case RLM_PROPERTY_TYPE_FLOAT:
                storageType = RealmStorageType.FLOAT;
                break;
            case RLM_PROPERTY_TYPE_DOUBLE:
                storageType = RealmStorageType.DOUBLE;
                break;
            case RLM_PROPERTY_TYPE_OBJECT:
                storageType = RealmStorageType.OBJECT;
                break;
            case RLM_PROPERTY_TYPE_LINKING_OBJECTS:
                storageType = RealmStorageType.OBJECT;
                break;
            case RLM_PROPERTY_TYPE_DECIMAL128:
                storageType = RealmStorageType.DECIMAL128;
                break;
            case RLM_PROPERTY_TYPE_OBJECT_ID:
                storageType = RealmStorageType.OBJECT_ID;
                break;
            case RLM_PROPERTY_TYPE_UUID:
                storageType = RealmStorageType.UUID;
                break;
            default:
                throw new IllegalStateException(("Unknown storage type: " + type).toString());
        }
        return storageType;
    }

    // A single time point always yields a constant curve.
    public static CurveFit createCurve(int type, double[] timePoints, double[][] values) {
        // Type 0 is a monotonic spline, type 2 a constant from the first time and value row, any
        // other type a linear curve.
        return CurveFit.get(type, timePoints, values);
    }

    // Reads a classpath resource fully into a string.
    public static String readResourceText(String fileName) {
        // Every failure inside, including the not-found exception below and any I/O error, is
        // rethrown unchanged through sneakyThrow, so the method declares no checked exceptions.
        try {
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            ClassLoader classLoader = LayoutGeometry.class.getClassLoader();
            // A missing class loader and a missing resource both end in the exception after this
            // block.
            if (classLoader != null) {
                URL resource = classLoader.getResource(fileName);
                if (resource != null) {
                    Charset charset = Charsets.UTF_8;
                    InputStream stream = resource.openStream();
                    byte[] bytes;
                    try {
                        Intrinsics.checkNotNullExpressionValue(stream, "it");
                        // The buffer starts at 8192 bytes, or at the stream's available count if
                        // that is larger, and the copy moves 8192 bytes at a time.
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, stream.available()));
                        ByteStreamsKt.copyTo(stream, buffer, 8192);
                        bytes = buffer.toByteArray();
                        Intrinsics.checkNotNullExpressionValue(bytes, "buffer.toByteArray()");
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(stream, e);
                        }
                    }
                    // On success the stream is closed before the bytes are decoded as UTF-8.
                    CloseableKt.closeFinally(stream, null);
                    return new String(bytes, charset);
                }
            }
            // The message starts with the class's simple name, followed directly by the text and
            // the file name.
            throw new Exception(Reflection.getOrCreateKotlinClass(LayoutGeometry.class).getSimpleName() + "Could not find file with name " + fileName);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * True when r2 lies further in the direction; for down, its top must be below the focused top
     * (or at or below the focused bottom) and its bottom below the focused bottom, so focused y
     * 0..100 and r2 y 50..150 give true while an identical r2 gives false.
     */
    public static boolean isPastInDirection(int direction, Rect focusedRect, Rect r2) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    int top = focusedRect.top;
                    int otherTop = r2.top;
                    return (top < otherTop || focusedRect.bottom <= otherTop) && focusedRect.bottom < r2.bottom;
                }
                int left = focusedRect.left;
                int otherLeft = r2.left;
                return (left < otherLeft || focusedRect.right <= otherLeft) && focusedRect.right < r2.right;
            }
            int bottom = focusedRect.bottom;
            int otherBottom = r2.bottom;
            return (bottom > otherBottom || focusedRect.top >= otherBottom) && focusedRect.top > r2.top;
        }
        int right = focusedRect.right;
        int otherRight = r2.right;
        return (right > otherRight || focusedRect.left >= otherRight) && focusedRect.left > r2.left;
    }

    /**
     * Distance from the focused rectangle's leading edge to r2's near edge, clamped at 0 when they
     * overlap; for right, focused.right 100 with r2.left 130 gives 30, with r2.left 80 gives 0.
     */
    public static int getGapInDirection(int direction, Rect focusedRect, Rect r2) {
        int edge;
        int otherEdge;
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    edge = r2.top;
                    otherEdge = focusedRect.bottom;
                } else {
                    edge = r2.left;
                    otherEdge = focusedRect.right;
                }
            } else {
                edge = focusedRect.top;
                otherEdge = r2.bottom;
            }
        } else {
            edge = focusedRect.left;
            otherEdge = r2.right;
        }
        return Math.max(0, edge - otherEdge);
    }

    /**
     * Distance between centers on the cross axis (horizontal centers for up and down, vertical for
     * left and right), halving by integer division; focused x 0..100 and r2 left 120, width 41
     * give centers 50 and 140, so 90.
     */
    public static int getCenterDistance(int direction, Rect focusedRect, Rect r2) {
        if (direction != 17) {
            if (direction == 33) {
                int center = focusedRect.width() / 2 + focusedRect.left;
                return Math.abs(center - (r2.width() / 2 + r2.left));
            }
            if (direction != 66) {
                if (direction != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                int center = focusedRect.width() / 2 + focusedRect.left;
                return Math.abs(center - (r2.width() / 2 + r2.left));
            }
        }
        int center = focusedRect.height() / 2 + focusedRect.top;
        return Math.abs(center - (r2.height() / 2 + r2.top));
    }

    /**
     * The instance members are left to subclasses; none of the static helpers depends on them.
     */
    public abstract List getStringList(String key, List defaults);

    public abstract void setPosition(float x, float y, Object target);

    public abstract double getInterpolation(double value);

    public abstract void getPos(double t, double[] pos);

    public abstract void getVelocity(double t, float[] vel);

    public abstract void getSlope(double t, double[] pos);

    public abstract double[] getTimePoints();

    public abstract View findViewByIndex(int index);

    public abstract boolean isValid();

    /**
     * The generic cast is erased at run time, so the throwable passes out as is, checked or not;
     * the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
