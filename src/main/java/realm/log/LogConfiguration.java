/*
 * Pairs a log level with a list of loggers and defines equality, hashing and text over both
 * fields.
 */
package realm.log;

import bh.g_2;

import io.realm.kotlin.log.LogLevel;

import unnamed.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public final class LogConfiguration {
   public final LogLevel level;
   public final List loggers;

   /**
    * The list is stored as given, not copied, so later changes made by the caller show through
    * this object.
    */
   public LogConfiguration(LogLevel level, ArrayList loggers) {
      g_2.o(level, "level");
      this.level = level;
      this.loggers = loggers;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LogConfiguration)) {
         return false;
      } else if (this.level != ((LogConfiguration) other).level) {
         return false;
      } else {
         return g_2.f(this.loggers, ((LogConfiguration) other).loggers);
      }
   }

   @Override
   public int hashCode() {
      // Level hash times 31 plus the list hash, covering the same two fields that equals compares.
      return this.level.hashCode() * 31 + this.loggers.hashCode();
   }

   @Override
   public String toString() {
      return GeneralUtils.appendAndClose(new StringBuilder("LogConfiguration(level=").append(this.level).append(", loggers="), this.loggers, ')');
   }
}
