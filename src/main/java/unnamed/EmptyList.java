/*
 * Shared list with no elements, used through INSTANCE.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyList extends ReadOnlyList {
   public static final EmptyList INSTANCE = new EmptyList();

   @Override
   public final int getSize() {
      return 0;
   }

   @Override
   public final Object get(int index) {
      // There is no bounds check: any index, even a negative one, gives null.
      return null;
   }

   @Override
   public final void set(int index, ListItem element) {
      // Rejects every write, since the list is read-only.
      throw new IllegalStateException();
   }

   @Override
   public final Iterator iterator() {
      return new EmptyIterator();
   }
}
