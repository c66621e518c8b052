package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * A continuation awaiting one result: incomplete until resumed, then it holds the result and hands it
 * to the waiting coroutine (a FailureResult as its exception).
 */
public final class PendingContinuation {
    private final Continuation<Object> waiting;
    private Object state = new IncompleteState();

    public PendingContinuation(Continuation<Object> waiting) {
        this.waiting = waiting;
    }

    public Object getState() {
        return state;
    }

    public void resumeWith(Object result) {
        state = result;
        waiting.resumeWith(result instanceof FailureResult ? ResultKt.createFailure(((FailureResult) result).exception) : result);
    }
}
