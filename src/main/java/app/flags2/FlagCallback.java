/*
 * Reports the outcome of a flag operation as a result object or an error.
 */
package app.flags2;

public interface FlagCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
