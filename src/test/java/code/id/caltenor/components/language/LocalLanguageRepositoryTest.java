/*
 * Exercises LocalLanguageRepository over a JSONFileManager on the application context: before any
 * save there is no file and getLanguage returns null, a saved JSON object is read back, and
 * deleteLanguage removes the file.
 */
package code.id.caltenor.components.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import code.id.caltenor.components.file.JSONFileManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalLanguageRepositoryTest {

    /** The downloaded language file is kept on the device, read back, and gone after logout. */
    @Test
    public void languageFileIsKeptReadAndDeleted() throws Exception {
        LocalLanguageRepository repository =
                new LocalLanguageRepository(new JSONFileManager(RuntimeEnvironment.getApplication()));
        assertFalse(repository.languageFileExist());
        assertNull(repository.getLanguage());

        // The "ü" checks that non-ASCII text survives writing and reading the file.
        repository.saveLanguage(new JSONObject().put("code", 200).put("message", "Bahasa Indonesia ü"));
        assertTrue(repository.languageFileExist());
        assertEquals("Bahasa Indonesia ü", repository.getLanguage().getString("message"));

        repository.deleteLanguage();
        assertFalse(repository.languageFileExist());
    }
}
