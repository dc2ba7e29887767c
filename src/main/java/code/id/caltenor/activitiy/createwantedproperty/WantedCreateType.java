package code.id.caltenor.activitiy.createwantedproperty;

/**
 * Two-value mode flag with the constants CREATE and EDIT.
 */
public enum WantedCreateType {
    CREATE,
    EDIT
}
