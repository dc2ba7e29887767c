package code.id.caltenor.activitiy.createwantedproperty;

/**
 * Three display modes for a wanted property's detail: PREVIEW, VIEW or EDIT.
 */
public enum WantedPropertyDetailType {
    PREVIEW,
    VIEW,
    EDIT
}
