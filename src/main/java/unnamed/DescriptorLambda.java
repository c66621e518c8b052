package unnamed;

/**
 * A descriptor's deferred part, told apart by its kind.
 */
public final class DescriptorLambda {
    public final int kind;

    public DescriptorLambda(int kind) {
        this.kind = kind;
    }
}
