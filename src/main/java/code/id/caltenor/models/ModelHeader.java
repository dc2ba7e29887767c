/*
 * Subclass of EntityMessage whose JSON constructor only delegates, adding nothing.
 */
package code.id.caltenor.models;

import code.id.caltenor.database.EntityMessage;

import org.json.JSONObject;

public class ModelHeader extends EntityMessage {

    public ModelHeader(JSONObject json) {
        super(json);
    }
}
