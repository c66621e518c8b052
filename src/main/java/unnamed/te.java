package unnamed;

/** A parsed message lacks required fields. */
public class te extends RuntimeException {
    public te() {
        super("Message was missing required fields.");
    }
}
