/*
 * Takes a LogConfigurationType and returns one, and carries a VersionId inherited from
 * VersionIdProvider.
 */
package realm.log;

import uh.LogConfigurationType;

public abstract interface LogConfigurator extends VersionIdProvider {
   public abstract LogConfigurationType configure(LogConfigurationType configuration);
}
