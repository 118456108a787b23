/*
 * Exposes a VersionId; LogConfigurator extends this, so every configurator reports one.
 */
package realm.log;

public abstract interface VersionIdProvider {
   public abstract VersionId getVersionId();
}
