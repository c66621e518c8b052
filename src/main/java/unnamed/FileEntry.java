/*
 * A file or directory with a name and a path; DocumentEntry implements it.
 */
package unnamed;

public interface FileEntry {
    String getFileName();

    String getPath();

    boolean isDirectory();
}
