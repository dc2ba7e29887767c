/*
 * Checks that a ModelProperty built from a server listing JSON, with its detail and photo lists,
 * survives a Parcel round trip and is written back by toJson in the upload shape. The first test
 * follows the data from the JSON through the constructor and the Parcel, then through toJson(true)
 * for an update and toJson(false) for a new listing. The second test builds a listing with setters
 * and checks that only the fields it set appear. Robolectric supplies the Android Parcel and a
 * plain Application.
 */
package code.id.caltenor.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Parcel;

import code.id.caltenor.models.gsons.ModelPropertyDetail;
import code.id.caltenor.models.gsons.ModelPropertyPhoto;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelPropertyTest {

    /** A listing as the server sends it, parsed as JSONParserHelper does, handed to the edit
     *  screen through an Intent, and sent back as the update (and as a new listing). */
    @Test
    public void listingFromServerGoesBackAsTheUploadBody() throws Exception {
        // Some values are strings and some are numbers: RoomSize is the int 4 and Latitude the
        // string "-6.2". The asserts below show that both forms are read, with RoomSize coming
        // back from toJson as the string "4" and Latitude as the number -6.2.
        JSONObject listing = new JSONObject()
                .put("PropertyID", 17).put("Name", "Rumah Melati").put("Description", "Dekat taman")
                .put("Address", "Jl. Melati 12").put("AskingPrice", "1500000000").put("LandSize", "120")
                .put("BuildingSize", "90").put("UnitSize", "0").put("Bedroom", "3").put("Bathroom", "2")
                .put("RoomSize", 4).put("Latitude", "-6.2").put("Longitude", 106.8).put("CategoryID", 1)
                .put("TypeID", 1).put("TTypeID", 2).put("SellerID", 2).put("OwnershipID", 5)
                .put("PhoneNumber", "+628111").put("IsFavourite", 1)
                .put("photo", new JSONArray().put(new JSONObject().put("PPhotoID", 3).put("URL", "http://127.0.0.1/p.jpg")))
                .put("detail", new JSONArray().put(new JSONObject().put("DetailName", "Garasi").put("Count", 1)));
        ArrayList<ModelPropertyDetail> details = new ArrayList<>();
        // Each entry of a nested array becomes its own model object, and the lists go to the
        // constructor alongside the listing JSON.
        details.add(new ModelPropertyDetail(listing.getJSONArray("detail").getJSONObject(0)));
        ArrayList<ModelPropertyPhoto> photos = new ArrayList<>();
        photos.add(new ModelPropertyPhoto(listing.getJSONArray("photo").getJSONObject(0)));

        ModelProperty received = new ModelProperty(listing, details, photos);
        Parcel parcel = Parcel.obtain();
        received.writeToParcel(parcel, 0);
        // The position must be rewound before reading, because writeToParcel leaves it at the end
        // of the written data and createFromParcel would read from there.
        parcel.setDataPosition(0);
        ModelProperty property = ModelProperty.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // Whole-object equality after the round trip rests on ModelProperty.equals. The asserts
        // that follow check single values, including the photo URL inside the nested list and the
        // latitude that arrived as a string.
        assertEquals(received, property);
        assertEquals("+628111", property.getPhoneNumber());
        assertEquals(1, property.getIsFavourite());
        assertEquals("http://127.0.0.1/p.jpg", property.getListPhoto().get(0).getURL());
        assertEquals(-6.2, property.getPosition().latitude, 1e-9);

        // toJson wraps the fields under a "property" key; with true, PropertyID is included, as an
        // update needs it.
        JSONObject update = property.toJson(true).getJSONObject("property");
        assertEquals(17, update.getInt("PropertyID"));
        assertEquals("Rumah Melati", update.getString("Name"));
        assertEquals("Jl. Melati 12", update.getString("Address"));
        assertEquals("1500000000", update.getString("AskingPrice"));
        // The asking price goes out twice, as AskingPrice and as PriceAmount, both with the
        // listing's string value.
        assertEquals("1500000000", update.getString("PriceAmount"));
        assertEquals("120", update.getString("LandSize"));
        assertEquals("90", update.getString("BuildingSize"));
        assertEquals("3", update.getString("Bedroom"));
        assertEquals("4", update.getString("RoomSize"));
        assertEquals(-6.2, update.getDouble("Latitude"), 1e-9);
        assertEquals(106.8, update.getDouble("Longitude"), 1e-9);
        assertEquals(2, update.getInt("TTypeID"));
        assertEquals(2, update.getInt("SellerID"));
        assertEquals(5, update.getInt("OwnershipID"));
        // PPID comes out as 1 although the listing JSON has no PPID key, so toJson fills it from
        // something other than a key of that name.
        assertEquals(1, update.getInt("PPID"));

        JSONObject create = property.toJson(false).getJSONObject("property");
        // With false, the same body is written without PropertyID, which is the shape for a new
        // listing.
        assertFalse(create.has("PropertyID"));
        assertEquals("Rumah Melati", create.getString("Name"));
    }

    /** A listing the forms are still filling leaves out what is not set, rather than "null". */
    @Test
    public void newListingLeavesOutUnsetFields() throws Exception {
        // The no-argument constructor leaves fields unset, and toJson leaves those keys out:
        // Bathroom is absent while the three set fields appear.
        ModelProperty property = new ModelProperty();
        property.setName("Ruko");
        property.setLatitude(-6.25);
        property.setCategoryID(2);

        JSONObject create = property.toJson(false).getJSONObject("property");
        assertEquals("Ruko", create.getString("Name"));
        assertEquals(2, create.getInt("CategoryID"));
        assertFalse(create.has("Bathroom"));
        assertFalse(create.has("PropertyID"));
    }
}
