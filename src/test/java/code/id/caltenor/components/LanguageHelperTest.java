/*
 * Checks LanguageHelper against the app's shared preferences in a bare Application: whether stored
 * language data needs updating compared with Config.LANG_VERSION, and which language code it
 * reports and applies to a context. The second test writes the choice through LocalLanguageManager
 * into the Config.SP_NAME preferences and reads it back through LanguageHelper.
 */
package code.id.caltenor.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.core.os.ConfigurationCompat;

import code.id.caltenor.components.file.JSONFileManager;
import code.id.caltenor.components.language.LocalLanguageManager;
import code.id.caltenor.components.language.LocalLanguageRepository;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class LanguageHelperTest {

    /** A device whose language data is older than this build's must update once, then not. */
    @Test
    public void updateIsRequiredUntilTheCurrentVersionIsStored() {
        Context context = RuntimeEnvironment.getApplication();
        // Fresh preferences hold no version, so an update is required.
        assertTrue(LanguageHelper.isRequireUpdate(context));
        LanguageHelper.setLanguageVersion(Config.LANG_VERSION, context);
        assertFalse(LanguageHelper.isRequireUpdate(context));
        // A stored version one below the current one requires the update again, so the check
        // compares versions rather than just presence.
        LanguageHelper.setLanguageVersion(Config.LANG_VERSION - 1, context);
        assertTrue(LanguageHelper.isRequireUpdate(context));
    }

    /** The language picked in the language screen is the one put on attached contexts. */
    @Test
    public void pickedLanguageIsAttached() {
        Context context = RuntimeEnvironment.getApplication();
        // With nothing saved, the language falls back to "en".
        assertEquals("en", LanguageHelper.getLanguage(context));
        // The manager writes to the same Config.SP_NAME preferences LanguageHelper reads; the
        // display name "Bahasa Indonesia" is saved and reported as the Indonesian code.
        new LocalLanguageManager(context.getSharedPreferences(Config.SP_NAME, Context.MODE_PRIVATE),
                new LocalLanguageRepository(new JSONFileManager(context)))
                .saveSelectedLanguageCode("Bahasa Indonesia");

        String language = LanguageHelper.getLanguage(context);
        // Comparing with new Locale("id").getLanguage() rather than a literal holds whether the
        // JDK normalises Indonesian to "id" or to the legacy "in".
        assertEquals(new Locale("id").getLanguage(), language);
        // The attached context's first configured locale must carry the same code.
        Context attached = LanguageHelper.onAttach(context);
        assertEquals(language, ConfigurationCompat.getLocales(attached.getResources().getConfiguration()).get(0).getLanguage());
    }
}
