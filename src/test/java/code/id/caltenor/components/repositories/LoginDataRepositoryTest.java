/*
 * Saves a server-style login JSON through the LoginDataRepository singleton, reads it back as a
 * LoginDataModel with its nested country, then corrupts the stored preference to check the read
 * returns null rather than throwing.
 */
package code.id.caltenor.components.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import code.id.caltenor.models.LoginDataModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginDataRepositoryTest {

    @Test
    public void savedLoginDataIsReadBackWithItsCountry() throws Exception {
        // getInstance returns the repository shared by the application.
        LoginDataRepository repository = LoginDataRepository.getInstance(RuntimeEnvironment.getApplication());
        // Keys follow the server's names; the nested "Country" object becomes the model's
        // CountryModel.
        repository.saveLoginData(new JSONObject()
                .put("Email", "member@example.com").put("FirstName", "Member").put("MobileNumber", "+628111")
                .put("PrivateChatWithAdminID", 7)
                .put("Country", new JSONObject().put("CountryID", 3).put("Name", "Indonesia").put("PhoneCode", 62)
                        .put("IsLicensedAgentNumberRequired", 1)));

        LoginDataModel loginData = repository.getLoginData();
        assertEquals("Member", loginData.getFirstName());
        // "PrivateChatWithAdminID" is read back through getChatIDWithAdmin.
        assertEquals(7, loginData.getChatIDWithAdmin());
        assertEquals(Integer.valueOf(3), loginData.getCountryModel().getCountryID());

        // The "loginData" entry in the "user_session" preferences is overwritten with text that is
        // not JSON; commit writes it before the next read.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_session", 0).edit()
                .putString("loginData", "not json").commit();
        assertNull(repository.getLoginData());
    }
}
