/*
 * Gives the shared error base class what it reads from the start/stop error type: its message tag,
 * its app error type and its serializer. It also turns a backend code string into one of the error
 * singletons. The lookup is a fixed chain of exact string comparisons over no shared state, so the
 * methods can be called in any order and from any thread. The tag and type are read from constants
 * on RHStartStopError rather than kept here.
 */
package shared.library.tortador;

import errors.BaseErrorCompanion;
import kotlin.jvm.internal.Intrinsics;

import shared.library.AppErrorType;
import shared.library.tortador.startstop.domain.RHStartStopErrorSerializer;

/**
 * Companion for RHStartStopError. It supplies the error tag, error type and serializer, and turns
 * backend codes into error objects.
 */
public final class RHStartStopErrorCompanion extends BaseErrorCompanion {
    // Maps a backend error code to its start/stop error; codes not listed give UnknownError.
    public static RHStartStopError fromErrorCode(String errorCode) {
        // Branches are tried top to bottom and the first match wins, so a code listed twice only
        // ever reaches its upper branch. A new code needs its own else-if placed above the final
        // UnknownError branch.
        RHStartStopError error;
        // A null code throws here before any comparison, so the chain below never sees null. An
        // empty or blank string passes this check and falls through every branch to UnknownError.
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        RHStartStopError.EngineRunning.INSTANCE.getClass();
        // Matching is exact and case-sensitive through equals. "001-04-00-00" gives EngineRunning,
        // but the same text with a trailing space or a different separator matches nothing and
        // ends in UnknownError.
        if (Intrinsics.areEqual(errorCode, "001-04-00-00")) {
            error = RHStartStopError.EngineRunning.INSTANCE;
        } else {
            RHStartStopError.HeaterAlreadyStopped.INSTANCE.getClass();
            if (Intrinsics.areEqual(errorCode, "001-04-00-02")) {
                error = RHStartStopError.HeaterAlreadyStopped.INSTANCE;
            } else {
                RHStartStopError.RemoteControlNotEnabled.INSTANCE.getClass();
                // For "001-04-00-03" the two checks above fail and this one matches, so
                // RemoteControlNotEnabled is returned and no later code is compared.
                if (Intrinsics.areEqual(errorCode, "001-04-00-03")) {
                    error = RHStartStopError.RemoteControlNotEnabled.INSTANCE;
                } else {
                    RHStartStopError.RemoteControlInactive.INSTANCE.getClass();
                    if (Intrinsics.areEqual(errorCode, "001-04-00-04")) {
                        error = RHStartStopError.RemoteControlInactive.INSTANCE;
                    } else {
                        RHStartStopError.RemoteControlNotAcknowledged.INSTANCE.getClass();
                        if (Intrinsics.areEqual(errorCode, "001-04-00-05")) {
                            error = RHStartStopError.RemoteControlNotAcknowledged.INSTANCE;
                        } else {
                            RHStartStopError.InternalConfigurationError.INSTANCE.getClass();
                            if (Intrinsics.areEqual(errorCode, "001-04-00-06")) {
                                error = RHStartStopError.InternalConfigurationError.INSTANCE;
                            } else {
                                RHStartStopError.HeaterNotSupported.INSTANCE.getClass();
                                if (Intrinsics.areEqual(errorCode, "001-04-00-07")) {
                                    error = RHStartStopError.HeaterNotSupported.INSTANCE;
                                } else {
                                    RHStartStopError.StartHeaterIsLocked.INSTANCE.getClass();
                                    if (Intrinsics.areEqual(errorCode, "001-04-00-08")) {
                                        error = RHStartStopError.StartHeaterIsLocked.INSTANCE;
                                    } else {
                                        RHStartStopError.InternalErrorInHeater.INSTANCE.getClass();
                                        if (Intrinsics.areEqual(errorCode, "001-04-00-09")) {
                                            error = RHStartStopError.InternalErrorInHeater.INSTANCE;
                                        } else {
                                            RHStartStopError.StartBatterySwitchedOff.INSTANCE.getClass();
                                            // Codes 001-04-00-01 and 001-04-00-10 have no branch,
                                            // so they end in UnknownError like any other unlisted
                                            // code.
                                            if (Intrinsics.areEqual(errorCode, "001-04-00-11")) {
                                                error = RHStartStopError.StartBatterySwitchedOff.INSTANCE;
                                            } else {
                                                RHStartStopError.RTCBusy.INSTANCE.getClass();
                                                if (Intrinsics.areEqual(errorCode, "001-04-00-12")) {
                                                    error = RHStartStopError.RTCBusy.INSTANCE;
                                                } else {
                                                    RHStartStopError.HeaterIsStopping.INSTANCE.getClass();
                                                    if (Intrinsics.areEqual(errorCode, "001-04-00-13")) {
                                                        error = RHStartStopError.HeaterIsStopping.INSTANCE;
                                                    } else {
                                                        RHStartStopError.NoAccess.INSTANCE.getClass();
                                                        // NoAccess is the only code outside the 001-04-00
                                                        // series, so it is checked last before the fallback.
                                                        if (Intrinsics.areEqual(errorCode, "001-01-01-01")) {
                                                            error = RHStartStopError.NoAccess.INSTANCE;
                                                        } else {
                                                            // UnknownError is returned, not thrown, so an
                                                            // unrecognised code still yields an error object the
                                                            // caller can report.
                                                            error = RHStartStopError.UnknownError.INSTANCE;
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each path through the chain assigns error exactly once, so the method never returns
        // null.
        return error;
    }

    /**
     * Returns the message constant declared on RHStartStopError, so a change to that constant
     * reaches this tag without an edit here.
     */
    @Override
    public final String getErrorTag() {
        return RHStartStopError.MESSAGE;
    }

    /**
     * Comes from RHStartStopError's own constant, the same way the tag does.
     */
    @Override
    public final AppErrorType getAppErrorType() {
        return RHStartStopError.ERROR_TYPE;
    }

    /**
     * This serializer decodes by calling fromErrorCode, so every decoded error follows the table
     * above.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the single shared serializer object rather than building a new one on each call.
        return RHStartStopErrorSerializer.INSTANCE;
    }
}
