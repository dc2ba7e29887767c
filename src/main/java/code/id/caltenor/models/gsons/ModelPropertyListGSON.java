/*
 * Holds a response code and a list of ModelProperty that starts as an empty ArrayList.
 */
package code.id.caltenor.models.gsons;

import code.id.caltenor.models.ModelProperty;

import java.util.ArrayList;
import java.util.List;

public class ModelPropertyListGSON {
    public int code;
    public List<ModelProperty> message = new ArrayList<>();
}
