/*
 * Shared singleton of SignatureCheck, reached through INSTANCE, with no state of its own.
 */
package app.signature;

public final class DefaultSignatureCheck implements SignatureCheck {
    public static final DefaultSignatureCheck INSTANCE = new DefaultSignatureCheck();
}
