/*
 * Waits for an activity, then launches a pending activity request and resumes the suspended caller
 * with either the registered launcher result or the failure.
 */
package unnamed;

public final class RequestContinuation implements ActivityHandler {
    public final PendingContinuation continuation;
    public final ActivityRequests registry;
    public final ActivityRequests bridge;
    public final RequestContract params;
    public final ResultCallback errorReporter;

    public RequestContinuation(PendingContinuation continuation, ActivityRequests registry, ActivityRequests bridge,
            RequestContract params, ResultCallback errorReporter) {
        super();
        this.continuation = continuation;
        this.registry = registry;
        this.bridge = bridge;
        this.params = params;
        this.errorReporter = errorReporter;
    }

    @Override
    public final void handle(HostActivity activity) {
        // A continuation that has already completed is left alone, so a late activity cannot
        // resume it twice.
        if (!(this.continuation.getState() instanceof IncompleteState)) {
            return;
        }

        // The handler removes itself first, so it runs only once.
        this.registry.removeHandler(this);

        Object result;
        try {
            ActivityRequests bridge = this.bridge;
            // Each request gets a unique key from the shared counter, for example AppContext_rq#0
            // and then AppContext_rq#1.
            result = bridge.launcher.register("AppContext_rq#" + bridge.requestCounter.getAndIncrement(), activity,
                    this.params, this.errorReporter);
        } catch (Throwable error) {
            // The failure is wrapped so that resumeWith delivers it to the caller instead of
            // throwing here.
            result = new FailureResult(error);
        }

        this.continuation.resumeWith(result);
    }
}
