/*
 * Holds one NUP record that also carries project, buyer and agent details, and moves it between
 * three forms: a JSON object read or produced through the key constants below, a Parcel for
 * passing between Android components, and plain fields reached through getters and setters. The
 * JSON constructor and toJsonObject share the same key constants, so a key changed once changes
 * both reading and writing. The Parcel constructor and writeToParcel must visit the fields in the
 * same order and with the same types, and each lets the base class handle its own part first. Ids
 * and the two Is-prefixed values stay ints throughout, and every date stays a string exactly as
 * received.
 */
package code.id.caltenor.models;

import android.os.Parcel;
import android.os.Parcelable;

import id.code.commons.android.model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each constructor and each writer here calls the BaseModel counterpart before touching its own
 * fields, so the base part always comes first in a Parcel and forms the starting JSON object.
 */
public class ModelNUP extends BaseModel implements Parcelable
{
    /**
     * JSON key names. Each one is read by the JSON constructor and written by toJsonObject, so
     * editing a value changes both the expected input and the produced output. A constant's name
     * and its key text can differ: _PRIMARY_PROJECT_NUP_REMARK maps to
     * PrimaryProjectNupStatusRemarks and _NUP_REMARK maps to NupRemarks.
     */
    public final static String _PRIMARY_PROJECT_NUP_ID                  = "PrimaryProjectNupID";
    public final static String _PRIMARY_PROJECT_NUP_STATUS_ID           = "PrimaryProjectNupStatusID";
    public final static String _PRIMARY_PROJECT_NUP_STATUS              = "PrimaryProjectNupStatus";
    public final static String _PRIMARY_PROJECT_NUP_STATUS_DATE         = "PrimaryProjectNupStatusDate";
    public final static String _PRIMARY_PROJECT_ID                      = "PrimaryProjectID";
    public final static String _PRIMARY_PROJECT_NAME                    = "PrimaryProjectName";
    public final static String _PRIMARY_PROJECT_NUP_REMARK              = "PrimaryProjectNupStatusRemarks";
    public final static String _BUYER_ID                                = "BuyerID";
    public final static String _BUYER_FIRST_NAME                        = "BuyerFirstName";
    public final static String _BUYER_LAST_NAME                         = "BuyerLastName";
    public final static String _BUYER_EMAIL                             = "BuyerEmail";
    public final static String _BUYER_MOBILE_NUMBER                     = "BuyerMobileNumber";
    public final static String _AGENT_ID                                = "AgentID";
    public final static String _IS_AGENT                                = "IsAgent";
    public final static String _AGENT_FIRST_NAME                        = "AgentFirstName";
    public final static String _AGENT_LAST_NAME                         = "AgentLastName";
    public final static String _AGENT_EMAIL                             = "AgentEmail";
    public final static String _AGENT_MOBILE_NUMBER                     = "AgentMobileNumber";
    public final static String _NUP_REMARK                              = "NupRemarks";
    public final static String _IS_DELETE                               = "IsDelete";
    public final static String _CREATED_DATE                            = "CreatedDate";
    public final static String _CREATED_BY                              = "CreatedBy";
    public final static String _MODIFIED_DATE                           = "ModifiedDate";
    public final static String _MODIFIED_BY                             = "ModifiedBy";

    /**
     * With the no-argument constructor, every int starts at 0 and every String at null until a
     * setter fills it. The JSON and Parcel constructors assign every field.
     */
    private int primaryProjectNupId;
    private int primaryProjectNupStatusId;
    private String primaryProjectNupStatus;
    private String primaryProjectNupStatusDate;
    private int primaryProjectId;
    private String primaryProjectName;
    private String primaryProjectNupRemark;
    private int buyerId;
    private String buyerFirstName;
    private String buyerLastName;
    private String buyerEmail;
    private String buyerMobileNumber;
    private int agentId;
    private int isAgent;
    private String agentFirstName;
    private String agentLastName;
    private String agentEmail;
    private String agentMobileNumber;
    private String nupRemark;
    private int isDelete;
    private String createdDate;
    private String createdBy;
    private String modifiedDate;
    private String modifiedBy;

    public int getPrimaryProjectNupId()
    {
        return primaryProjectNupId;
    }

    public int getPrimaryProjectNupStatusId()
    {
        return primaryProjectNupStatusId;
    }

    public String getPrimaryProjectNupStatus()
    {
        return primaryProjectNupStatus;
    }

    public String getPrimaryProjectNupStatusDate()
    {
        return primaryProjectNupStatusDate;
    }

    public int getPrimaryProjectId()
    {
        return primaryProjectId;
    }

    public String getPrimaryProjectName()
    {
        return primaryProjectName;
    }

    public String getPrimaryProjectNupRemark()
    {
        return primaryProjectNupRemark;
    }

    public int getBuyerId()
    {
        return buyerId;
    }

    public String getBuyerFirstName()
    {
        return buyerFirstName;
    }

    public String getBuyerLastName() {
        return buyerLastName;
    }

    public String getBuyerEmail()
    {
        return buyerEmail;
    }

    public String getBuyerMobileNumber()
    {
        return buyerMobileNumber;
    }

    public int getAgentId()
    {
        return agentId;
    }

    /**
     * No conversion to boolean happens; this is the int taken from the IsAgent key, which is 0
     * when the key was absent or not numeric.
     */
    public int getIsAgent()
    {
        return isAgent;
    }

    public String getAgentFirstName()
    {
        return agentFirstName;
    }

    public String getAgentLastName() {
        return agentLastName;
    }

    public String getAgentEmail()
    {
        return agentEmail;
    }

    public String getAgentMobileNumber()
    {
        return agentMobileNumber;
    }

    public String getNupRemark()
    {
        return nupRemark;
    }

    /**
     * Raw int from the IsDelete key, with the same 0 default as the other ints read by optInt.
     */
    public int getIsDelete()
    {
        return isDelete;
    }

    public String getCreatedDate()
    {
        return createdDate;
    }

    public String getCreatedBy()
    {
        return createdBy;
    }

    public String getModifiedDate()
    {
        return modifiedDate;
    }

    public String getModifiedBy()
    {
        return modifiedBy;
    }

    /**
     * Setters only assign, with no checks or trimming and no other field updated. A later
     * toJsonObject or writeToParcel sends exactly the value that was set.
     */
    public void setNupRemark(String nupRemark)
    {
        this.nupRemark = nupRemark;
    }

    public void setPrimaryProjectNupRemark(String primaryProjectNupRemark)
    {
        this.primaryProjectNupRemark = primaryProjectNupRemark;
    }

    public void setAgentLastName(String agentLastName)
    {
        this.agentLastName = agentLastName;
    }

    public void setPrimaryProjectNupId(int primaryProjectNupId)
    {
        this.primaryProjectNupId = primaryProjectNupId;
    }

    public void setBuyerMobileNumber(String buyerMobileNumber)
    {
        this.buyerMobileNumber = buyerMobileNumber;
    }

    public void setCreatedBy(String createdBy)
    {
        this.createdBy = createdBy;
    }

    public void setBuyerEmail(String buyerEmail)
    {
        this.buyerEmail = buyerEmail;
    }

    public void setBuyerLastName(String buyerLastName)
    {
        this.buyerLastName = buyerLastName;
    }

    public void setModifiedDate(String modifiedDate)
    {
        this.modifiedDate = modifiedDate;
    }

    public void setModifiedBy(String modifiedBy)
    {
        this.modifiedBy = modifiedBy;
    }

    public void setAgentFirstName(String agentFirstName)
    {
        this.agentFirstName = agentFirstName;
    }

    public void setPrimaryProjectNupStatus(String primaryProjectNupStatus)
    {
        this.primaryProjectNupStatus = primaryProjectNupStatus;
    }

    public void setIsAgent(int isAgent)
    {
        this.isAgent = isAgent;
    }

    public void setAgentEmail(String agentEmail)
    {
        this.agentEmail = agentEmail;
    }

    public void setPrimaryProjectNupStatusDate(String primaryProjectNupStatusDate)
    {
        this.primaryProjectNupStatusDate = primaryProjectNupStatusDate;
    }

    public void setPrimaryProjectName(String primaryProjectName)
    {
        this.primaryProjectName = primaryProjectName;
    }

    public void setBuyerId(int buyerId)
    {
        this.buyerId = buyerId;
    }

    public void setPrimaryProjectId(int primaryProjectId)
    {
        this.primaryProjectId = primaryProjectId;
    }

    public void setAgentMobileNumber(String agentMobileNumber)
    {
        this.agentMobileNumber = agentMobileNumber;
    }

    public void setIsDelete(int isDelete)
    {
        this.isDelete = isDelete;
    }

    public void setCreatedDate(String createdDate)
    {
        this.createdDate = createdDate;
    }

    public void setBuyerFirstName(String buyerFirstName)
    {
        this.buyerFirstName = buyerFirstName;
    }

    public void setAgentId(int agentId)
    {
        this.agentId = agentId;
    }

    public void setPrimaryProjectNupStatusId(int primaryProjectNupStatusId)
    {
        this.primaryProjectNupStatusId = primaryProjectNupStatusId;
    }

    /**
     * Leaves every int at 0 and every String at null. Calling toJsonObject on such an object
     * leaves out the String keys, because org.json does not store a key whose value is null.
     */
    public ModelNUP(){}

    /**
     * super(jsonObject) runs first so the base fields are read before these. optInt returns 0 when
     * a key is missing or cannot be read as a number, and it truncates numeric values: "12" and
     * 12.7 both become 12.
     */
    public ModelNUP(JSONObject jsonObject)
    {
        super(jsonObject);
        this.primaryProjectNupId = jsonObject.optInt(_PRIMARY_PROJECT_NUP_ID);
        this.primaryProjectNupStatusId = jsonObject.optInt(_PRIMARY_PROJECT_NUP_STATUS_ID);
        // Most String fields go through the base class's optString helper with the object and key.
        // The two remark fields below are the exceptions.
        this.primaryProjectNupStatus = super.optString(jsonObject, _PRIMARY_PROJECT_NUP_STATUS);
        this.primaryProjectNupStatusDate = super.optString(jsonObject, _PRIMARY_PROJECT_NUP_STATUS_DATE);
        this.primaryProjectId = jsonObject.optInt(_PRIMARY_PROJECT_ID);
        this.primaryProjectName = super.optString(jsonObject, _PRIMARY_PROJECT_NAME);
        // Read with JSONObject.optString directly rather than the base helper, so a missing
        // PrimaryProjectNupStatusRemarks key gives an empty string.
        this.primaryProjectNupRemark = jsonObject.optString(_PRIMARY_PROJECT_NUP_REMARK);
        this.buyerId = jsonObject.optInt(_BUYER_ID);
        this.buyerFirstName = super.optString(jsonObject,_BUYER_FIRST_NAME);
        this.buyerLastName = super.optString(jsonObject, _BUYER_LAST_NAME);
        this.buyerEmail = super.optString(jsonObject, _BUYER_EMAIL);
        this.buyerMobileNumber = super.optString(jsonObject, _BUYER_MOBILE_NUMBER);
        this.agentId = jsonObject.optInt(_AGENT_ID);
        this.isAgent = jsonObject.optInt(_IS_AGENT);
        this.agentFirstName = super.optString(jsonObject, _AGENT_FIRST_NAME);
        this.agentLastName = super.optString(jsonObject, _AGENT_LAST_NAME);
        this.agentEmail = super.optString(jsonObject, _AGENT_EMAIL);
        this.agentMobileNumber = super.optString(jsonObject,_AGENT_MOBILE_NUMBER);
        // Uses the same direct library read as the other remark field: a missing NupRemarks key
        // gives an empty string.
        this.nupRemark = jsonObject.optString(_NUP_REMARK);
        this.isDelete = jsonObject.optInt(_IS_DELETE);
        this.createdDate = super.optString(jsonObject, _CREATED_DATE);
        this.createdBy = super.optString(jsonObject, _CREATED_BY);
        this.modifiedDate = super.optString(jsonObject, _MODIFIED_DATE);
        this.modifiedBy = super.optString(jsonObject, _MODIFIED_BY);
    }

    /**
     * Rebuilds an object written by writeToParcel. super(in) must consume the base fields first.
     * Each read below must then match the type and position of its write, or every later field
     * receives a shifted value; for example, swapping the buyer email and mobile reads would
     * exchange the two values.
     */
    protected ModelNUP(Parcel in)
    {
        super(in);
        this.primaryProjectNupId = in.readInt();
        this.primaryProjectNupStatusId = in.readInt();
        this.primaryProjectNupStatus = in.readString();
        this.primaryProjectNupStatusDate = in.readString();
        this.primaryProjectId = in.readInt();
        this.primaryProjectName = in.readString();
        this.primaryProjectNupRemark = in.readString();
        this.buyerId = in.readInt();
        this.buyerFirstName = in.readString();
        this.buyerLastName = in.readString();
        this.buyerEmail = in.readString();
        this.buyerMobileNumber = in.readString();
        this.agentId = in.readInt();
        this.isAgent = in.readInt();
        this.agentFirstName = in.readString();
        this.agentLastName = in.readString();
        this.agentEmail = in.readString();
        this.agentMobileNumber = in.readString();
        this.nupRemark = in.readString();
        this.isDelete = in.readInt();
        this.createdDate = in.readString();
        this.createdBy = in.readString();
        this.modifiedDate = in.readString();
        this.modifiedBy = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Base fields are written first because the Parcel constructor calls super(in) before
        // reading anything else, so both sides agree on where this class's data begins.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.primaryProjectNupId);
        dest.writeInt(this.primaryProjectNupStatusId);
        // writeString accepts null and readString returns null for it, so unset strings survive a
        // round trip as null rather than as empty text.
        dest.writeString(this.primaryProjectNupStatus);
        dest.writeString(this.primaryProjectNupStatusDate);
        dest.writeInt(this.primaryProjectId);
        dest.writeString(this.primaryProjectName);
        dest.writeString(this.primaryProjectNupRemark);
        dest.writeInt(this.buyerId);
        dest.writeString(this.buyerFirstName);
        dest.writeString(this.buyerLastName);
        dest.writeString(this.buyerEmail);
        dest.writeString(this.buyerMobileNumber);
        dest.writeInt(this.agentId);
        dest.writeInt(this.isAgent);
        dest.writeString(this.agentFirstName);
        dest.writeString(this.agentLastName);
        dest.writeString(this.agentEmail);
        dest.writeString(this.agentMobileNumber);
        dest.writeString(this.nupRemark);
        dest.writeInt(this.isDelete);
        dest.writeString(this.createdDate);
        dest.writeString(this.createdBy);
        dest.writeString(this.modifiedDate);
        dest.writeString(this.modifiedBy);
    }

    /**
     * Builds on the JSON object returned by the base class and adds this class's keys to it. put
     * replaces any existing mapping with the same name, so if the base object already holds one of
     * these keys, the value set here wins.
     */
    @Override
    public JSONObject toJsonObject() throws JSONException
    {
        JSONObject jsonObject = super.toJsonObject();
        jsonObject.put(_PRIMARY_PROJECT_NUP_ID, this.primaryProjectNupId);
        jsonObject.put(_PRIMARY_PROJECT_NUP_STATUS_ID, this.primaryProjectNupStatusId);
        // A null String here leaves its key out of the result instead of writing a JSON null. An
        // object with unset strings therefore produces fewer keys than there are constants.
        jsonObject.put(_PRIMARY_PROJECT_NUP_STATUS, this.primaryProjectNupStatus);
        jsonObject.put(_PRIMARY_PROJECT_NUP_STATUS_DATE, this.primaryProjectNupStatusDate);
        jsonObject.put(_PRIMARY_PROJECT_ID, this.primaryProjectId);
        jsonObject.put(_PRIMARY_PROJECT_NAME, this.primaryProjectName);
        jsonObject.put(_PRIMARY_PROJECT_NUP_REMARK, this.primaryProjectNupRemark);
        jsonObject.put(_BUYER_ID, this.buyerId);
        jsonObject.put(_BUYER_FIRST_NAME, this.buyerFirstName);
        jsonObject.put(_BUYER_LAST_NAME, this.buyerLastName);
        jsonObject.put(_BUYER_EMAIL, this.buyerEmail);
        jsonObject.put(_BUYER_MOBILE_NUMBER, this.buyerMobileNumber);
        jsonObject.put(_AGENT_ID, this.agentId);
        jsonObject.put(_IS_AGENT, this.isAgent);
        jsonObject.put(_AGENT_FIRST_NAME, this.agentFirstName);
        jsonObject.put(_AGENT_LAST_NAME, this.agentLastName);
        jsonObject.put(_AGENT_EMAIL, this.agentEmail);
        jsonObject.put(_AGENT_MOBILE_NUMBER, this.agentMobileNumber);
        jsonObject.put(_NUP_REMARK, this.nupRemark);
        jsonObject.put(_IS_DELETE, this.isDelete);
        jsonObject.put(_CREATED_DATE, this.createdDate);
        jsonObject.put(_CREATED_BY, this.createdBy);
        jsonObject.put(_MODIFIED_DATE, this.modifiedDate);
        jsonObject.put(_MODIFIED_BY, this.modifiedBy);
        return jsonObject;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild objects from a Parcel.
     */
    public static final Creator<ModelNUP> CREATOR = new Creator<ModelNUP>()
    {
        @Override
        public ModelNUP createFromParcel(Parcel in)
        {
            // Delegates to the protected Parcel constructor, which reads the base part first and
            // then this class's fields.
            return new ModelNUP(in);
        }

        @Override
        public ModelNUP[] newArray(int size)
        {
            // Returns an array of the requested size with every slot null.
            return new ModelNUP[size];
        }
    };
}
