package unnamed;

import java.util.concurrent.Executor;

public final class wh {
    /** Runs each step at once on the calling thread. */
    public static final Executor c = Runnable::run;
}
