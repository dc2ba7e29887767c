package code.id.caltenor.activitiy.createwantedproperty;

/**
 * Two-value ownership flag with the constants OWNER and OTHER.
 */
public enum WantedPropertyOwnership {
    OWNER,
    OTHER
}
