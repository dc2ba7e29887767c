package code.id.caltenor.components.file;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Keeps JSON text in named files in the app's private storage (the language file, the cached
 * chat messages).
 */
public class JSONFileManager implements TextFileManager {

    private static final String CACHE_MESSAGE_FILENAME = "cache_message.json";

    private Context context;

    public JSONFileManager(Context context) {
        this.context = context;
    }

    /**
     * Writes the text, replacing any earlier content. Returns false when it cannot be written.
     */
    @Override
    public boolean create(String filename, String json) {
        try (FileOutputStream output = context.openFileOutput(filename, Context.MODE_PRIVATE)) {
            output.write(json.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The whole text, or "" when the file does not exist or cannot be read.
     */
    @Override
    public String read(String filename) {
        File file = new File(context.getFilesDir(), filename);
        if (!file.exists()) return "";
        byte[] content = new byte[(int) file.length()];
        try (FileInputStream input = new FileInputStream(file)) {
            int offset = 0;
            while (offset < content.length) {
                int count = input.read(content, offset, content.length - offset);
                if (count < 0) break;
                offset += count;
            }
            return new String(content, 0, offset, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    public boolean delete(String filename) {
        return context.deleteFile(filename);
    }

    public boolean deleteCacheMessageJSONFile() {
        return delete(CACHE_MESSAGE_FILENAME);
    }
}
