/*
 * Contract for creating, deleting and reading text files by filename.
 */
package code.id.caltenor.components.file;

public interface TextFileManager {

    boolean create(String filename, String content);

    boolean delete(String filename);

    String read(String filename);
}
