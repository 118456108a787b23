package app.listeners;

import androidx.annotation.NonNull;

import com.garvivik.driverapp.android.mobile.ui.developerOptions.DeveloperOptionsViewModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The end of a Firebase task. Kind 3: the push token for the developer options (a failed task
 * posts nothing: the sheet keeps its empty token line and takes no null).
 */
public final class TaskCompleteListener implements OnCompleteListener<String> {
    public final Object target;
    public final int kind;

    public TaskCompleteListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (kind == 3 && task.isSuccessful()) {
            ((DeveloperOptionsViewModel) target).pushToken.setValue(task.getResult());
        }
    }
}
