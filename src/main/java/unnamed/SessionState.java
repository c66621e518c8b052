/*
 * Holds per-session state for one priority: observer, pending and cache lists, plus one fresh
 * SessionEntry for each feature that SessionFeatures.all reports at construction time.
 */
package unnamed;

import java.util.ArrayList;

public final class SessionState {
    public final int priority;
    public final ArrayList observers;
    public final ArrayList pending;
    public final ArrayList cache;
    public final ArrayList entries;

    public SessionState(int priority) {
        this.priority = priority;
        this.observers = new ArrayList();
        this.pending = new ArrayList(0);
        this.cache = new ArrayList(0);
        final Iterable features = SessionFeatures.all();
        final ArrayList list = new ArrayList(CollectionSizes.sizeOrDefault(features));
        // One entry per registered feature.
        for (final Object feature : features) {
            list.add(new SessionEntry());
        }
        this.entries = list;
    }
}
