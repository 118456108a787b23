/*
 * Captures an installed package's identity from its PackageInfo: the package name, the version
 * name, a debuggable flag supplied by the caller, and one SHA-512 digest per signing certificate.
 * Equality and hashing use all four. The digests are held in a set, so certificate order and
 * repeats do not matter.
 */
package app.signature;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import unnamed.GeneralUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

public final class PackageSignature {
    public final String packageName;
    public final Set<String> signatureHashes;
    public final String versionName;
    public final Boolean debuggable;

    public PackageSignature(PackageInfo packageInfo, boolean debuggable) throws NoSuchAlgorithmException {
        String packageName = packageInfo.packageName;
        Signature[] signatures = packageInfo.signatures;

        // Generate SHA-512 for each certificate
        Set<String> signatureHashes = new HashSet<String>();
        for (Signature signature : signatures) {
            String createHash;
            try {
                // A new MessageDigest is obtained for each certificate. The digest is encoded as
                // URL-safe Base64 with no line breaks, so each hash is a single-line string.
                MessageDigest digest = MessageDigest.getInstance("SHA-512");
                createHash = Base64.encodeToString(digest.digest(signature.toByteArray()), Base64.URL_SAFE | Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException("Platform does not support" + "SHA-512 hashing");
            }
            // Identical certificates produce identical strings and collapse to one set entry, so a
            // repeated certificate counts the same as a single one.
            signatureHashes.add(createHash);
        }
        String versionName = packageInfo.versionName;

        this.packageName = packageName;
        this.signatureHashes = signatureHashes;
        this.versionName = versionName;
        this.debuggable = debuggable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof PackageSignature)) {
            return false;
        }
        final PackageSignature that = (PackageSignature) object;

        return this.packageName.equals(that.packageName) && (this.versionName == null ? that.versionName == null : this.versionName.equals(that.versionName)) && this.debuggable == that.debuggable && this.signatureHashes.equals(that.signatureHashes);
    }

    @Override
    public final int hashCode() {
        final int factor = 92821;
        int hashCode = packageName.hashCode() * factor;
        hashCode = GeneralUtils.accumulateHash(versionName, hashCode, factor);
        hashCode = (debuggable ? 1 : 0) + hashCode;
        // The signature hashes are summed, so the result does not depend on the HashSet's
        // iteration order; this matches equals, which compares the sets regardless of order.
        for (String signatureHash : signatureHashes) {
            hashCode = hashCode + signatureHash.hashCode();
        }
        return hashCode;
    }
}
