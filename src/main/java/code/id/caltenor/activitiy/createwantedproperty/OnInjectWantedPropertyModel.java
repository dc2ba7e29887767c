package code.id.caltenor.activitiy.createwantedproperty;

import code.id.caltenor.models.ModelPropertyWanted;

/**
 * Callback through which a ModelPropertyWanted instance is handed to an implementer.
 */
public interface OnInjectWantedPropertyModel {

    void onInject(ModelPropertyWanted wantedPropertyModel);
}
