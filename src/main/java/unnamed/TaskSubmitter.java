/*
 * Contract for submitting a request object and getting back a Play services Task. Interruption,
 * execution and JSON failures are declared as checked exceptions.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface TaskSubmitter {
    Task submit(Object request) throws InterruptedException, ExecutionException, JSONException;
}
