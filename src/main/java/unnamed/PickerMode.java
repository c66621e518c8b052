package unnamed;

/**
 * What a picker picks.
 */
public enum PickerMode {
    FILE
}
