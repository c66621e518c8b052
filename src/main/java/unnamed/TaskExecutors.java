package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** Runs each step at once on the calling thread. */
    public static final Executor IMMEDIATE = Runnable::run;
}
