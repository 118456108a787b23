/*
 * Annotation kept in class files and readable by reflection at runtime.
 */
package app.support.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeRetained {
}
