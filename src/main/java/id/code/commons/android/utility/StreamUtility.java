/*
 * Blocking helpers that read a whole stream, file or raw resource into a string, write a string to
 * a file, and close quietly. Readers and writers use the platform default charset and are closed
 * in finally blocks.
 */
package id.code.commons.android.utility;

import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class StreamUtility {

    /**
     * Null is ignored and an IOException from close is swallowed, so it can sit in finally blocks
     * without masking the primary exception.
     */
    public static void close(Closeable closeable){
        if (closeable != null){
            try{
                closeable.close();
            } catch (IOException ex){}
        }
    }

    public static String getResourceRawString(Resources resources, int rawResId) throws IOException {
        return readAllText(resources.openRawResource(rawResId));
    }

    public static String readAllText(String filePath) throws IOException {
        return readAllText(new FileInputStream(filePath));
    }

    public static String readAllText(InputStream inputStream) throws IOException {
        BufferedReader stream = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder content = new StringBuilder();
        try {
            String line;
            // readLine strips each terminator and the loop adds \r\n after every line, the last
            // included, so "a\nb" comes back as "a\r\nb\r\n".
            while ((line = stream.readLine()) != null) {
                content.append(line);
                content.append('\r');
                content.append('\n');
            }
        } finally {
            StreamUtility.close(stream);
        }
        return content.toString();
    }

    public static void writeAllText(String filePath, String content, boolean append) throws IOException {
        BufferedWriter stream = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filePath, append)));
        try {
            stream.write(content);
        } finally {
            // Closing flushes the buffered text to the file.
            StreamUtility.close(stream);
        }
    }
}
