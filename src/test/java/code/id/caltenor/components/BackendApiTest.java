package code.id.caltenor.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import code.id.caltenor.AppController;
import code.id.caltenor.AppRunner;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.database.EntityMessage;
import code.id.caltenor.interfaces.ResponseResultListener;
import code.id.caltenor.models.CountryModel;
import code.id.caltenor.models.LoginDataModel;
import code.id.caltenor.models.ModelProperty;
import code.id.caltenor.models.ModelRegister;
import code.id.caltenor.activitiy.myaccount.AccountModel;

import com.android.volley.Response;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * The backend stand-in (stubs/server) through the app's own API class: requests as the app makes
 * them, answers read by the app's parsers.
 */
@RunWith(AppRunner.class)
public class BackendApiTest {
    private static final String MEMBER = "+6281234567890";
    private static final String SELLER = "+6281298765432";
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshBackend() {
        StubServer.start();
        StubServer.reset();
    }

    /** Starts a call and idles the main looper until its listener has an answer. */
    private static Object await(Consumer<Consumer<Object>> call) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        call.accept(answer::set);
        for (int i = 0; i < 1000 && answer.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        if (answer.get() == null || answer.get() instanceof Throwable) {
            throw new AssertionError("no answer from the backend stand-in", (Throwable) answer.get());
        }
        return answer.get();
    }

    private static JSONObject json(BiConsumer<Response.Listener<JSONObject>, Response.ErrorListener> call)
            throws InterruptedException {
        return (JSONObject) await(done -> call.accept(done::accept, done::accept));
    }

    private static JSONObject multipart(BiConsumer<RequestParams, AsyncHttpResponseHandler> call, RequestParams params)
            throws Exception {
        return new JSONObject((String) await(done -> call.accept(params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int status, Header[] headers, byte[] body) {
                done.accept(new String(body));
            }

            @Override
            public void onFailure(int status, Header[] headers, byte[] body, Throwable error) {
                done.accept(error);
            }
        })));
    }

    private JSONObject login(String mobile, String password) throws Exception {
        JSONObject params = JSONParserHelper.loginToJsonObject(mobile, password);
        JSONObject answer = json((ok, error) -> API.login(new HashMap<>(), params, ok, error));
        JSONObject message = answer.optJSONObject("message");
        if (message != null) {
            UserSession session = new UserSession(context);
            session.saveString("username", message.optString("MobileNumber"));
            session.saveString("token", message.optString("Token"));
        }
        return answer;
    }

    private static File file(String text) throws Exception {
        File file = File.createTempFile("upload", ".jpg");
        Files.write(file.toPath(), text.getBytes());
        return file;
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes());
        }
    }

    // ---- issue 10: accounts, languages, profile, content ----

    @Test
    public void loginRightGivesSessionAndCountry_wrongGivesServerMessage() throws Exception {
        JSONObject right = login(MEMBER, "member123");
        assertEquals(200, JSONParserHelper.errorCode(right));
        LoginDataModel data = new LoginDataModel(right.optJSONObject("message"));
        assertEquals(MEMBER, data.getMobileNumber());
        assertEquals("Indonesia", data.getCountryModel().getName());
        assertFalse(right.optJSONObject("message").optString("Token").isEmpty());

        JSONObject wrong = login(MEMBER, "nope");
        assertNotEquals(200, JSONParserHelper.errorCode(wrong));
        assertFalse(JSONParserHelper.message(wrong).isEmpty());
    }

    @Test
    public void registerThenActivateWithThePrintedCode() throws Exception {
        String mobile = "+6281311112222";
        JSONObject body = JSONParserHelper.register(new ModelRegister("Dewi", "Lestari", "dewi@example.com", mobile,
                "secret9", "", 3));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            assertEquals(200, JSONParserHelper.errorCode(json((ok, error) -> API.register(new HashMap<>(), body, ok, error))));
        } finally {
            System.setOut(out);
        }
        assertEquals(1, login(mobile, "secret9").optInt("inactive_user"));

        Matcher code = Pattern.compile(Pattern.quote(mobile) + ": .*?(\\d{6})").matcher(printed.toString());
        assertTrue(printed.toString(), code.find());
        JSONObject wrongCode = JSONParserHelper.activateUser(mobile, "000000".equals(code.group(1)) ? "111111" : "000000");
        assertNotEquals(200, JSONParserHelper.errorCode(json((ok, e) -> API.activateUser(new HashMap<>(), wrongCode, ok, e))));
        JSONObject activation = JSONParserHelper.activateUser(mobile, code.group(1));
        assertEquals(200, JSONParserHelper.errorCode(json((ok, e) -> API.activateUser(new HashMap<>(), activation, ok, e))));
        JSONObject active = login(mobile, "secret9");
        assertEquals(200, JSONParserHelper.errorCode(active));
        assertEquals(0, active.optInt("inactive_user"));
    }

    @Test
    public void countryListAndLanguageFileForTheLoginFlow() throws Exception {
        List<CountryModel> countries = JSONParserHelper.parseCountries(json((ok, e) -> API.getCountryList(ok, e, context)));
        assertTrue(countries.size() >= 3);
        assertEquals(62, countries.get(2).getPhoneCode());

        login("+6299999999", "12345");
        JSONObject languages = json((ok, e) -> API.downloadUserAvailableLanguage(ok, e, context));
        assertEquals(200, JSONParserHelper.errorCode(languages));
        AppController app = AppController.getInstance();
        app.getLocalLanguageManager().saveLanguageJSON(languages);
        app.resetLocalLanguageManager();
        assertEquals("Home", app.getString("nav_home"));
        app.getLocalLanguageManager().saveSelectedLanguageCode("Bahasa Indonesia");
        app.resetLocalLanguageManager();
        assertEquals("Beranda", app.getString("nav_home"));
    }

    @Test
    public void profileReadAndChangedWithPhoto() throws Exception {
        login(MEMBER, "member123");
        AccountModel before = new AccountModel(json((ok, e) -> API.getProfile(ok, e, context)));
        assertEquals("Budi", before.getFirstName());
        assertEquals("", before.getPhotoProfileUrl());

        RequestParams params = new RequestParams();
        params.put("Email", "budi@example.com");
        params.put("FirstName", "Budiman");
        params.put("LastName", "Santoso");
        params.put("photo", file("profile photo"));
        assertEquals(200, JSONParserHelper.errorCode(multipart((p, h) -> API.changeProfile(p, h, context), params)));

        AccountModel after = new AccountModel(json((ok, e) -> API.getProfile(ok, e, context)));
        assertEquals("Budiman", after.getFirstName());
        assertEquals("budi@example.com", after.getEmail());
        assertEquals("profile photo", fetch(after.getPhotoProfileUrl()));

        RequestParams taken = new RequestParams();
        taken.put("Email", "sari.wulandari@example.com");
        taken.put("FirstName", "Budiman");
        assertEquals(402, JSONParserHelper.errorCode(multipart((p, h) -> API.changeProfile(p, h, context), taken)));
    }

    @Test
    public void rsvpOnAndOff_notForAPastEvent() throws Exception {
        login(MEMBER, "member123");
        JSONObject coming = JSONParserHelper.insertRSVP(2);
        assertEquals(200, JSONParserHelper.errorCode(json((ok, e) -> API.insertEventRSVP(coming, ok, e, context))));
        assertEquals(1, JSONParserHelper.parseSingleEvent(json((ok, e) -> API.getEventById(ok, e, context, "2")))
                .getIsAlreadyInsertRSVPEvent());
        assertEquals(200, JSONParserHelper.errorCode(json((ok, e) -> API.cancelEventRSVP(coming, ok, e, context))));
        assertEquals(0, JSONParserHelper.parseSingleEvent(json((ok, e) -> API.getEventById(ok, e, context, "2")))
                .getIsAlreadyInsertRSVPEvent());

        JSONObject past = JSONParserHelper.insertRSVP(1);
        assertNotEquals(200, JSONParserHelper.errorCode(json((ok, e) -> API.insertEventRSVP(past, ok, e, context))));
    }

    // ---- issue 11: listings, wanted posts, primary projects, NUP, chat ----

    @Test
    public void boundsQueryReturnsOnlyWhatLiesInside() throws Exception {
        login(MEMBER, "member123");
        JSONObject bounds = new JSONObject().put("NorthEastLat", -6.20).put("NorthEastLong", 106.85)
                .put("SouthWestLat", -6.30).put("SouthWestLong", 106.78);
        @SuppressWarnings("unchecked")
        List<ModelProperty> found = (List<ModelProperty>) await(done -> API.LISTING.getAllListingByBounds(bounds,
                new ResponseResultListener<List<ModelProperty>>() {
                    public void onDone(List<ModelProperty> list) { done.accept(list); }
                    public void onError(String message) { done.accept(new AssertionError(message)); }
                }, context));
        List<Integer> ids = new ArrayList<>();
        for (ModelProperty p : found) {
            ids.add(p.getPropertyID());
            assertTrue(p.getLatitude() <= -6.20 && p.getLatitude() >= -6.30);
            assertTrue(p.getLongitude() <= 106.85 && p.getLongitude() >= 106.78);
        }
        assertEquals(List.of(101, 102, 103, 104, 105, 106, 108, 110), ids);
    }

    @Test
    public void listingCreatedThenFoundByIdWithItsUploadedPhoto() throws Exception {
        login(MEMBER, "member123");
        JSONObject body = JSONParserHelper.postProperty("Townhouse in Tebet", "Close to the station", "Jl. Tebet Raya 1",
                -6.226, 106.856, "1800000000", "90", "110", 1, 1, 2, 1, "3", "2", 1, "", "0");
        JSONObject created = json((ok, e) -> API.postProperty(API.generateHeader(context), body, ok, e));
        assertEquals(200, JSONParserHelper.errorCode(created));
        int id = created.optInt("property_id");

        RequestParams photos = JSONParserHelper.createUploadPhotoParam(new RequestParams(), id);
        photos.put("foto1", file("front view"));
        multipart((p, h) -> API.uploadImage(p, h, context), photos);

        JSONObject detail = json((ok, e) -> API.getPropertyById(id, ok, e, context));
        ModelProperty listing = JSONParserHelper.parseListProperties(detail).get(0);
        assertEquals("Townhouse in Tebet", listing.getName());
        assertEquals(MEMBER, listing.getPhoneNumber());
        assertEquals("front view", fetch(listing.getListPhoto().get(0).getURL()));
    }

    @Test
    public void favouriteToggledOnAndOff() throws Exception {
        login(MEMBER, "member123");
        JSONObject param = JSONParserHelper.favouriteParam(103);
        assertEquals(1, json((ok, e) -> API.sendFavourite(param, ok, e, context)).optInt("IsFavourite"));
        assertEquals(3, JSONParserHelper.parseListProperties(json((ok, e) -> API.getMyFavourite(ok, e, context))).size());
        assertEquals(0, json((ok, e) -> API.sendFavourite(param, ok, e, context)).optInt("IsFavourite"));
        assertEquals(2, JSONParserHelper.parseListProperties(json((ok, e) -> API.getMyFavourite(ok, e, context))).size());
    }

    @Test
    public void wantedMatchCheckGivesTheCallersListingsThatMeetIt() throws Exception {
        login(MEMBER, "member123");
        JSONObject houseWanted = JSONParserHelper.WANTED.createUserHasEverSentMessageParam(201);
        List<ModelProperty> matching = JSONParserHelper.WANTED.parsePropertyList(
                json((ok, e) -> API.WANTED.checkUserHasPropertyMatchedWithCriteria(houseWanted, ok, e, context)));
        assertEquals(1, matching.size());
        assertEquals(101, matching.get(0).getPropertyID());

        JSONObject flatWanted = JSONParserHelper.WANTED.createUserHasEverSentMessageParam(202);
        assertTrue(JSONParserHelper.WANTED.parsePropertyList(
                json((ok, e) -> API.WANTED.checkUserHasPropertyMatchedWithCriteria(flatWanted, ok, e, context))).isEmpty());
    }

    @Test
    public void firstChatMessageThenReplySeenInTheRoom_offerTwiceIs402() throws Exception {
        login(MEMBER, "member123");
        JSONObject first = JSONParserHelper.sendFirstMessage(102, "Is it still available?");
        int room = JSONParserHelper.getMessageId(json((ok, e) -> API.sendFirstMessageChat(first, ok, e, context)));

        login(SELLER, "seller123");
        JSONObject reply = JSONParserHelper.replyMessage(room, 102, "Yes, come and see it.");
        assertEquals(200, JSONParserHelper.errorCode(json((ok, e) -> API.sendMessageChat(reply, ok, e, context))));
        ArrayList<EntityMessage> messages = JSONParserHelper.parseAllMessageChat(
                json((ok, e) -> API.getDetailMessage(room, ok, e, context)), context);
        assertEquals(2, messages.size());
        assertEquals("Is it still available?", messages.get(0).getMessage());
        assertEquals(0, messages.get(0).getIsSender());
        assertEquals("Yes, come and see it.", messages.get(1).getMessage());
        assertEquals(1, messages.get(1).getIsSender());

        login(MEMBER, "member123");
        JSONObject offer = JSONParserHelper.WANTED.createUserWantedPropertyMessageParam(201, 101, "My house fits.");
        assertEquals(200, JSONParserHelper.errorCode(json((ok, e) -> API.WANTED.sendFirstMessage(offer, ok, e, context))));
        assertEquals(402, JSONParserHelper.errorCode(json((ok, e) -> API.WANTED.sendFirstMessage(offer, ok, e, context))));
    }

    @Test
    public void nupBookedTwiceIs402TheSecondTime() throws Exception {
        login(MEMBER, "member123");
        RequestParams params = new RequestParams();
        params.put("PrimaryProjectID", 301);
        params.put("Email", "budi.santoso@example.com");
        params.put("FirstName", "Budi");
        params.put("LastName", "Santoso");
        params.put("MobileNumber", MEMBER);
        params.put("IsAgent", 0);
        params.put("ktp", file("ktp"));
        assertEquals(200, JSONParserHelper.errorCode(multipart((p, h) -> API.requestNup(p, h, context), params)));
        assertEquals(402, JSONParserHelper.errorCode(multipart((p, h) -> API.requestNup(p, h, context), params)));

        JSONObject list = json((ok, e) -> API.getAllNup(ok, e, context));
        assertEquals(2, JSONParserHelper.parseListNup(list).size());
        int id = JSONParserHelper.parseListNup(list).get(1).getPrimaryProjectNupId();
        JSONObject detail = json((ok, e) -> API.getNupById(id, ok, e, context));
        assertEquals("KTP", JSONParserHelper.parseAllAttachment(detail).get(0).getPrimaryProjectNupAttachmentTypeName());
    }
}
