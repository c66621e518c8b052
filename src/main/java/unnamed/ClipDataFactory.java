package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes clips of images.
 */
public final class ClipDataFactory {
    /** Decodes the image (base64, or a data: URI), writes it into dir and makes a clip of its content URI. */
    public static ClipData createClipData(Context context, String content, File dir) throws IOException {
        byte[] bytes = Base64.decode(content.substring(content.startsWith("data:") ? content.indexOf(',') + 1 : 0),
                Base64.DEFAULT);
        File file = File.createTempFile("image", null, dir);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return ClipData.newUri(context.getContentResolver(), "image",
                SharedFileProvider.getUriForFile(context, context.getPackageName() + ".files", file));
    }
}
