/*
 * Callback receiving the three column indexes chosen in a picker.
 */
package app.picker3;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int option1, int option2, int option3);
}
