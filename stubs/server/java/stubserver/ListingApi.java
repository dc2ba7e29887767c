/*
 * Serves the listing, wanted-post, primary-project and NUP routes over in-memory Store tables. A
 * save copies the stored row, merges the sent fields except SERVER_FIELDS, and validates the
 * result. It then derives names, codes and dates with fillListing or fillWanted and swaps the old
 * row for the copy. Reads go through views, which skips rows with IsDelete 1 and adds per-caller
 * flags such as IsFavourite, while deletes only set IsDelete. Bank and developer inquiries share
 * one inquiries table keyed by table, id, bank and user, and a repeated inquiry answers 402.
 */
package stubserver;

import static stubserver.Store.ok;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

/**
 * Backend stand-in, properties: listings (bounds query, create, update, delete, photos,
 * favourites, history, bank inquiries, licensed agent number, admin fees), wanted posts with the
 * match check, primary projects with their inquiries, and NUP bookings.
 */
final class ListingApi {
    /** Upload part prefixes, by PropertyPhotoTypeID 1..4. */
    private static final String[] PHOTO_PARTS = {"foto", "sertifikat", "imb", "pbb"};
    /** Fields a client cannot set on a listing or wanted post. */
    private static final String[] SERVER_FIELDS = {"PropertyID", "WantedID", "UserID", "PhoneNumber",
            "photo", "detail", "IsFavourite", "IsDelete", "StatusID", "CreatedDate", "CreatedBy", "UniqueCode"};

    static void register(Map<String, Handler> routes) {
        routes.put("POST property/getAllListing", c -> ok(inBounds(c, "listings")));
        routes.put("GET property", c -> ok(views(c, c.store.rows("listings", p -> true), c.user())));
        routes.put("POST property", c -> saveListing(c, false));
        routes.put("POST property/update", c -> saveListing(c, true));
        routes.put("GET property/{id}", ListingApi::listingDetail);
        routes.put("POST property/delete", c -> delete(c, "listings", "PropertyID", "listing"));
        routes.put("POST property/uploadPhoto", ListingApi::uploadPhoto);
        routes.put("POST property/saveFavourite", ListingApi::favourite);
        routes.put("GET property/getMyFavourite", ListingApi::myFavourites);
        routes.put("GET property/getMyHistory", ListingApi::myHistory);
        routes.put("POST property/bankInquiryProcess", c -> bankInquiry(c, "listings", "PropertyID"));
        routes.put("GET property/authorizeUserToInputListing", c -> {
            boolean authorized = authorized(c.store, c.user());
            return ok(authorized ? "You may post listings." : "Please enter your licensed agent number.")
                    .put("IsUserAuthorizedToInputListing", authorized);
        });
        routes.put("POST property/saveLicensedAgentNumber", ListingApi::saveLicence);
        routes.put("GET property/getOwnershipStatusList", c -> ok(new JSONArray(c.store.table("ownershipStatuses"))));
        routes.put("GET adminFee/getAdminFeeByCategory/{id}", ListingApi::adminFee);

        routes.put("POST wanted/getAllWanted", c -> ok(inBounds(c, "wanted")));
        routes.put("POST wanted", c -> saveWanted(c, false));
        routes.put("POST wanted/update", c -> saveWanted(c, true));
        routes.put("GET wanted/{id}", c -> ok(views(c, List.of(
                c.store.need("wanted", "WantedID", c.id, "This wanted post does not exist.")), c.user())));
        routes.put("POST wanted/delete", c -> delete(c, "wanted", "WantedID", "wanted post"));
        routes.put("POST wanted_message/checkPropertyMatchedWantedCriteriaMessage", ListingApi::matches);

        routes.put("POST primary_project/getAllPrimaryProject", c -> ok(inBounds(c, "primaryProjects")));
        routes.put("GET primary_project", c -> ok(views(c, c.store.rows("primaryProjects", p -> true), c.user())));
        routes.put("GET primary_project/{id}", ListingApi::projectDetail);
        routes.put("POST primary_project/primaryProjectInquiryProcess", ListingApi::projectInquiry);
        routes.put("POST primary_project/bankInquiryProcess", c -> bankInquiry(c, "primaryProjects", "PrimaryProjectID"));

        routes.put("POST primary_project_nup", ListingApi::bookNup);
        routes.put("GET primary_project_nup", c -> ok(nups(c, -1)));
        routes.put("GET primary_project_nup/{id}", c -> ok(nups(c, c.id)));
    }

    // ---- the stored rows: fields the server derives ----

    /** Fields every listing, wanted post and project has, derived from its ids and owner. */
    private static void fillCommon(Store s, JSONObject row, JSONObject owner, String code) throws JSONException {
        row.put("CategoryName", s.nameOf("categories", "CategoryID", row.optInt("CategoryID")))
                .put("TypeName", s.nameOf("types", "TypeID", row.optInt("TypeID")))
                .put("TTName", s.nameOf("transactionTypes", "TTypeID", row.optInt("TTypeID")))
                .put("Latitude", row.optDouble("Latitude"))
                .put("Longitude", row.optDouble("Longitude"))
                .put("UniqueCode", code)
                .put("IsDelete", row.optInt("IsDelete"))
                .put("StatusID", 1)
                .put("StatusDesc", "Approved");
        if (!row.has("CreatedDate")) row.put("CreatedDate", Store.now());
        String by = owner == null ? "admin" : owner.optString("MobileNumber");
        if (!row.has("CreatedBy")) row.put("CreatedBy", by);
        row.put("ModifiedDate", Store.now()).put("ModifiedBy", by);
    }

    static void fillListing(Store s, JSONObject p) throws JSONException {
        JSONObject owner = s.user(p.optInt("UserID"));
        JSONObject country = s.country(owner.optInt("CountryID"));
        int id = p.optInt("PropertyID");
        fillCommon(s, p, owner, String.format("CN-L%05d", id));
        JSONObject ownership = s.find("ownershipStatuses", "OwnershipID", p.optInt("OwnershipID"));
        for (String size : new String[]{"AskingPrice", "LandSize", "BuildingSize", "UnitSize", "Bedroom", "Bathroom"}) {
            p.put(size, p.optString(size));
        }
        p.put("PriceAmount", p.optString("AskingPrice"))
                .put("RoomSize", p.optInt("RoomSize"))
                .put("SellerName", s.nameOf("sellers", "SellerID", p.optInt("SellerID")))
                .put("Ownership", ownership == null ? "" : ownership.optString("Name"))
                .put("OwnershipAlternative", ownership == null ? "" : ownership.optString("AlternativeName"))
                .put("PhoneNumber", owner.optString("MobileNumber"))
                .put("CountryID", country.optInt("CountryID"))
                .put("Currency", country.optString("Currency"))
                .put("UnitOfMeasurementKey", country.optString("UnitOfMeasurementValue"))
                .put("Completed", p.optInt("Completed"))
                .put("PPID", 1).put("TPID", 1);
        if (!p.has("photo")) p.put("photo", photos(s, p.optJSONArray("photos"), "PropertyID", id, "PPhotoID"));
        p.remove("photos");
        if (!p.has("detail")) p.put("detail", new JSONArray());
        JSONArray details = p.getJSONArray("detail");
        for (int i = 0; i < details.length(); i++) {
            details.getJSONObject(i).put("PropertyID", id).put("PDID", id * 100 + i + 1);
        }
    }

    static void fillWanted(Store s, JSONObject w) throws JSONException {
        JSONObject owner = s.user(w.optInt("UserID"));
        fillCommon(s, w, owner, String.format("CN-W%05d", w.optInt("WantedID")));
        for (String size : new String[]{"MinLandSize", "MaxLandSize", "MinBuildingSize", "MaxBuildingSize",
                "MinUnitSize", "MaxUnitSize", "RadiusLocation", "RequesterTypeID"}) {
            w.put(size, w.optInt(size));
        }
        String created = w.optString("CreatedDate").substring(0, 10);
        w.put("WantedStatusID", 2)
                .put("WantedPriorityID", 1)
                .put("WantedApprovedDate", created)
                .put("WantedApprovedRemarks", "")
                .put("ExpiredDate", w.has("ExpiredDate") ? w.optString("ExpiredDate") : Store.day(90))
                .put("RequesterUserName", Store.fullName(owner))
                .put("RequesterUserMobileNumber", owner.optString("MobileNumber"))
                .put("AdminUserName", Store.fullName(s.admin()))
                .put("CountryID", owner.optInt("CountryID"))
                .put("UnitOfMeasurementKey", s.country(owner.optInt("CountryID")).optString("UnitOfMeasurementValue"));
    }

    static void fillProject(Store s, JSONObject pp) throws JSONException {
        int id = pp.optInt("PrimaryProjectID");
        fillCommon(s, pp, null, String.format("CN-P%05d", id));
        pp.put("PrimaryProjectStatusDesc", s.nameOf("projectStatuses", "PrimaryProjectStatusID",
                pp.optInt("PrimaryProjectStatusID")));
        pp.put("photo", photos(s, pp.optJSONArray("photos"), "PrimaryProjectID", id, "PrimaryProjectPhotoID"));
        pp.remove("photos");
    }

    private static JSONArray photos(Store s, JSONArray names, String owner, int id, String key) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; names != null && i < names.length(); i++) {
            list.put(new JSONObject().put(key, s.next(key)).put(owner, id).put("PropertyPhotoTypeID", 1)
                    .put("URL", s.base + "files/seed/" + names.getString(i) + ".png")
                    .put("StatusID", 1).put("Position", i + 1).put("IsDelete", 0));
        }
        return list;
    }

    // ---- what a caller sees ----

    private static JSONArray views(Call c, List<JSONObject> rows, JSONObject user) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject row : rows) {
            if (row.optInt("IsDelete") == 1) continue;
            JSONObject view = Store.copy(row);
            if (row.has("PropertyID") && !row.has("WantedID")) {
                view.put("IsFavourite", favouriteOf(c.store, user, row.optInt("PropertyID")) != null ? 1 : 0);
                view.put("photo", shownPhotos(row.optJSONArray("photo")));
            }
            if (row.has("PrimaryProjectID")) {
                view.put("ProjectIsAlreadyInquired",
                        inquiryOf(c.store, user, "primaryProjects", row.optInt("PrimaryProjectID"), 0) != null ? 1 : 0);
            }
            list.put(view);
        }
        return list;
    }

    /** The app shows every entry of a listing's photo array as a photo: the certificate, permit and tax scans are kept, not shown. */
    private static JSONArray shownPhotos(JSONArray photos) throws JSONException {
        JSONArray shown = new JSONArray();
        for (int i = 0; photos != null && i < photos.length(); i++) {
            if (photos.getJSONObject(i).optInt("PropertyPhotoTypeID") == 1) shown.put(photos.getJSONObject(i));
        }
        return shown;
    }

    /** Rows whose position lies inside the posted map bounds (also across the 180th meridian). */
    private static JSONArray inBounds(Call c, String table) throws JSONException {
        JSONObject user = c.user();
        double north = c.body.optDouble("NorthEastLat"), east = c.body.optDouble("NorthEastLong");
        double south = c.body.optDouble("SouthWestLat"), west = c.body.optDouble("SouthWestLong");
        if (Double.isNaN(north + east + south + west)) throw new Fail(400, "The map bounds are missing.");
        return views(c, c.store.rows(table, row -> {
            double lat = row.optDouble("Latitude"), lng = row.optDouble("Longitude");
            boolean inLng = west <= east ? lng >= west && lng <= east : lng >= west || lng <= east;
            return lat >= south && lat <= north && inLng;
        }), user);
    }

    private static JSONObject owned(Call c, String table, String key, int id, String missing) {
        JSONObject row = c.store.need(table, key, id, missing);
        if (row.optInt("UserID") != c.user().optInt("UserID")) throw new Fail(403, "This is not yours.");
        return row;
    }

    private static JSONObject delete(Call c, String table, String key, String what) throws JSONException {
        owned(c, table, key, c.integer(key), "This " + what + " does not exist.").put("IsDelete", 1)
                .put("ModifiedDate", Store.now());
        return ok("Your " + what + " has been deleted.");
    }

    // ---- listings ----

    private static JSONObject listingDetail(Call c) throws JSONException {
        JSONObject user = c.user();
        JSONObject listing = c.store.need("listings", "PropertyID", c.id, "This listing does not exist.");
        JSONObject view = views(c, List.of(listing), user).getJSONObject(0);
        return ok(new JSONArray().put(view.put("bank", banks(c.store, user, "listings", listing))));
    }

    private static JSONObject saveListing(Call c, boolean update) throws JSONException {
        JSONObject user = c.user();
        JSONObject sent = c.body.optJSONObject("property") != null ? c.body.optJSONObject("property") : c.body;
        if (!authorized(c.store, user)) {
            throw new Fail(403, "Please enter your licensed agent number before you post a listing.");
        }
        JSONObject listing = update
                ? owned(c, "listings", "PropertyID", sent.optInt("PropertyID"), "This listing does not exist.")
                : new JSONObject().put("PropertyID", c.store.next("PropertyID")).put("UserID", user.optInt("UserID"));
        JSONObject changed = merge(Store.copy(listing), sent);
        if (changed.optString("Name").trim().isEmpty()) throw new Fail(400, "The listing name cannot be empty.");
        checkKind(c.store, changed, 1, 2);
        checkPlace(changed);
        if (!(changed.optDouble("AskingPrice", 0) > 0)) throw new Fail(400, "The price is not valid.");
        if (c.store.find("sellers", "SellerID", changed.optInt("SellerID")) == null) {
            throw new Fail(400, "Please choose who sells the property.");
        }
        fillListing(c.store, changed);
        if (update) c.store.table("listings").remove(listing);
        c.store.table("listings").add(changed);
        return ok(update ? "Your listing has been updated." : "Your listing has been uploaded.")
                .put("property_id", changed.optInt("PropertyID"));
    }

    /** Copies the sent fields onto a row, except those the server keeps. */
    private static JSONObject merge(JSONObject row, JSONObject sent) throws JSONException {
        for (String key : sent.keySet()) {
            if (!List.of(SERVER_FIELDS).contains(key)) row.put(key, sent.get(key));
        }
        return row;
    }

    private static void checkKind(Store s, JSONObject row, int... transactions) {
        JSONObject type = s.find("types", "TypeID", row.optInt("TypeID"));
        if (s.find("categories", "CategoryID", row.optInt("CategoryID")) == null) {
            throw new Fail(400, "Please choose the property category.");
        }
        if (type == null || type.optInt("CategoryID") != row.optInt("CategoryID")) {
            throw new Fail(400, "Please choose a property type of this category.");
        }
        for (int t : transactions) if (row.optInt("TTypeID") == t) return;
        throw new Fail(400, "Please choose the transaction type.");
    }

    private static void checkPlace(JSONObject row) {
        double lat = row.optDouble("Latitude"), lng = row.optDouble("Longitude");
        if (!(Math.abs(lat) <= 90 && Math.abs(lng) <= 180) || lat == 0 && lng == 0) {
            throw new Fail(400, "Please set the location on the map.");
        }
    }

    /** Keeps the files foto1.., sertifikat1.., imb1.., pbb1..: part n replaces the photo at position n. */
    private static JSONObject uploadPhoto(Call c) throws JSONException {
        JSONObject listing = owned(c, "listings", "PropertyID", c.integer("PropertyID"), "This listing does not exist.");
        JSONArray photos = listing.getJSONArray("photo");
        int kept = 0;
        for (Map.Entry<String, Call.Part> file : c.files.entrySet()) {
            String part = file.getKey().replaceAll("\\d+$", "");
            int type = List.of(PHOTO_PARTS).indexOf(part) + 1;
            if (type == 0 || part.equals(file.getKey())) continue;
            int position = Integer.parseInt(file.getKey().substring(part.length()));
            for (int i = photos.length() - 1; i >= 0; i--) {
                JSONObject old = photos.getJSONObject(i);
                if (old.optInt("PropertyPhotoTypeID") == type && old.optInt("Position") == position) photos.remove(i);
            }
            photos.put(new JSONObject().put("PPhotoID", c.store.next("PPhotoID"))
                    .put("PropertyID", listing.optInt("PropertyID")).put("PropertyPhotoTypeID", type)
                    .put("URL", c.store.save(file.getValue(), "listing")).put("StatusID", 1)
                    .put("Position", position).put("IsDelete", 0));
            kept++;
        }
        if (kept == 0) throw new Fail(400, "No photo was sent.");
        listing.put("ModifiedDate", Store.now());
        return ok(kept + " photo(s) saved.").put("photo", shownPhotos(photos));
    }

    private static JSONObject favouriteOf(Store s, JSONObject user, int propertyId) {
        for (JSONObject f : s.table("favourites")) {
            if (f.optInt("PropertyID") == propertyId && f.optInt("UserID") == user.optInt("UserID")) return f;
        }
        return null;
    }

    private static JSONObject favourite(Call c) throws JSONException {
        JSONObject user = c.user();
        JSONObject listing = c.store.need("listings", "PropertyID", c.integer("PropertyID"), "This listing does not exist.");
        JSONObject favourite = favouriteOf(c.store, user, listing.optInt("PropertyID"));
        if (favourite != null) {
            c.store.table("favourites").remove(favourite);
            return ok("Removed from your favourites.").put("IsFavourite", 0);
        }
        c.store.table("favourites").add(new JSONObject().put("UserID", user.optInt("UserID"))
                .put("PropertyID", listing.optInt("PropertyID")));
        return ok("Added to your favourites.").put("IsFavourite", 1);
    }

    private static JSONObject myFavourites(Call c) throws JSONException {
        JSONObject user = c.user();
        return ok(views(c, c.store.rows("listings", p -> favouriteOf(c.store, user, p.optInt("PropertyID")) != null), user));
    }

    private static JSONObject myHistory(Call c) throws JSONException {
        JSONObject user = c.user();
        int userId = user.optInt("UserID");
        return ok(new JSONObject()
                .put("listing", views(c, c.store.rows("listings", p -> p.optInt("UserID") == userId), user))
                .put("wanted", views(c, c.store.rows("wanted", w -> w.optInt("UserID") == userId), user)));
    }

    // ---- banks, licences, fees ----

    private static JSONObject inquiryOf(Store s, JSONObject user, String table, int id, int bank) {
        for (JSONObject q : s.table("inquiries")) {
            if (q.optString("Table").equals(table) && q.optInt("ID") == id && q.optInt("BUID") == bank
                    && q.optInt("UserID") == user.optInt("UserID")) {
                return q;
            }
        }
        return null;
    }

    /** The partner banks of a listing or project: the banks of its country. */
    private static JSONArray banks(Store s, JSONObject user, String table, JSONObject row) throws JSONException {
        JSONArray list = new JSONArray();
        String key = table.equals("listings") ? "PropertyID" : "PrimaryProjectID";
        for (JSONObject bank : s.rows("banks", b -> b.optInt("CountryID") == row.optInt("CountryID"))) {
            list.put(Store.copy(bank).put("IsAlreadyInquired",
                    inquiryOf(s, user, table, row.optInt(key), bank.optInt("BUID")) != null ? 1 : 0));
        }
        return list;
    }

    private static JSONObject bankInquiry(Call c, String table, String key) throws JSONException {
        JSONObject user = c.user();
        JSONObject row = c.store.need(table, key, c.integer(key),
                table.equals("listings") ? "This listing does not exist." : "This project does not exist.");
        JSONObject bank = c.store.find("banks", "BUID", c.integer("BUID"));
        if (bank == null || bank.optInt("CountryID") != row.optInt("CountryID")) {
            throw new Fail(404, "This bank is not a partner here.");
        }
        record(c.store, user, table, row.optInt(key), bank.optInt("BUID"),
                "You have already sent an inquiry to " + bank.optString("Name") + ".");
        return ok("Your inquiry has been sent successfully to " + bank.optString("Name") + ". The bank will contact you.");
    }

    private static void record(Store s, JSONObject user, String table, int id, int bank, String already) throws JSONException {
        if (inquiryOf(s, user, table, id, bank) != null) throw new Fail(402, already);
        s.table("inquiries").add(new JSONObject().put("Table", table).put("ID", id).put("BUID", bank)
                .put("UserID", user.optInt("UserID")).put("CreatedDate", Store.now()));
    }

    /** Whether the user may post listings: his country needs no licence number, or he has given one. */
    private static boolean authorized(Store s, JSONObject user) {
        return s.country(user.optInt("CountryID")).optInt("IsLicensedAgentNumberRequired") != 1
                || !user.optString("LicensedAgentNumber").isEmpty();
    }

    static void checkLicence(String number) {
        if (!number.matches("[A-Za-z]\\d{6}[A-Za-z]")) {
            throw new Fail(400, "The licensed agent number is not valid (for example R012345A).");
        }
    }

    private static JSONObject saveLicence(Call c) throws JSONException {
        JSONObject user = c.user();
        String number = c.need("LicensedAgentNumber", "The licensed agent number").toUpperCase();
        checkLicence(number);
        user.put("LicensedAgentNumber", number);
        return ok("Your licensed agent number has been saved.");
    }

    private static JSONObject adminFee(Call c) throws JSONException {
        int countryId = c.user().optInt("CountryID");
        if (c.store.find("categories", "CategoryID", c.id) == null) throw new Fail(404, "This category does not exist.");
        return ok(new JSONArray(c.store.rows("adminFees",
                f -> f.optInt("CategoryID") == c.id && f.optInt("CountryID") == countryId)));
    }

    // ---- wanted posts ----

    private static JSONObject saveWanted(Call c, boolean update) throws JSONException {
        JSONObject user = c.user();
        JSONObject sent = c.body.optJSONObject("wanted") != null ? c.body.optJSONObject("wanted") : c.body;
        JSONObject wanted = update
                ? owned(c, "wanted", "WantedID", sent.optInt("WantedID"), "This wanted post does not exist.")
                : new JSONObject().put("WantedID", c.store.next("WantedID")).put("UserID", user.optInt("UserID"));
        JSONObject changed = merge(Store.copy(wanted), sent);
        checkKind(c.store, changed, 3, 4, 5, 6);
        checkPlace(changed);
        if (changed.optInt("RadiusLocation") <= 0) throw new Fail(400, "Please set the search radius.");
        for (String size : new String[]{"LandSize", "BuildingSize", "UnitSize"}) {
            int max = changed.optInt("Max" + size);
            if (max > 0 && changed.optInt("Min" + size) > max) throw new Fail(400, "A minimum size is above its maximum.");
        }
        fillWanted(c.store, changed);
        if (update) c.store.table("wanted").remove(wanted);
        c.store.table("wanted").add(changed);
        return ok(update ? "Your wanted post has been updated." : "Your wanted post has been published.")
                .put("wanted_id", changed.optInt("WantedID"));
    }

    /** The caller's listings that meet a wanted post: kind, transaction, place within its radius, sizes. */
    private static JSONObject matches(Call c) throws JSONException {
        JSONObject user = c.user();
        JSONObject wanted = c.store.need("wanted", "WantedID", c.integer("WantedID"), "This wanted post does not exist.");
        JSONArray found = views(c, c.store.rows("listings",
                p -> p.optInt("UserID") == user.optInt("UserID") && meets(p, wanted)), user);
        return ok(found.length() == 0 ? "None of your listings meets this request."
                : "Your listings that meet this request: " + found.length() + ".").put("property_arr", found);
    }

    static boolean meets(JSONObject p, JSONObject w) {
        int want = w.optInt("TTypeID"), offer = p.optInt("TTypeID");
        boolean transaction = want == 6 || want == 3 && offer == 1 || (want == 4 || want == 5) && offer == 2;
        return transaction && p.optInt("CategoryID") == w.optInt("CategoryID") && p.optInt("TypeID") == w.optInt("TypeID")
                && metres(p, w) <= w.optInt("RadiusLocation")
                && within(p, w, "LandSize") && within(p, w, "BuildingSize") && within(p, w, "UnitSize");
    }

    private static boolean within(JSONObject p, JSONObject w, String size) {
        double value = p.optDouble(size, 0);
        int min = w.optInt("Min" + size), max = w.optInt("Max" + size);
        return value >= min && (max <= 0 || value <= max);
    }

    static double metres(JSONObject a, JSONObject b) {
        double lat1 = Math.toRadians(a.optDouble("Latitude")), lat2 = Math.toRadians(b.optDouble("Latitude"));
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.optDouble("Longitude") - a.optDouble("Longitude"));
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    // ---- primary projects and NUP ----

    private static JSONObject projectDetail(Call c) throws JSONException {
        JSONObject user = c.user();
        JSONObject project = c.store.need("primaryProjects", "PrimaryProjectID", c.id, "This project does not exist.");
        JSONObject view = views(c, List.of(project), user).getJSONObject(0);
        return ok(new JSONArray().put(view.put("bank", banks(c.store, user, "primaryProjects", project))));
    }

    private static JSONObject projectInquiry(Call c) throws JSONException {
        JSONObject user = c.user();
        JSONObject project = c.store.need("primaryProjects", "PrimaryProjectID", c.integer("PrimaryProjectID"),
                "This project does not exist.");
        record(c.store, user, "primaryProjects", project.optInt("PrimaryProjectID"), 0,
                "You have already contacted the developer of this project.");
        return ok("Your inquiry has been sent to " + project.optString("DeveloperName") + ". The developer will contact you.");
    }

    private static JSONObject bookNup(Call c) throws JSONException {
        JSONObject user = c.user();
        JSONObject project = c.store.need("primaryProjects", "PrimaryProjectID", c.integer("PrimaryProjectID"),
                "This project does not exist.");
        int projectId = project.optInt("PrimaryProjectID");
        if (project.optInt("NupActive") != 1) throw new Fail(400, "NUP booking is not open for this project.");
        if (!c.store.rows("nups", n -> n.optInt("PrimaryProjectID") == projectId && n.optInt("IsDelete") == 0
                && n.optInt("UserID") == user.optInt("UserID")).isEmpty()) {
            throw new Fail(402, "You have already booked a NUP for this project.");
        }
        boolean agent = c.integer("IsAgent") == 1;
        String email = c.need("Email", "The e-mail address");
        String firstName = c.need("FirstName", "The name");
        String mobile = c.need("MobileNumber", "The mobile number");
        String ktp = c.files.containsKey("ktp") ? c.store.save(c.files.get("ktp"), "nup") : user.optString("URLKTP");
        if (ktp.isEmpty()) throw new Fail(400, "Please attach a photo of the KTP.");
        int id = c.store.next("PrimaryProjectNupID");
        JSONObject nup = new JSONObject().put("PrimaryProjectNupID", id).put("ID", id)
                .put("UserID", user.optInt("UserID"))
                .put("PrimaryProjectNupStatusID", 1).put("PrimaryProjectNupStatus", "Waiting for confirmation")
                .put("PrimaryProjectNupStatusDate", Store.now()).put("PrimaryProjectNupStatusRemarks", "")
                .put("PrimaryProjectID", projectId).put("PrimaryProjectName", project.optString("Name"))
                .put("IsAgent", agent ? 1 : 0).put("NupRemarks", project.optString("NupRemarks"))
                .put("IsDelete", 0).put("CreatedDate", Store.now()).put("CreatedBy", user.optString("MobileNumber"))
                .put("ModifiedDate", Store.now()).put("ModifiedBy", user.optString("MobileNumber"));
        if (agent) {
            JSONObject buyer = c.store.userByMobile(c.need("BuyerMobileNumber", "The buyer's mobile number"));
            nup.put("AgentID", user.optInt("UserID")).put("AgentFirstName", firstName).put("AgentLastName", c.str("LastName"))
                    .put("AgentEmail", email).put("AgentMobileNumber", mobile)
                    .put("BuyerID", buyer == null ? 0 : buyer.optInt("UserID"))
                    .put("BuyerFirstName", c.need("BuyerFirstName", "The buyer's name"))
                    .put("BuyerLastName", c.str("BuyerLastName")).put("BuyerEmail", c.str("BuyerEmail"))
                    .put("BuyerMobileNumber", c.str("BuyerMobileNumber"));
        } else {
            nup.put("AgentID", 0).put("BuyerID", user.optInt("UserID")).put("BuyerFirstName", firstName)
                    .put("BuyerLastName", c.str("LastName")).put("BuyerEmail", email).put("BuyerMobileNumber", mobile);
        }
        JSONArray attachments = new JSONArray().put(attachment(c, id, 1, "KTP", ktp));
        if (c.files.containsKey("npwp")) attachments.put(attachment(c, id, 2, "NPWP", c.store.save(c.files.get("npwp"), "nup")));
        c.store.table("nups").add(nup.put("attachment", attachments));
        return ok("Your NUP booking for " + project.optString("Name") + " has been sent. The developer will confirm it.")
                .put("primary_project_nup_id", id);
    }

    private static JSONObject attachment(Call c, int nupId, int type, String name, String url) throws JSONException {
        int id = c.store.next("PrimaryProjectNupAttachmentID");
        return new JSONObject().put("PrimaryProjectNupAttachmentID", id).put("ID", id).put("PrimaryProjectNupID", nupId)
                .put("PrimaryProjectNupAttachmentTypeID", type).put("PrimaryProjectNupAttachmentTypeName", name)
                .put("Position", type).put("URL", url).put("IsDelete", 0)
                .put("CreatedDate", Store.now()).put("CreatedBy", c.user().optString("MobileNumber"))
                .put("ModifiedDate", Store.now()).put("ModifiedBy", c.user().optString("MobileNumber"));
    }

    /** The caller's NUP bookings (the list without attachments), or the one with the id. */
    private static JSONArray nups(Call c, int id) throws JSONException {
        int userId = c.user().optInt("UserID");
        JSONArray list = new JSONArray();
        for (JSONObject nup : c.store.rows("nups", n -> n.optInt("UserID") == userId && n.optInt("IsDelete") == 0)) {
            if (id < 0) {
                JSONObject view = Store.copy(nup);
                view.remove("attachment");
                list.put(view);
            } else if (nup.optInt("PrimaryProjectNupID") == id) {
                list.put(nup);
            }
        }
        if (id >= 0 && list.length() == 0) throw new Fail(404, "This NUP booking does not exist.");
        return list;
    }
}
