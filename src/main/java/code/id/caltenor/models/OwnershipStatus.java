package code.id.caltenor.models;

import org.json.JSONObject;

/**
 * One ownership status (freehold, leasehold...) from the server's list, with its name in the
 * default language and in the alternative one.
 */
public class OwnershipStatus {

    private int ownershipID;
    private String name;
    private String alternativeName;

    /**
     * A missing int key gives 0 and a missing string key "".
     */
    public OwnershipStatus(JSONObject object) {
        ownershipID = object.optInt("OwnershipID");
        name = object.optString("Name");
        alternativeName = object.optString("AlternativeName");
    }

    public int getOwnershipID() {
        return ownershipID;
    }

    public String getName() {
        return name;
    }

    public String getAlternativeName() {
        return alternativeName;
    }
}
