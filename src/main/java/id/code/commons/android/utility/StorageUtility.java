package id.code.commons.android.utility;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * The app's cache and temporary folders, and the file operations the library runs on them. The
 * temporary folder lies inside the cache folder; files under it are the app's own scratch copies.
 */
public class StorageUtility {
    private static final String TEMP_FOLDER = "temp";

    public static File getCachePath(Context context) {
        return context.getCacheDir();
    }

    public static File getTempPath(Context context) {
        return new File(getCachePath(context), TEMP_FOLDER);
    }

    /**
     * Joins a folder and a name with one separator.
     */
    public static String combinePath(String path, String name) {
        return new File(path, name).getPath();
    }

    /**
     * Creates the folder and any missing parents; returns it.
     */
    public static File createDirectory(File directory) {
        if (!directory.isDirectory()) directory.mkdirs();
        return directory;
    }

    /**
     * Creates the file (and its folders) when it does not exist yet; returns it.
     */
    public static File createFile(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) createDirectory(parent);
        if (!file.exists() && !file.createNewFile()) throw new IOException("Cannot create " + file);
        return file;
    }

    /**
     * Deletes a file, or a folder with everything in it. A null or missing file gives false.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) return false;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        return file.delete();
    }

    /**
     * Deletes the file only when it lies under the temporary folder, so a user's own picture is
     * never removed.
     */
    public static boolean deleteIfFileIsTemporary(Context context, File file) {
        if (file == null) return false;
        try {
            String tempPath = getTempPath(context).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(tempPath) && delete(file);
        } catch (IOException e) {
            return false;
        }
    }
}
