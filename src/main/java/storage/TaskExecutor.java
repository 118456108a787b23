/*
 * Holds the executor for tasks, using FeatureChecks.defaultExecutor in place of a null argument.
 */
package storage;

import concurrency.FeatureChecks;

import java.util.concurrent.Executor;

public final class TaskExecutor {
    public final Executor executor;

    public TaskExecutor(Executor executor) {
        if (executor == null) {
            this.executor = FeatureChecks.defaultExecutor;
        } else {
            this.executor = executor;
        }
    }
}
