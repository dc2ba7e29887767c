package code.id.caltenor.activitiy.createwantedproperty;

/**
 * Single callback returning whether a form passes its validation checks.
 */
public interface OnFormValidating {
    boolean onFormValid();
}
