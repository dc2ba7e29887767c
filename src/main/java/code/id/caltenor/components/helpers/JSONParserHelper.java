/*
 * Converts between the app's model objects and the JSON bodies exchanged with its server, in both
 * directions. Builder methods take plain values or models and return a JSONObject, or fill a loopj
 * RequestParams for file uploads, using fixed key names. Parser methods take a response
 * JSONObject, read its "code", "message" or a named array, and pass each element to a model's JSON
 * constructor, which extracts the fields. The nested WANTED, PRIMARY_PROJECT and MY_HISTORY
 * classes group helpers for those screens, and WANTED reuses the outer private parsers
 * parseListPropertyDetail and parseListPropertyPhoto. Every method is static and the class has no
 * fields, so calls share no state and need no order.
 */
package code.id.caltenor.components.helpers;

import android.content.Context;
import android.util.Log;

import code.id.caltenor.activitiy.createwantedproperty.UploadWantedType;
import code.id.caltenor.activitiy.notification.NotificationModel;
import code.id.caltenor.activitiy.propertydetail.BankModel;
import code.id.caltenor.components.Utility;
import code.id.caltenor.components.serverconstants.ConstantTransactionType;
import code.id.caltenor.database.EntityChatRoom;
import code.id.caltenor.database.EntityMessage;
import code.id.caltenor.models.BaseHistoryModel;
import code.id.caltenor.models.CountryModel;
import code.id.caltenor.models.EventModel;
import code.id.caltenor.models.ModelAttachment;
import code.id.caltenor.models.ModelNUP;
import code.id.caltenor.models.ModelNews;
import code.id.caltenor.models.ModelPhotoHolder;
import code.id.caltenor.models.ModelPrimaryPhoto;
import code.id.caltenor.models.ModelPrimaryProperty;
import code.id.caltenor.models.ModelProperty;
import code.id.caltenor.models.ModelPropertyWanted;
import code.id.caltenor.models.ModelRegister;
import code.id.caltenor.models.OwnershipStatus;
import code.id.caltenor.models.SearchListItem;
import code.id.caltenor.models.gsons.ModelPropertyDetail;
import code.id.caltenor.models.gsons.ModelPropertyPhoto;

import com.google.android.gms.maps.model.LatLngBounds;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParserHelper {

    public static class WANTED {
        /**
         * optInt returns 0 when "message_id" is absent or not numeric, so a caller cannot tell a
         * missing id from a real 0. The outer getMessageId and parseMessageId read the same key
         * the same way.
         */
        public static int parseMessageID(JSONObject response) {
            return response.optInt("message_id");
        }

        /**
         * Produces a body such as {"WantedID": 12}. A JSONException is swallowed and null is
         * returned, so callers must handle a null result.
         */
        public static JSONObject createUserHasEverSentMessageParam(int wantedID) {
            try {
                JSONObject param = new JSONObject();
                param.put("WantedID", wantedID);
                return param;
            } catch (JSONException e) {

            }
            return null;
        }

        /**
         * Holds three keys. Android's JSONObject.put drops the key when the value is null, so a
         * null message sends only WantedID and PropertyID. On a JSONException the method returns
         * null.
         */
        public static JSONObject createUserWantedPropertyMessageParam(int wantedID, int propertyID, String message) {
            try {
                JSONObject param = new JSONObject();
                param.put("WantedID", wantedID);
                param.put("PropertyID", propertyID);
                param.put("Message", message);
                return param;
            } catch (JSONException e) {

            }
            return null;
        }

        /**
         * Reads the "property_arr" array, not "message" as most parsers here do. Each element
         * becomes a ModelProperty built from the element plus its parsed "detail" and "photo"
         * arrays, and the private parsers turn a missing array into an empty list. Each element
         * must be a JSON object, because optJSONObject(i) is dereferenced without a check. A
         * missing "property_arr" yields an empty list.
         */
        public static ArrayList<ModelProperty> parsePropertyList(JSONObject json) {
            ArrayList<ModelProperty> propertyWantedList = new ArrayList<>();
            JSONArray data = json.optJSONArray("property_arr");
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    propertyWantedList.add(new ModelProperty(data.optJSONObject(i),
                            parseListPropertyDetail(data.optJSONObject(i).optJSONArray("detail")),
                            parseListPropertyPhoto(data.optJSONObject(i).optJSONArray("photo"))));
                }
            }
            return propertyWantedList;
        }

        /**
         * Sends the wanted id under "WantedID". The outer createDeleteParam sends "PropertyID" and
         * throws JSONException, where this one returns null.
         */
        public static JSONObject createDeleteParam(int wantedID) {
            try {
                JSONObject param = new JSONObject();
                param.put("WantedID", wantedID);
                return param;
            } catch (JSONException e) {

            }
            return null;
        }

    }

    public static class PRIMARY_PROJECT {
        /**
         * Delegates to parsePrimaryProjects and keeps only the first project. It returns null,
         * rather than throwing, when "message" is missing or empty, so callers must null-check.
         */
        public static ModelPrimaryProperty parseSinglePrimaryProject(JSONObject json) {
            List<ModelPrimaryProperty> modelPrimaryPropertyList = parsePrimaryProjects(json);
            ModelPrimaryProperty primaryProperty = null;
            if (!modelPrimaryPropertyList.isEmpty())
                primaryProperty = modelPrimaryPropertyList.get(0);
            return primaryProperty;
        }

        /**
         * Each element of "message" becomes a ModelPrimaryProperty together with its photos from
         * parsePrimaryPhotos. A project without a "photo" array gets an empty photo list, and a
         * missing "message" yields an empty project list. Each element must be an object, since
         * primaryProject is dereferenced directly.
         */
        public static List<ModelPrimaryProperty> parsePrimaryProjects(JSONObject json) {
            JSONArray messages = json.optJSONArray("message");
            List<ModelPrimaryProperty> primaryProjects = new ArrayList<>();
            if (messages != null)
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject primaryProject = messages.optJSONObject(i);
                    JSONArray photos = primaryProject.optJSONArray("photo");
                    primaryProjects.add(new ModelPrimaryProperty(primaryProject, parsePrimaryPhotos(photos)));
                }
            return primaryProjects;
        }

        /**
         * A null array gives an empty list. Elements are handed to ModelPrimaryPhoto unchecked, so
         * a non-object element arrives there as null from optJSONObject.
         */
        public static List<ModelPrimaryPhoto> parsePrimaryPhotos(JSONArray photosJSON) {
            List<ModelPrimaryPhoto> primaryPhotos = new ArrayList<>();
            if (photosJSON != null)
                for (int i = 0; i < photosJSON.length(); i++) {
                    JSONObject primaryPhoto = photosJSON.optJSONObject(i);
                    primaryPhotos.add(new ModelPrimaryPhoto(primaryPhoto));
                }
            return primaryPhotos;
        }

        /**
         * The id is sent under the key PrimaryProjectID. Null is returned only if put throws.
         */
        public static JSONObject createInquiryParam(int primaryPropertyID) {
            try {
                return new JSONObject().put("PrimaryProjectID", primaryPropertyID);
            } catch (JSONException e) {

            }
            return null;
        }
    }

    /**
     * Builds the combined history that mixes the user's listed properties with their wanted
     * requests in one list of BaseHistoryModel.
     */
    public static class MY_HISTORY {
        /**
         * Returns an empty list unless errorCode is 200. Listings are added before wanted entries,
         * so 2 listings and 3 wanted items give indexes 0–1 for listings and 2–4 for wanted. A
         * missing "listing" or "wanted" array contributes nothing.
         */
        public static List<BaseHistoryModel> parseUserHistories(JSONObject json) {
            List<BaseHistoryModel> history = new ArrayList<>();
            if (errorCode(json) != 200)
                return history;
            JSONObject message = json.optJSONObject("message");
            if (message != null) {
                history.addAll(parseListingProperties(message.optJSONArray("listing")));
                history.addAll(parseWantedProperties(message.optJSONArray("wanted")));
            }
            return history;
        }

        /**
         * Each element becomes one ModelPropertyWanted. A null array gives an empty list.
         */
        private static List<ModelPropertyWanted> parseWantedProperties(JSONArray wantedsJSON) {
            List<ModelPropertyWanted> wantedProperties = new ArrayList<>();
            if (wantedsJSON != null) {
                for (int i = 0; i < wantedsJSON.length(); i++) {
                    JSONObject wanted = wantedsJSON.optJSONObject(i);
                    wantedProperties.add(new ModelPropertyWanted(wanted));
                }
            }
            return wantedProperties;
        }

        /**
         * History listings carry only photos; the detail list is always empty here. The photo List
         * is copied into an ArrayList<ModelPropertyPhoto>, the type the other ModelProperty call
         * sites pass. Each element must be an object, since listing is dereferenced to read
         * "photo".
         */
        private static List<ModelProperty> parseListingProperties(JSONArray listingsJSON) {
            List<ModelProperty> listingProperties = new ArrayList<>();
            if (listingsJSON != null) {
                for (int i = 0; i < listingsJSON.length(); i++) {
                    JSONObject listing = listingsJSON.optJSONObject(i);
                    listingProperties.add(new ModelProperty(listing,
                            new ArrayList<ModelPropertyDetail>(),
                            new ArrayList<ModelPropertyPhoto>(parseListingPhotos(listing.optJSONArray("photo")))));
                }

            }
            return listingProperties;
        }

        /**
         * Works the same way as the outer parseListPropertyPhoto, but it returns a List instead of
         * an ArrayList.
         */
        private static List<ModelPropertyPhoto> parseListingPhotos(JSONArray photosJSON) {
            List<ModelPropertyPhoto> photosList = new ArrayList<>();
            if (photosJSON != null) {
                for (int i = 0; i < photosJSON.length(); i++) {
                    JSONObject photo = photosJSON.optJSONObject(i);
                    photosList.add(new ModelPropertyPhoto(photo));
                }
            }
            return photosList;
        }
    }

    /**
     * putOpt ignores a null value, so a null phone or password leaves that key out instead of
     * failing.
     */
    public static JSONObject loginToJsonObject(String phone, String password) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("MobileNumber", phone);
        jsonObject.putOpt("Password", password);
        return jsonObject;
    }



    /**
     * DeviceType, an int, is always present. Phone and device id are omitted when null, because
     * putOpt skips null values.
     */
    public static JSONObject postUserDeviceTokenToJsonObject(String phone, String deviceID, int deviceType) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("MobileNumber", phone);
        jsonObject.putOpt("DeviceID", deviceID);
        jsonObject.putOpt("DeviceType", deviceType);
        return jsonObject;
    }

    /**
     * Uses put, not putOpt, so the values go in as the model returns them.
     */
    public static JSONObject register(ModelRegister modelRegister) throws JSONException {
        JSONObject jsonObject = new JSONObject();


        jsonObject.put("Email", modelRegister.getEmail());
        jsonObject.put("Password", modelRegister.getPassword());
        jsonObject.put("FirstName", modelRegister.getFirstName());
        jsonObject.put("LastName", modelRegister.getLastName());
        jsonObject.put("MobileNumber", modelRegister.getPhone());
        jsonObject.put("CountryID", modelRegister.getCountryID());

        // getLicensedNumber must not return null, because isEmpty is called on it. An empty
        // licence number sends no LicensedAgentNumber key at all.
        String licensedNumber = modelRegister.getLicensedNumber();
        if (!licensedNumber.isEmpty()) {
            jsonObject.put("LicensedAgentNumber", licensedNumber);
        }

        return jsonObject;
    }

    /**
     * Field postProperty:
     *  Name,
     *  Description,
     *  Address,
     *  AskingPrice,
     *  LandSize,
     *  Latitude,
     *  Longitude,
     *  CategoryID,
     *  TypeID,
     *  PriceAmount(AskingPrice),
     *  PPID = 1,
     *  TPID = 1,
     *  TTypeID
     *  SellerID
     *  OwnershipID
     *  BuildingSize
     */

    public static JSONObject postProperty(String name,
                                          String desc,
                                          String address,
                                          Double lat,
                                          Double lon,
                                          String price,
                                          String size,
                                          String buildingArea,
                                          int categoryID,
                                          int typeID,
                                          int ownershipID,
                                          int seller,
                                          String bedroom,
                                          String bathroom, int transTypeId,
                                          String unitSize,
                                          String roomSize) throws JSONException {
        // The price goes under both AskingPrice and PriceAmount, and PPID and TPID are always 1.
        // putOpt skips a null lat, lon or string argument, so those keys can be missing.
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("Name", name);
        jsonObject.putOpt("Description", desc);
        jsonObject.putOpt("Address", address);
        jsonObject.putOpt("AskingPrice", price);
        jsonObject.putOpt("LandSize", size);
        jsonObject.putOpt("Latitude", lat);
        jsonObject.putOpt("Longitude", lon);
        jsonObject.putOpt("CategoryID", categoryID);
        jsonObject.putOpt("TypeID", typeID);
        jsonObject.putOpt("PPID", 1);
        jsonObject.putOpt("TPID", 1);
        jsonObject.putOpt("PriceAmount", price);
        jsonObject.putOpt("TTypeID", transTypeId);
        jsonObject.putOpt("SellerID", seller);
        jsonObject.putOpt("OwnershipID", ownershipID);
        jsonObject.putOpt("BuildingSize", buildingArea);
        // The remaining detail keys, from CeilingHeight to ProjectName, are always sent as empty
        // strings. Only UnitSize, Bathroom, Bedroom and RoomSize take caller values.
        jsonObject.putOpt("CeilingHeight", "");
        jsonObject.putOpt("FloorWeightCapacity", "");
        jsonObject.putOpt("DockLeverer", "");
        jsonObject.putOpt("LoadingDock", "");
        jsonObject.putOpt("GasSupply", "");
        jsonObject.putOpt("ElectricityPower", "");
        jsonObject.putOpt("WaterSupply", "");
        jsonObject.putOpt("AdditionalInformation", "");
        jsonObject.putOpt("Coastline", "");
        jsonObject.putOpt("SeaDepth", "");
        jsonObject.putOpt("FrontWidth", "");
        jsonObject.putOpt("Allotment", "");
        jsonObject.putOpt("Grade", "");
        jsonObject.putOpt("YearBuilt", "");
        jsonObject.putOpt("FloorAmount", "");
        jsonObject.putOpt("UnitSize", unitSize);
        jsonObject.putOpt("Furnitures", "");
        jsonObject.putOpt("Bathroom", bathroom);
        jsonObject.putOpt("SpaceAvailable", "");
        jsonObject.putOpt("Bedroom", bedroom);
        jsonObject.putOpt("Facilities", "");
        jsonObject.putOpt("UnitAvailable", "");
        jsonObject.putOpt("ProjectName", "");
        jsonObject.putOpt("RoomSize", roomSize);

        // The result is {"property": {...}}. updateProperty builds the same key set plus
        // PropertyID, so a field added to one must also be added to the other.
        JSONObject finalJSON = new JSONObject();
        finalJSON.putOpt("property", jsonObject);
        return finalJSON;
    }

    /**
     * Field updateProperty :
     *
     *  Name,
     *  PropertyID,
     *  Description,
     *  Address,
     *  AskingPrice,
     *  LandSize,
     *  CategoryID,
     *  TypeID,
     *  PriceAmount(AskingPrice),
     *  PPID = 1,
     *  TPID = 1,
     *  TTypeID
     *  SellerID
     *  OwnershipID
     */

    public static JSONObject updateProperty(int propertyID,
                                            String name,
                                            String desc,
                                            String address,
                                            Double lat,
                                            Double lon,
                                            String price,
                                            String size,
                                            String buildingArea,
                                            int categoryID,
                                            int typeID,
                                            int ownershipID,
                                            int seller,
                                            String bedroom,
                                            String bathroom, int transTypeId,
                                            String unitSize,
                                            String roomSize) throws JSONException {
        // Key for key, this matches postProperty, with the addition of PropertyID. The same
        // duplicated price, the fixed PPID and TPID of 1 and the empty-string detail keys apply.
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("Name", name);
        jsonObject.putOpt("PropertyID", propertyID);
        jsonObject.putOpt("Description", desc);
        jsonObject.putOpt("Address", address);
        jsonObject.putOpt("AskingPrice", price);
        jsonObject.putOpt("LandSize", size);
        jsonObject.putOpt("Latitude", lat);
        jsonObject.putOpt("Longitude", lon);
        jsonObject.putOpt("CategoryID", categoryID);
        jsonObject.putOpt("TypeID", typeID);
        jsonObject.putOpt("PPID", 1);
        jsonObject.putOpt("TPID", 1);
        jsonObject.putOpt("PriceAmount", price);
        jsonObject.putOpt("TTypeID", transTypeId);
        jsonObject.putOpt("SellerID", seller);
        jsonObject.putOpt("OwnershipID", ownershipID);
        jsonObject.putOpt("BuildingSize", buildingArea);
        jsonObject.putOpt("CeilingHeight", "");
        jsonObject.putOpt("FloorWeightCapacity", "");
        jsonObject.putOpt("DockLeverer", "");
        jsonObject.putOpt("LoadingDock", "");
        jsonObject.putOpt("GasSupply", "");
        jsonObject.putOpt("ElectricityPower", "");
        jsonObject.putOpt("WaterSupply", "");
        jsonObject.putOpt("AdditionalInformation", "");
        jsonObject.putOpt("Coastline", "");
        jsonObject.putOpt("SeaDepth", "");
        jsonObject.putOpt("FrontWidth", "");
        jsonObject.putOpt("Allotment", "");
        jsonObject.putOpt("Grade", "");
        jsonObject.putOpt("YearBuilt", "");
        jsonObject.putOpt("FloorAmount", "");
        jsonObject.putOpt("UnitSize", unitSize);
        jsonObject.putOpt("Furnitures", "");
        jsonObject.putOpt("Bathroom", bathroom);
        jsonObject.putOpt("SpaceAvailable", "");
        jsonObject.putOpt("Bedroom", bedroom);
        jsonObject.putOpt("Facilities", "");
        jsonObject.putOpt("UnitAvailable", "");
        jsonObject.putOpt("ProjectName", "");
        jsonObject.putOpt("RoomSize", roomSize);

        // Uses the same {"property": {...}} wrapper as postProperty.
        JSONObject finalJSON = new JSONObject();
        finalJSON.putOpt("property", jsonObject);
        return finalJSON;
    }

    /**
     * Three keys, set with putOpt, so a null message is omitted.
     */
    public static JSONObject replyMessage(int messageID, int propertyID, String message) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("MessageID", messageID);
        jsonObject.putOpt("PropertyID", propertyID);
        jsonObject.putOpt("Message", message);
        return jsonObject;
    }

    /**
     * Sends a single LicensedAgentNumber key. On a JSONException the method returns null.
     */
    public static JSONObject createLicensedNumberParam(String licensedNumber) {
        try {
            return new JSONObject().put("LicensedAgentNumber", licensedNumber);
        } catch (JSONException e) {

        }

        return null;
    }

    /**
     * Pairs the phone number with the activation token. Null values are skipped by putOpt.
     */
    public static JSONObject activateUser(String phone, String token) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("MobileNumber", phone);
        jsonObject.putOpt("ActivationToken", token);
        return jsonObject;
    }

    /**
     * This overload sends the phone number and both names. The single-argument overload below
     * sends only MobileNumber.
     */
    public static JSONObject resendTokenToJsonObject(String phone, String firstName, String lastName) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("MobileNumber", phone);
        jsonObject.putOpt("FirstName", firstName);
        jsonObject.putOpt("LastName", lastName);
        return jsonObject;
    }

    /**
     * Sends a body containing only MobileNumber.
     */
    public static JSONObject resendTokenToJsonObject(String phone) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("MobileNumber", phone);
        return jsonObject;
    }

    /**
     * The method does not check that password equals confirmationPassword. Both are sent as given,
     * alongside the old password.
     */
    public static JSONObject changePassword(String password, String confirmationPassword, String oldPassword) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("NewPassword", password);
        jsonObject.putOpt("NewPasswordConfirmation", confirmationPassword);
        jsonObject.putOpt("OldPassword", oldPassword);
        return jsonObject;
    }

    /**
     * A single key whose value may be an email or a phone number, passed through unchanged.
     */
    public static JSONObject forgotPassword(String emailorPhoneNumber) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("EmailMobileNumber", emailorPhoneNumber);
        return jsonObject;
    }

    /**
     * propertyID is a String here, so it is serialised as a JSON string, for example "15" rather
     * than the int 15 used by PropertyID elsewhere.
     */
    public static JSONObject sendMessageToAdmin(String propertyID, String message) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("PropertyID", propertyID);
        jsonObject.putOpt("Message", message);
        return jsonObject;
    }


    /**
     * For example, ids [4, 9] give {"message": [{"MessageID": 4}, {"MessageID": 9}]}. An empty
     * array gives {"message": []}.
     */
    public static JSONObject deleteMessages(int[] messageIDs) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("message", createMessageIdArray(messageIDs));
        return jsonObject;
    }


    /**
     * Wraps each id in its own object through createMessageId, keeping the order of the input
     * array.
     */
    private static JSONArray createMessageIdArray(int[] messageIDs) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (int messageID : messageIDs) {
            jsonArray.put(createMessageId(messageID));
        }

        return jsonArray;
    }

    /**
     * Public, so the same one-key object can also be built for a single message.
     */
    public static JSONObject createMessageId(int messageID) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("MessageID", messageID);

        return jsonObject;
    }


    /**
     * One key, PropertyID.
     */
    public static JSONObject favouriteParam(int propertyID) throws JSONException {
        JSONObject param = new JSONObject();
        param.put("PropertyID", propertyID);
        return param;
    }

    /**
     * PropertyID and BUID are both ints, so putOpt always adds them.
     */
    public static JSONObject inquiryParam(int propertyID, int buid) throws JSONException {
        JSONObject param = new JSONObject();
        param.putOpt("PropertyID", propertyID);
        param.putOpt("BUID", buid);
        return param;
    }


    /**
     * Opens a thread about a property. A null message is omitted by putOpt.
     */
    public static JSONObject sendFirstMessage(int propertyID, String message) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("PropertyID", propertyID);
        jsonObject.putOpt("Message", message);
        return jsonObject;
    }

    /**
     * Contains only Message; no property or thread id is attached.
     */
    public static JSONObject startMessageToAdminParam(String message) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Message", message);
        return jsonObject;
    }

    /**
     * messageId is a String, so it goes out as a JSON string, unlike the int MessageID in
     * replyMessage.
     */
    public static JSONObject replyMessageToAdminParam(String messageId, String message) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MessageID", messageId);
        jsonObject.put("Message", message);
        return jsonObject;
    }

    /**
     * One key, EventID.
     */
    public static JSONObject insertRSVP(int eventID) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("EventID", eventID);
        return json;
    }

    /**
     * Size bounds and coordinates pass through String.valueOf, so they are sent as JSON strings,
     * for example a latitude of -6.2 as "-6.2". Other values keep the types their getters return.
     * On a JSONException the method returns null.
     */
    public static JSONObject createPropertyWantedParam(ModelPropertyWanted propertyWanted, UploadWantedType uploadWantedType) {
        try {

            JSONObject param = new JSONObject();
            
            // Only UPDATE carries WantedID; any other upload type sends no id.
            if (uploadWantedType == UploadWantedType.UPDATE){
                param.put("WantedID", propertyWanted.getWantedID());
            }

            param.put("Address", propertyWanted.getAddress());
            param.put("PreferredAddress", propertyWanted.getPreferredAddress());
            param.put("Latitude", String.valueOf(propertyWanted.getLatitude()));
            param.put("Longitude", String.valueOf(propertyWanted.getLongitude()));
            param.put("RadiusLocation", propertyWanted.getRadiusLocation());
            param.put("CategoryID", propertyWanted.getCategoryID());
            param.put("TypeID", propertyWanted.getTypeID());
            param.put("TTypeID", propertyWanted.getTTypeID());
            param.put("MinLandSize", String.valueOf(propertyWanted.getMinLandSize()));
            param.put("MaxLandSize", String.valueOf(propertyWanted.getMaxLandSize()));
            param.put("MinBuildingSize", String.valueOf(propertyWanted.getMinBuildingSize()));
            param.put("MaxBuildingSize", String.valueOf(propertyWanted.getMaxBuildingSize()));
            param.put("MinUnitSize", String.valueOf(propertyWanted.getMinUnitSize()));
            param.put("MaxUnitSize", String.valueOf(propertyWanted.getMaxUnitSize()));

            param.put("RequesterTypeID", propertyWanted.getRequesterTypeID());
            param.put("JobPosition", propertyWanted.getJobPosition());
            param.put("CompanyName", propertyWanted.getCompanyName());
            param.put("CompanyPhoneNumber", propertyWanted.getCompanyPhoneNumber());
            param.put("WantedDescription", propertyWanted.getWantedDescription());

            // The server receives {"wanted": {...}}.
            JSONObject wanted = new JSONObject();
            wanted.put("wanted", param);

            // Logs the whole serialised payload under the tag "wanted".
            Log.wtf("wanted", wanted.toString());

            return wanted;

        } catch (JSONException e) {

        }

        return null;
    }


    /**
     * Unlike WANTED.createDeleteParam, this sends PropertyID and throws the JSONException to the
     * caller.
     */
    public static JSONObject createDeleteParam(int propertyID) throws JSONException {
        JSONObject params = new JSONObject();
        params.put("PropertyID", propertyID);
        return params;
    }

    /**
     * Prints the stack trace of a JSONException and returns null.
     */
    public static JSONObject toBankInquiryParam(int primaryProjectID, int BUID) {
        try {
            JSONObject param = new JSONObject();
            param.put("PrimaryProjectID", primaryProjectID);
            param.put("BUID", BUID);
            return param;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads "message_id" with optInt, so the result is 0 when the key is missing.
     */
    public static int getMessageId(JSONObject jsonObject) {
        return jsonObject.optInt("message_id");
    }

    /**
     * Each element of the project's "bank" array becomes a BankModel. A non-null project must
     * contain "bank", because the loop dereferences the array without a check.
     */
    private static List<BankModel> parsePrimaryBank(JSONObject jsonPrimaryProject) {
        List<BankModel> listBank = new ArrayList<>();
        if (jsonPrimaryProject != null) {
            JSONArray banks = jsonPrimaryProject.optJSONArray("bank");
            for (int i = 0; i < banks.length(); i++) {
                listBank.add(new BankModel(banks.optJSONObject(i)));
            }
        }

        return listBank;
    }

    /**
     * Reads only the first element of "message". A missing response, array or first element yields
     * an empty list.
     */
    public static List<BankModel> parseDetailPrimaryProjectBank(JSONObject json) {
        List<BankModel> listBank = new ArrayList<>();
        if (json != null) {
            JSONArray message = json.optJSONArray("message");
            if (message != null) {
                JSONObject primaryProject = message.optJSONObject(0);
                if (primaryProject != null) {
                    listBank.addAll(parsePrimaryBank(primaryProject));
                }
            }
        }

        return listBank;
    }

    /**
     * Each element of "message" becomes a ModelProperty with its parsed "detail" and "photo"
     * lists. A missing "message" returns an empty list early. Each element must be an object,
     * since loop is dereferenced.
     */
    public static ArrayList<ModelProperty> parseListProperties(JSONObject json) {
        ArrayList<ModelProperty> listProperties = new ArrayList<ModelProperty>();
        JSONArray message = json.optJSONArray("message");
        if (message == null) return listProperties;
        for (int i = 0; i < message.length(); i++) {
            JSONObject loop = message.optJSONObject(i);
            listProperties.add(new ModelProperty(loop, parseListPropertyDetail(loop.optJSONArray("detail")), parseListPropertyPhoto(loop.optJSONArray("photo"))));
        }
        return listProperties;
    }

    /**
     * A null array gives an empty list, so properties without details still parse.
     */
    private static ArrayList<ModelPropertyDetail> parseListPropertyDetail(JSONArray jsonArray) {
        ArrayList<ModelPropertyDetail> listDetail = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                listDetail.add(new ModelPropertyDetail(jsonArray.optJSONObject(i)));
            }
        }
        return listDetail;
    }

    /**
     * Null-tolerant in the same way as parseListPropertyDetail.
     */
    private static ArrayList<ModelPropertyPhoto> parseListPropertyPhoto(JSONArray jsonArray) {
        ArrayList<ModelPropertyPhoto> listPhoto = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) listPhoto.add(new ModelPropertyPhoto(jsonArray.optJSONObject(i)));
        }
        return listPhoto;
    }

    /**
     * optInt returns 0 when "code" is missing and coerces a numeric string such as "200" to 200.
     * Callers compare the result with 200.
     */
    public static int errorCode(JSONObject jsonObject) {
        return jsonObject.optInt("code");
    }

    /**
     * optString returns an empty string when "message" is missing.
     */
    public static String message(JSONObject jsonObject) {
        return jsonObject.optString("message");
    }

    /**
     * Any response whose code is not 200 yields an empty list. When the code is 200, "message"
     * must be an array, because its length is read directly.
     */
    public static ArrayList<EntityChatRoom> parseChatRooms(JSONObject response) {
        ArrayList<EntityChatRoom> listChatRoom = new ArrayList<>();
        if (response.optInt("code") == 200) {
            JSONObject jsonAllChatRoom = response;
            JSONArray messages = jsonAllChatRoom.optJSONArray("message");
            if (messages.length() > 0) {
                for (int i = 0; i < messages.length(); i++) {
                    listChatRoom.add(new EntityChatRoom(messages.optJSONObject(i)));
                }
            }
        }
        return listChatRoom;
    }

    /**
     * For each message, its "CreatedBy" value and the context go to Utility.isOwnChat, and the
     * boolean result is passed to the EntityMessage constructor. As in parseChatRooms, "message"
     * must be present when the code is 200.
     */
    public static ArrayList<EntityMessage> parseAllMessageChat(JSONObject jsonAllChatRoom, Context context) {
        ArrayList<EntityMessage> listMessageChatRoom = new ArrayList<>();
        if (errorCode(jsonAllChatRoom) == 200) {
            JSONArray messages = jsonAllChatRoom.optJSONArray("message");
            if (messages.length() > 0) {
                for (int i = 0; i < messages.length(); i++) {
                    String phoneNumber = messages.optJSONObject(i).optString("CreatedBy");
                    listMessageChatRoom.add(new EntityMessage(messages.optJSONObject(i), Utility.isOwnChat(phoneNumber, context)));
                }
            }
        }
        return listMessageChatRoom;
    }

    /**
     * Takes the array directly and needs it to be non-null, because length() is called on it.
     */
    public static ArrayList<ModelNews> parseListNews(JSONArray json) {
        ArrayList<ModelNews> listNews = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            listNews.add(new ModelNews(json.optJSONObject(i)));
        }
        return listNews;
    }

    /**
     * "message" must hold at least one element: a missing array fails inside parseListNews, and an
     * empty one makes get(0) throw IndexOutOfBoundsException.
     */
    public static ModelNews parseSingleNews(JSONObject jsonObject) {
        JSONArray message = jsonObject.optJSONArray("message");
        return parseListNews(message).get(0);
    }

    /**
     * The result holds at most one amount. For a transaction type that isSewa accepts, the first
     * element with a non-empty "RentAmount" is taken; otherwise the first non-empty "SaleAmount"
     * is taken. For example, [{"RentAmount": ""}, {"RentAmount": "150000"}] gives [150000.0].
     * Non-numeric text makes Double.valueOf throw NumberFormatException, and a missing "message"
     * fails on length().
     */
    public static ArrayList<Double> parseAdminFees(JSONObject jsonObject, int transactionType) {
        JSONArray adminFees = jsonObject.optJSONArray("message");
        ArrayList<Double> results = new ArrayList<>();
        for (int i = 0; i < adminFees.length(); i++) {
            JSONObject adminFee = adminFees.optJSONObject(i);
            if (ConstantTransactionType.isSewa(transactionType)) {
                String rentAmount = adminFee.optString("RentAmount");
                if (!rentAmount.isEmpty()) {
                    results.add(Double.valueOf(rentAmount));
                    break;
                }
                // Without this continue, an element with an empty RentAmount would fall through
                // and a SaleAmount could be taken for a rental type.
                continue;
            }

            String saleAmount = adminFee.optString("SaleAmount");
            if (!saleAmount.isEmpty()) {
                results.add(Double.valueOf(saleAmount));
                break;
            }
        }

        return results;
    }

    /**
     * "message" must be present, because length() is called on it.
     */
    public static ArrayList<EventModel> parseListEvent(JSONObject json) {
        JSONArray message = json.optJSONArray("message");
        ArrayList<EventModel> listEvent = new ArrayList<>();
        for (int i = 0; i < message.length(); i++) {
            listEvent.add(new EventModel(message.optJSONObject(i)));
        }
        return listEvent;
    }

    /**
     * Requires at least one event; an empty list makes get(0) throw IndexOutOfBoundsException.
     */
    public static EventModel parseSingleEvent(JSONObject jsonObject) {
        return parseListEvent(jsonObject).get(0);
    }

    /**
     * Like parseListEvent, this needs a non-null "message" array.
     */
    public static ArrayList<ModelNUP> parseListNup(JSONObject jsonObject) {
        ArrayList<ModelNUP> models = new ArrayList<>();
        JSONArray message = jsonObject.optJSONArray("message");
        for (int i = 0; i < message.length(); i++) {
            models.add(new ModelNUP(message.optJSONObject(i)));
        }

        return models;
    }

    /**
     * Requires a non-empty "message"; otherwise get(0) throws.
     */
    public static ModelNUP parseSingleNup(JSONObject jsonObject) {
        return parseListNup(jsonObject).get(0);
    }

    /**
     * Reads the "attachment" array of the first element of "message", so the whole chain must
     * exist. Entries that are not objects come back null from optJSONObject and are skipped.
     */
    public static ArrayList<ModelAttachment> parseAllAttachment(JSONObject jsonObject) {
        ArrayList<ModelAttachment> models = new ArrayList<>();
        JSONArray attachment = jsonObject.optJSONArray("message").optJSONObject(0).optJSONArray("attachment");
        for (int i = 0; i < attachment.length(); i++) {
            if (attachment.optJSONObject(i) != null)
                models.add(new ModelAttachment(attachment.optJSONObject(i)));
        }
        return models;
    }

    /**
     * A missing "message" returns an empty list instead of failing.
     */
    public static ArrayList<NotificationModel> parseListNotification(JSONObject jsonObject) {
        JSONArray message = jsonObject.optJSONArray("message");
        ArrayList<NotificationModel> models = new ArrayList<>();
        if (message == null) return models;
        for (int i = 0; i < message.length(); i++) {
            models.add(new NotificationModel(message.optJSONObject(i)));
        }
        return models;
    }

    /**
     * Requires at least one notification; otherwise get(0) throws IndexOutOfBoundsException.
     */
    public static NotificationModel parseSingeNotification(JSONObject jsonObject) {
        return parseListNotification(jsonObject).get(0);
    }

    /**
     * Reads "message_id" exactly as getMessageId and WANTED.parseMessageID do.
     */
    public static int parseMessageId(JSONObject data) {
        return data.optInt("message_id");
    }

    /**
     * Here "message" must be an object holding a "wanted" array, not the array most other parsers
     * expect. Each wanted entry becomes a SearchListItem, with the wanted id as its id and the
     * company name as its name.
     */
    public static ArrayList<SearchListItem> parseCompanyHistory(JSONObject response) {
        ArrayList<SearchListItem> searchListItems = new ArrayList<>();
        JSONObject message = response.optJSONObject("message");
        JSONArray wanteds = message.optJSONArray("wanted");
        if (wanteds != null) {
            for (int i = 0; i < wanteds.length(); i++) {
                ModelPropertyWanted propertyWanted = new ModelPropertyWanted(wanteds.optJSONObject(i));
                SearchListItem searchListItem = new SearchListItem();
                searchListItem.setId(propertyWanted.getWantedID());
                searchListItem.setName(propertyWanted.getCompanyName());
                searchListItems.add(searchListItem);
            }
        }

        return  searchListItems;
    }

    /**
     * Names pass through a HashSet, so duplicates collapse and ids are dropped. For example, names
     * A, B, A give two strings, and the order of the result follows the set's iteration, not the
     * response.
     */
    public static ArrayList<String> parseCompanyHistoryString(JSONObject response) {
        ArrayList<SearchListItem> searchListItems = parseCompanyHistory(response);
        HashSet<String> items = new HashSet<>();
        for (SearchListItem item : searchListItems) {
            items.add(item.getName());
        }

        ArrayList<String> returnedItems = new ArrayList<>(items);
        return  returnedItems;
    }

    /**
     * Same shape as parseCompanyHistory, with the job position as the item name.
     */
    public static ArrayList<SearchListItem> parseJobPositionHistory(JSONObject response) {
        ArrayList<SearchListItem> searchListItems = new ArrayList<>();
        JSONObject message = response.optJSONObject("message");
        JSONArray wanteds = message.optJSONArray("wanted");
        if (wanteds != null) {
            for (int i = 0; i < wanteds.length(); i++) {
                ModelPropertyWanted propertyWanted = new ModelPropertyWanted(wanteds.optJSONObject(i));
                SearchListItem searchListItem = new SearchListItem();
                searchListItem.setId(propertyWanted.getWantedID());
                searchListItem.setName(propertyWanted.getJobPosition());
                searchListItems.add(searchListItem);
            }
        }

        return searchListItems;
    }

    /**
     * Duplicates are removed through a HashSet, so the result has no stable order.
     */
    public static ArrayList<String> parseJobPositionHistoryString(JSONObject response) {
        ArrayList<SearchListItem> searchListItems = parseJobPositionHistory(response);
        HashSet<String> items = new HashSet<>();
        for (SearchListItem item : searchListItems) {
            items.add(item.getName());
        }

        ArrayList<String> returnedItems = new ArrayList<>(items);
        return  returnedItems;
    }

    /**
     * fotoIncrement advances once for each non-empty path, local or remote, while empty paths use
     * no number. Tracing [local a, remote, local b] with prefix "foto": a becomes foto1, the
     * remote is skipped, and b becomes foto3. RequestParams.put with a File throws
     * FileNotFoundException when a local path does not exist.
     */
    private static void createPhotoPropertyParams(ArrayList<ModelPhotoHolder> listPhotoHolder, String prefixPhoto, RequestParams params) throws FileNotFoundException {
        ArrayList<String> listImagePath = new ArrayList<>();
        int fotoIncrement = 0;
        for (ModelPhotoHolder modelPhotoHolder : listPhotoHolder) {
            String imagePath = modelPhotoHolder.getImagePath();
            if (!imagePath.isEmpty()) {
                fotoIncrement++;
                boolean isPhotoUrl = imagePath.contains("http") && imagePath.contains("https")
                        && fotoIncrement < listImagePath.size();
                if (isPhotoUrl) {
                    fotoIncrement++;
                }

                // only local files are attached; remote photos keep their numbering slot
                if (!imagePath.contains("http") && !imagePath.contains("https")) {
                    listImagePath.add(imagePath);
                    params.put(String.format("%s%d", prefixPhoto, fotoIncrement), new File(imagePath));
                }
            }
        }
    }

    /**
     * Each element of "message" becomes a ModelPropertyWanted. A missing array gives an empty
     * list.
     */
    public static ArrayList<ModelPropertyWanted> parsePropertyWantedList(JSONObject json) {
        ArrayList<ModelPropertyWanted> propertyWantedList = new ArrayList<ModelPropertyWanted>();
        JSONArray data = json.optJSONArray("message");
        if (data != null)
            for (int i = 0; i < data.length(); i++) {
                propertyWantedList.add(new ModelPropertyWanted(data.optJSONObject(i)));
            }
        return propertyWantedList;
    }

    /**
     * Each group gets its own prefix and its own numbering starting at 1, for example foto1 and
     * sertifikat1, so the order of the four calls does not change the keys. All four lists must be
     * non-null. The passed RequestParams is filled in place and returned.
     */
    public static RequestParams createPhotoDocParam(
            ArrayList<ModelPhotoHolder> modelPhotoHolders,
            ArrayList<ModelPhotoHolder> modelCertificates,
            ArrayList<ModelPhotoHolder> modelIMBs,
            ArrayList<ModelPhotoHolder> modelPBBs,
            RequestParams requestParams
    ) throws FileNotFoundException {
        if (!modelPhotoHolders.isEmpty())
            createPhotoPropertyParams(modelPhotoHolders, "foto", requestParams);

        if (!modelCertificates.isEmpty())
            createPhotoPropertyParams(modelCertificates, "sertifikat", requestParams);

        if (!modelIMBs.isEmpty())
            createPhotoPropertyParams(modelIMBs, "imb", requestParams);

        if (!modelPBBs.isEmpty())
            createPhotoPropertyParams(modelPBBs, "pbb", requestParams);

        return requestParams;

    }

    /**
     * Each element of "message" becomes an OwnershipStatus. A missing array gives an empty list.
     */
    public static List<OwnershipStatus> ownershipStatusList(JSONObject json) {
        List<OwnershipStatus> ownershipStatusList = new ArrayList<OwnershipStatus>();
        JSONArray ownershipStatus = json.optJSONArray("message");
        if (ownershipStatus != null)
            for (int i = 0; i < ownershipStatus.length(); i++) {
                ownershipStatusList.add(new OwnershipStatus(ownershipStatus.optJSONObject(i)));
            }
        return ownershipStatusList;
    }

    /**
     * Adds PropertyID to the given params in place and returns that same instance.
     */
    public static RequestParams createUploadPhotoParam(RequestParams params, int propertyID) {
        params.put("PropertyID", propertyID);
        return params;
    }

    /**
     * Null-tolerant: a missing "message" yields an empty country list.
     */
    public static List<CountryModel> parseCountries(JSONObject json) {
        JSONArray messages = json.optJSONArray("message");
        List<CountryModel> countryModels = new ArrayList<>();
        if (messages != null)
            for (int i = 0; i < messages.length(); i++) {
                countryModels.add(new CountryModel(messages.optJSONObject(i)));
            }

        return countryModels;
    }

    /**
     * Sends the visible map rectangle as four corner coordinates. Android's JSONObject.put throws
     * for NaN or infinite doubles; that case is caught, printed, and returned as null.
     */
    public static JSONObject createLATLNGBoundsParam(LatLngBounds latLngBounds) {
        try {
            JSONObject param = new JSONObject();
            param.put("NorthEastLat", latLngBounds.northeast.latitude);
            param.put("NorthEastLong", latLngBounds.northeast.longitude);
            param.put("SouthWestLat", latLngBounds.southwest.latitude);
            param.put("SouthWestLong", latLngBounds.southwest.longitude);
            return param;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
