package code.id.caltenor.activitiy.createwantedproperty;

import code.id.caltenor.models.ModelPropertyWanted;

/**
 * Setter-style callback that gives an implementer a ModelPropertyWanted to hold.
 */
public interface OnSetPropertyWanted {

    void setPropertyWanted(ModelPropertyWanted propertyWanted);
}
