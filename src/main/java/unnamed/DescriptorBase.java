package unnamed;

/**
 * A descriptor wrapping the owner it describes.
 */
public abstract class DescriptorBase {
    public final DescriptorOwner owner;

    public DescriptorBase(DescriptorOwner owner) {
        this.owner = owner;
    }
}
