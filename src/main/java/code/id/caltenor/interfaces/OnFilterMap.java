/*
 * Callback reporting one boolean state change through onChangeState.
 */
package code.id.caltenor.interfaces;

public interface OnFilterMap {

    void onChangeState(boolean state);
}
