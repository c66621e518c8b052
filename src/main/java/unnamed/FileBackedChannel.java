/*
 * Exposes a file as a positional channel by delegating reads, writes and the open check to its
 * FileChannel, while close goes through the owning input stream.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FileBackedChannel implements PositionalChannel {
   /**
    * These fields are filled in from outside and must be set before any method is called.
    */
   public File file;
   public FileInputStream stream;
   public FileChannel channel;

   @Override
   public final void close() throws IOException {
      // Closing a FileInputStream also closes its channel, so isOpen turns false afterwards.
      this.stream.close();
   }

   @Override
   public final boolean isOpen() {
      return this.channel.isOpen();
   }

   @Override
   public final int read(ByteBuffer dst) throws IOException {
      return this.channel.read(dst);
   }

   @Override
   public final int readAt(ByteBuffer dst, long position) throws IOException {
      // Reads from an absolute offset without moving the channel's position.
      return this.channel.read(dst, position);
   }

   @Override
   public final int write(ByteBuffer src) throws IOException {
      return this.channel.write(src);
   }
}
