package code.id.caltenor.activitiy.createwantedproperty;

/**
 * Two-value flag, NEW or UPDATE, selecting the kind of upload.
 */
public enum  UploadWantedType {
    NEW,
    UPDATE
}
