/*
 * Fills the route table with handlers keyed by "METHOD path", each taking a Call and either
 * returning an ok(...) reply or throwing Fail with an HTTP status and a message. Accounts live as
 * JSON rows in the Store's users table: registration adds an inactive row holding a code from
 * Store.code(6), which is passed to Store.sms, activation removes that code, and login then issues
 * a token. Most other handlers start with c.user(), which rejects callers without a matching token
 * and MobileNumber header. Event lists mark, on copies of the rows, whether the caller already has
 * an RSVP.
 */
package stubserver;

import static stubserver.Store.ok;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

/**
 * Backend stand-in, accounts and content: login, registration and activation, password, device
 * token, countries, language templates, profile, news, events with RSVP, notifications.
 */
final class AccountApi {
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    static void register(Map<String, Handler> routes) {
        routes.put("POST login", AccountApi::login);
        routes.put("POST register", AccountApi::registerUser);
        routes.put("POST user/activateUser", AccountApi::activate);
        routes.put("POST user/resendActivationToken", AccountApi::resendCode);
        routes.put("POST user/forgotPassword", AccountApi::forgotPassword);
        routes.put("GET user/getCountryList", c -> ok(new JSONArray(c.store.table("countries"))));
        routes.put("GET user/getLanguageTemplateList", AccountApi::languages);
        routes.put("POST user/postUserDeviceToken", AccountApi::deviceToken);
        routes.put("GET user/getProfile", AccountApi::profile);
        routes.put("POST user/changeProfile", AccountApi::changeProfile);
        routes.put("POST user/changePassword", AccountApi::changePassword);
        routes.put("GET news", c -> ok(news(c, -1)));
        routes.put("GET news/{id}", c -> ok(news(c, c.id)));
        routes.put("GET event", c -> ok(events(c, -1)));
        routes.put("GET event/{id}", c -> ok(events(c, c.id)));
        routes.put("POST event/insertRsvp", c -> rsvp(c, true));
        routes.put("POST event/cancelRsvp", c -> rsvp(c, false));
        routes.put("GET notification", c -> ok(notifications(c, -1)));
        routes.put("GET notification/{id}", c -> ok(notifications(c, c.id)));
    }

    private static JSONObject login(Call c) throws JSONException {
        JSONObject user = c.store.userByMobile(c.str("MobileNumber"));
        if (user == null || !user.optString("Password").equals(c.body.optString("Password"))) {
            throw new Fail(401, "The mobile number or the password is wrong.");
        }
        if (user.optInt("Active") != 1) {
            return ok("Your account is not activated yet. Enter the activation code sent to "
                    + user.optString("MobileNumber") + ".").put("inactive_user", 1);
        }
        JSONObject message = new JSONObject()
                .put("UserID", user.optInt("UserID"))
                .put("MobileNumber", user.optString("MobileNumber"))
                .put("Email", user.optString("Email"))
                .put("FirstName", user.optString("FirstName"))
                .put("LastName", user.optString("LastName"))
                .put("Token", c.store.issueToken(user))
                .put("PrivateChatWithAdminID", Store.ADMIN_CHAT_ID)
                .put("Country", c.store.country(user.optInt("CountryID")));
        return ok(message).put("inactive_user", 0);
    }

    private static JSONObject registerUser(Call c) throws JSONException {
        String mobile = c.need("MobileNumber", "The mobile number");
        String email = c.need("Email", "The e-mail address");
        String firstName = c.need("FirstName", "The first name");
        String password = c.need("Password", "The password");
        JSONObject country = c.store.country(c.integer("CountryID"));
        if (country == null) throw new Fail(400, "Please choose a country.");
        if (!fits(mobile, country)) {
            throw new Fail(400, "The mobile number is not valid for " + country.optString("Name") + ".");
        }
        if (!email.matches(EMAIL)) throw new Fail(400, "The e-mail address is not valid.");
        if (c.store.userByMobile(mobile) != null) throw new Fail(402, "This mobile number is already registered.");
        if (byEmail(c.store, email) != null) throw new Fail(402, "This e-mail address is already registered.");
        String licence = c.str("LicensedAgentNumber");
        if (!licence.isEmpty()) ListingApi.checkLicence(licence);
        String code = c.store.code(6);
        c.store.table("users").add(new JSONObject()
                .put("UserID", c.store.next("UserID"))
                .put("MobileNumber", mobile)
                .put("Password", password)
                .put("Email", email)
                .put("FirstName", firstName)
                .put("LastName", c.str("LastName"))
                .put("CountryID", country.optInt("CountryID"))
                .put("LicensedAgentNumber", licence)
                .put("Active", 0)
                .put("ActivationToken", code));
        Store.sms(mobile, "Your activation code is " + code);
        return ok("Thank you for registering. Enter the activation code sent to " + mobile + ".");
    }

    private static JSONObject activate(Call c) throws JSONException {
        JSONObject user = registered(c);
        if (user.optInt("Active") == 1) throw new Fail(400, "This account is already active. Please log in.");
        if (!user.optString("ActivationToken").equals(c.str("ActivationToken"))) {
            throw new Fail(400, "The activation code is wrong.");
        }
        user.put("Active", 1).remove("ActivationToken");
        return ok("Your account is active. You can log in now.");
    }

    private static JSONObject resendCode(Call c) throws JSONException {
        JSONObject user = registered(c);
        if (user.optInt("Active") == 1) throw new Fail(400, "This account is already active. Please log in.");
        if (!c.str("FirstName").isEmpty()) user.put("FirstName", c.str("FirstName")).put("LastName", c.str("LastName"));
        String code = c.store.code(6);
        user.put("ActivationToken", code);
        Store.sms(user.optString("MobileNumber"), "Hi " + user.optString("FirstName") + ", your activation code is " + code);
        return ok("A new activation code has been sent to " + user.optString("MobileNumber") + ".");
    }

    private static JSONObject registered(Call c) {
        JSONObject user = c.store.userByMobile(c.str("MobileNumber"));
        if (user == null) throw new Fail(404, "This mobile number is not registered.");
        return user;
    }

    /** Whether a mobile number is the country's code with "+" and 6 to 13 digits after it. */
    private static boolean fits(String mobile, JSONObject country) {
        return mobile.matches("\\+" + country.optInt("PhoneCode") + "\\d{6,13}");
    }

    private static JSONObject byEmail(Store store, String email) {
        for (JSONObject user : store.table("users")) if (user.optString("Email").equalsIgnoreCase(email)) return user;
        return null;
    }

    private static JSONObject forgotPassword(Call c) throws JSONException {
        String login = c.need("EmailMobileNumber", "The mobile number or e-mail address");
        JSONObject user = c.store.userByMobile(login);
        if (user == null) user = byEmail(c.store, login);
        if (user == null) throw new Fail(404, "No account uses this mobile number or e-mail address.");
        String password = c.store.code(6);
        user.put("Password", password);
        Store.sms(user.optString("MobileNumber"), "Your new password is " + password);
        return ok("A new password has been sent to your mobile number.");
    }

    /** The caller's country's languages: its default one first, then its alternative one. */
    private static JSONObject languages(Call c) throws JSONException {
        JSONObject country = c.store.country(c.user().optInt("CountryID"));
        JSONArray list = new JSONArray();
        int first = country.optInt("DefaultLanguageID");
        int second = country.optInt("AlternativeLanguageID");
        for (int languageId : second == first ? new int[]{first} : new int[]{first, second}) {
            JSONObject language = c.store.find("languages", "LanguageID", languageId);
            if (language == null) continue;
            list.put(new JSONObject()
                    .put("language_name", language.optString("language_name"))
                    .put("country_name", language.optString("country_name"))
                    .put("language", new JSONObject().put("string", c.store.languageStrings(languageId))));
        }
        return ok(list);
    }

    private static JSONObject deviceToken(Call c) throws JSONException {
        JSONObject user = registered(c);
        String device = c.need("DeviceID", "The device token");
        c.store.table("devices").removeIf(row -> row.optString("DeviceID").equals(device));
        c.store.table("devices").add(new JSONObject().put("UserID", user.optInt("UserID"))
                .put("DeviceID", device).put("DeviceType", c.integer("DeviceType")));
        System.out.println("[stub-server] device token of " + user.optString("MobileNumber") + ": " + device);
        return ok("The device token has been saved.");
    }

    private static JSONObject profile(Call c) throws JSONException {
        JSONObject user = c.user();
        // The profile's code carries its "+", e.g. "+62", as the NUP form matches it.
        String phoneCode = "+" + c.store.country(user.optInt("CountryID")).optInt("PhoneCode");
        String mobile = user.optString("MobileNumber");
        JSONArray document = new JSONArray();
        if (!user.optString("URLPhoto").isEmpty() || !user.optString("URLKTP").isEmpty()) {
            document.put(new JSONObject().put("URLPhoto", user.optString("URLPhoto")).put("URLKTP", user.optString("URLKTP")));
        }
        return ok(new JSONArray().put(new JSONObject()
                .put("Email", user.optString("Email"))
                .put("FirstName", user.optString("FirstName"))
                .put("LastName", user.optString("LastName"))
                .put("MobileNumber", mobile)
                .put("PhoneCode", phoneCode)
                .put("MobileNumberWithoutPhoneCode", mobile.startsWith(phoneCode)
                        ? mobile.substring(phoneCode.length()) : mobile)
                .put("document", document)));
    }

    private static JSONObject changeProfile(Call c) throws JSONException {
        JSONObject user = c.user();
        String email = c.str("Email");
        String firstName = c.str("FirstName");
        if (firstName.isEmpty()) throw new Fail(402, "The first name cannot be empty.");
        if (!email.matches(EMAIL)) throw new Fail(402, "The e-mail address is not valid.");
        JSONObject owner = byEmail(c.store, email);
        if (owner != null && owner != user) throw new Fail(402, "This e-mail address is used by another account.");
        String mobile = c.str("MobileNumber");
        JSONObject country = c.store.country(user.optInt("CountryID"));
        if (!fits(mobile, country)) {
            throw new Fail(402, "The mobile number is not valid for " + country.optString("Name") + ".");
        }
        JSONObject holder = c.store.userByMobile(mobile);
        if (holder != null && holder != user) throw new Fail(402, "This mobile number is used by another account.");
        user.put("Email", email).put("FirstName", firstName).put("LastName", c.str("LastName")).put("MobileNumber", mobile);
        if (c.files.containsKey("photo")) user.put("URLPhoto", c.store.save(c.files.get("photo"), "profile"));
        if (c.files.containsKey("ktp")) user.put("URLKTP", c.store.save(c.files.get("ktp"), "ktp"));
        return ok("Your profile has been updated.");
    }

    private static JSONObject changePassword(Call c) throws JSONException {
        JSONObject user = c.user();
        if (!user.optString("Password").equals(c.body.optString("OldPassword"))) {
            throw new Fail(400, "The old password is wrong.");
        }
        String password = c.body.optString("NewPassword");
        if (password.length() < 5) throw new Fail(400, "The new password needs at least 5 characters.");
        if (!password.equals(c.body.optString("NewPasswordConfirmation"))) {
            throw new Fail(400, "The new password and its confirmation differ.");
        }
        user.put("Password", password);
        return ok("Your password has been changed.");
    }

    /** All news, or the one with the id (newest first). */
    private static JSONArray news(Call c, int id) {
        c.user();
        JSONArray list = new JSONArray();
        for (JSONObject news : c.store.table("news")) {
            if (id < 0 || news.optInt("NewsID") == id) list.put(news);
        }
        if (id >= 0 && list.length() == 0) throw new Fail(404, "This news item does not exist.");
        return list;
    }

    private static JSONArray events(Call c, int id) throws JSONException {
        JSONObject user = c.user();
        JSONArray list = new JSONArray();
        for (JSONObject event : c.store.table("events")) {
            if (id >= 0 && event.optInt("EventID") != id) continue;
            list.put(Store.copy(event).put("IsAlreadyInsertRSVPEvent",
                    rsvpOf(c.store, user, event.optInt("EventID")) != null ? 1 : 0));
        }
        if (id >= 0 && list.length() == 0) throw new Fail(404, "This event does not exist.");
        return list;
    }

    private static JSONObject rsvpOf(Store store, JSONObject user, int eventId) {
        for (JSONObject rsvp : store.table("rsvps")) {
            if (rsvp.optInt("EventID") == eventId && rsvp.optInt("UserID") == user.optInt("UserID")) return rsvp;
        }
        return null;
    }

    private static JSONObject rsvp(Call c, boolean attend) throws JSONException {
        JSONObject user = c.user();
        JSONObject event = c.store.need("events", "EventID", c.integer("EventID"), "This event does not exist.");
        JSONObject rsvp = rsvpOf(c.store, user, event.optInt("EventID"));
        if (event.optString("EventDate").compareTo(Store.day(0)) < 0) throw new Fail(400, "This event is over.");
        if (attend) {
            if (rsvp != null) throw new Fail(402, "You are already registered for this event.");
            c.store.table("rsvps").add(new JSONObject().put("EventID", event.optInt("EventID"))
                    .put("UserID", user.optInt("UserID")).put("CreatedDate", Store.now()));
            return ok("Thank you, you are registered for " + event.optString("Title") + ".");
        }
        if (rsvp == null) throw new Fail(400, "You are not registered for this event.");
        c.store.table("rsvps").remove(rsvp);
        return ok("Your registration for " + event.optString("Title") + " has been cancelled.");
    }

    /** Active notifications for the caller's country (CountryID 0: every country). */
    private static JSONArray notifications(Call c, int id) {
        int countryId = c.user().optInt("CountryID");
        JSONArray list = new JSONArray();
        for (JSONObject note : c.store.table("notifications")) {
            if ((id < 0 || note.optInt("NotificationID") == id) && note.optInt("Status") == 1
                    && note.optInt("IsDelete") == 0
                    && (note.optInt("CountryID") == 0 || note.optInt("CountryID") == countryId)) {
                list.put(note);
            }
        }
        if (id >= 0 && list.length() == 0) throw new Fail(404, "This notification does not exist.");
        return list;
    }
}
