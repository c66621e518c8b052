package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Makes clips of images.
 */
public final class ClipDataFactory {
    /**
     * Decodes the image (base64, or a data: URI), writes it into dir under its type's extension and makes a
     * clip of its content URI; bytes that are no PNG, JPEG, GIF or WebP image throw.
     */
    public static ClipData createClipData(Context context, String content, File dir) throws IOException {
        byte[] bytes = Base64.decode(content.substring(content.startsWith("data:") ? content.indexOf(',') + 1 : 0),
                Base64.DEFAULT);
        String type = imageType(bytes);
        if (type == null) {
            throw new IOException("Not an image");
        }
        File file = File.createTempFile("image", "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(type), dir);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return ClipData.newUri(context.getContentResolver(), "image",
                SharedFileProvider.getUriForFile(context, context.getPackageName() + ".files", file));
    }

    /** The image type that the bytes' signature tells, or null. */
    private static String imageType(byte[] bytes) {
        String head = new String(bytes, 0, Math.min(bytes.length, 12), StandardCharsets.ISO_8859_1);
        if (head.startsWith("\u0089PNG\r\n\u001a\n")) {
            return "image/png";
        }
        if (head.startsWith("\u00ff\u00d8\u00ff")) {
            return "image/jpeg";
        }
        if (head.startsWith("GIF8")) {
            return "image/gif";
        }
        return head.startsWith("RIFF") && head.startsWith("WEBP", 8) ? "image/webp" : null;
    }
}
