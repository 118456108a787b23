package dashboard;

/**
 * To-do item shown when the check-before-drive state of an equipment could not be loaded.
 */
public final class DashboardTodoCaldeRioError {
    @Override
    public boolean equals(Object other) {
        return other instanceof DashboardTodoCaldeRioError;
    }

    @Override
    public int hashCode() {
        return DashboardTodoCaldeRioError.class.hashCode();
    }

    @Override
    public String toString() {
        return "DashboardTodoCaldeRioError()";
    }
}
