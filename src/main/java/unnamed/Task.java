package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A task that completes once with a result or an error; continuations run on their executors after that.
 */
public class Task {
    public interface Continuation {
        Object then(Task task) throws Exception;
    }

    private boolean done;
    private Object result;
    private Exception error;
    private final List<Runnable> waiting = new ArrayList<>();

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getError() {
        return error;
    }

    void complete(Object result, Exception error) {
        List<Runnable> steps;
        synchronized (this) {
            this.result = result;
            this.error = error;
            done = true;
            steps = new ArrayList<>(waiting);
            waiting.clear();
        }
        steps.forEach(Runnable::run);
    }

    /** Runs the continuation whatever the outcome; the returned task completes with what it returns or throws. */
    public Task continueWith(Continuation continuation, Executor executor) {
        Task next = new Task();
        Runnable step = () -> executor.execute(() -> {
            try {
                next.complete(continuation.then(this), null);
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        synchronized (this) {
            if (!done) {
                waiting.add(step);
                return next;
            }
        }
        step.run();
        return next;
    }

    /** Like continueWith, but an error skips the continuation and fails the continued task. */
    public Task onSuccess(Continuation continuation, Executor executor) {
        return continueWith(new SuccessContinuation(continuation), executor);
    }
}
