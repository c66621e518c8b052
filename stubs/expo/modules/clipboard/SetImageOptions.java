// Stands in for the Expo clipboard module's options of setImage: whether the image is sensitive.
package expo.modules.clipboard;

public class SetImageOptions {
    public final boolean isSensitive;

    public SetImageOptions(boolean isSensitive) {
        this.isSensitive = isSensitive;
    }
}
