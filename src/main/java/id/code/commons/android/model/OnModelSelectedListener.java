package id.code.commons.android.model;

/**
 * Told which row's model was chosen, as RecyclerSimpleViewAdapter's rows report a command.
 */
public interface OnModelSelectedListener<M> {
    void onModelSelected(int position, M model);
}
