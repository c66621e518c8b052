package unnamed;

/** What an ItemSource is attached to. */
public interface ItemHost {
}
