package errors;

import shared.library.AppErrorType;

/**
 * Base of an error family's companion: the tag and the AppErrorType that all its errors share.
 */
public abstract class BaseErrorCompanion {
    public abstract String getErrorTag();

    public abstract AppErrorType getAppErrorType();
}
