/*
 * Loads the seed into named tables, turns each language's strings into name and text pairs, dates
 * events from today and fills derived fields through ListingApi; handlers then read and change
 * these rows in place, so a reset builds a new Store.
 */
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The backend stand-in's data, held in memory: the tables of the seed file (stubserver/seed.json,
 * "{host}" standing for the server's base URL), the tables filled while it runs, the session
 * tokens and the uploaded files.
 */
final class Store {
    /** The property id the app's private chat with the administrator is filed under. */
    static final int ADMIN_CHAT_ID = 99999;

    final String base;
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final Map<Integer, JSONArray> languageStrings = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    static final class StoredFile {
        final String type;
        final byte[] bytes;

        StoredFile(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    Store(String base) {
        this.base = base;
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IllegalStateException("stubserver/seed.json is not on the class path");
            JSONObject seed = new JSONObject(new String(StubServer.readAll(in), StandardCharsets.UTF_8)
                    .replace("{host}", base));
            for (String name : seed.keySet()) {
                JSONArray rows = seed.optJSONArray(name);
                List<JSONObject> table = table(name);
                for (int i = 0; rows != null && i < rows.length(); i++) table.add(rows.getJSONObject(i));
            }
            for (JSONObject language : table("languages")) {
                JSONObject strings = language.getJSONObject("strings");
                JSONArray list = new JSONArray();
                for (String key : strings.keySet()) {
                    list.put(new JSONObject().put("_name", key).put("__text", strings.getString(key)));
                }
                languageStrings.put(language.getInt("LanguageID"), list);
            }
            for (JSONObject event : table("events")) {
                event.put("EventDate", day((Integer) event.remove("EventInDays")));
            }
            for (JSONObject listing : table("listings")) ListingApi.fillListing(this, listing);
            for (JSONObject wanted : table("wanted")) ListingApi.fillWanted(this, wanted);
            for (JSONObject project : table("primaryProjects")) ListingApi.fillProject(this, project);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("the seed cannot be read", e);
        }
    }

    List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, n -> new ArrayList<>());
    }

    List<JSONObject> rows(String name, Predicate<JSONObject> filter) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : table(name)) if (filter.test(row)) found.add(row);
        return found;
    }

    JSONObject find(String name, String key, long id) {
        for (JSONObject row : table(name)) if (row.optLong(key, -1) == id) return row;
        return null;
    }

    /** The row, or an application error with the given message. */
    JSONObject need(String name, String key, long id, String missing) {
        JSONObject row = find(name, key, id);
        if (row == null || row.optInt("IsDelete") == 1) throw new StubServer.Fail(404, missing);
        return row;
    }

    /** A new id for a key; seed ids stay below 1000. */
    int next(String key) {
        return counters.merge(key, 1, Integer::sum) + 1000;
    }

    String nameOf(String name, String key, int id) {
        JSONObject row = find(name, key, id);
        return row == null ? "" : row.optString("Name");
    }

    JSONObject user(int userId) {
        return find("users", "UserID", userId);
    }

    JSONObject userByMobile(String mobile) {
        for (JSONObject user : table("users")) if (user.optString("MobileNumber").equals(mobile)) return user;
        return null;
    }

    JSONObject userByToken(String token) {
        Integer userId = tokens.get(token);
        return userId == null ? null : user(userId);
    }

    String issueToken(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.optInt("UserID"));
        return token;
    }

    JSONObject admin() {
        for (JSONObject user : table("users")) if (user.optInt("IsAdmin") == 1) return user;
        throw new IllegalStateException("the seed holds no administrator");
    }

    JSONObject country(int countryId) {
        return find("countries", "CountryID", countryId);
    }

    JSONArray languageStrings(int languageId) {
        return languageStrings.get(languageId);
    }

    static String fullName(JSONObject user) {
        return (user.optString("FirstName") + " " + user.optString("LastName")).trim();
    }

    /** A numeric code of the given length, as sent by SMS. */
    String code(int digits) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) code.append(random.nextInt(10));
        return code.toString();
    }

    /**
     * Only prints the text on standard output; nothing is sent to the phone number.
     */
    static void sms(String mobile, String text) {
        System.out.println("[stub-server] SMS to " + mobile + ": " + text);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** The date so many days from today, as yyyy-MM-dd. */
    static String day(int days) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .format(new Date(new Date().getTime() + days * 86_400_000L));
    }

    /** Keeps an upload and answers the URL it is served back under. */
    String save(Call.Part part, String folder) {
        String name = folder + "/" + next("file") + "-" + part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, new StoredFile(part.type, part.bytes));
        return base + "files/" + name;
    }

    /** An uploaded file, or for seed/<name>.png the seed's placeholder picture: one solid colour. */
    StoredFile file(String name) throws IOException {
        StoredFile file = files.get(name);
        // A seed picture that was never uploaded is made again on each request as a 160 by 120
        // image, coloured from the name's hash.
        if (file != null || !name.startsWith("seed/") || !name.endsWith(".png")) return file;
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = (name.hashCode() & 0x7f7f7f) | 0x404040;
        for (int x = 0; x < 160; x++) for (int y = 0; y < 120; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new StoredFile("image/png", png.toByteArray());
    }

    static JSONObject copy(JSONObject row) {
        try {
            return new JSONObject(row.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject ok(Object message) throws JSONException {
        return new JSONObject().put("code", 200).put("message", message);
    }
}
