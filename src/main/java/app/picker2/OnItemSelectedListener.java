/*
 * Callback receiving the picker index; ItemSelectRunnable passes getSelectedItem().
 */
package app.picker2;

/**
 * 选择后的回调
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);

}
