/*
 * Drives a three-column cascading picker over LoopView columns found inside a CharacterPickerView.
 * setItems2 binds the data and hides the second or third column when its list is empty. It also
 * wires listeners so a column-1 change reloads column 2 from items2 and a column-2 change reloads
 * column 3 from items3. The listener receives all three indexes when the last populated column
 * reports a selection. The column fields are set only in setItems2, so it has to run before the
 * selection, cyclic and position methods, which use them without a null check.
 */
package app.picker3;

import android.view.View;

import com.sf.view.ui.custom.characterpicker.loopview.LoopView;
import com.sf.view.ui.custom.characterpicker.pickview.CharacterPickerView;
import com.calvitra.braberio.R;

import java.util.ArrayList;
import java.util.List;

import app.picker2.OnItemSelectedListener;

public final class PickerController {
    private final CharacterPickerView pickerView;
    private LoopView optionsView1;
    private LoopView optionsView2;
    private LoopView optionsView3;
    private List<String> items1;
    /**
     * One list per column-1 entry: items2.get(i) fills column 2 when column 1 selects i.
     */
    private List<List<String>> items2;
    /**
     * Indexed by the column-1 selection and then the column-2 selection to get the column-3 list.
     */
    private List<List<List<String>>> items3;
    /**
     * Remembered so a size set before setItems2 reaches the columns once they exist.
     */
    private float maxTextSize;
    private OnOptionsSelectListener listener;

    public PickerController(CharacterPickerView pickerView) {
        this.pickerView = pickerView;
    }

    /**
     * Reads all three columns even when some are hidden, so hidden columns still report whatever
     * index they hold.
     */
    private void notifyListener() {
        if (listener != null) {
            int index1 = optionsView1.getSelectedItem();
            int index2 = optionsView2.getSelectedItem();
            int index3 = optionsView3.getSelectedItem();
            listener.onOptionsSelect(index1, index2, index3);
        }
    }

    @Deprecated
    public int[] getSelectedPositionsLegacy() {
        // Returns the same three indexes as getSelectedPositions.
        int index1 = optionsView1.getSelectedItem();
        int index2 = optionsView2.getSelectedItem();
        int index3 = optionsView3.getSelectedItem();
        return new int[]{index1, index2, index3};
    }

    public int[] getSelectedPositions() {
        int index1 = optionsView1.getSelectedItem();
        int index2 = optionsView2.getSelectedItem();
        int index3 = optionsView3.getSelectedItem();
        return new int[]{index1, index2, index3};
    }

    /**
     * 获取待渲染的view
     */
    public View getView() {
        return pickerView;
    }

    /**
     * 设置选项tag, 保证选中逻辑是第一轮按InitPosition, 后续是滚动
     */
    public void setSelectedPositions(int option1, int option2, int option3) {
        // Negative positions are clamped to 0. Column 1 reporting -1 alone decides, for all three
        // columns, whether init or current positions are set.
        if (option1 < 0) option1 = 0;
        if (option2 < 0) option2 = 0;
        if (option3 < 0) option3 = 0;
        if (optionsView1.getSelectedItem() == -1) {
            optionsView1.setInitPosition(option1);
            optionsView2.setInitPosition(option2);
            optionsView3.setInitPosition(option3);
        } else {
            optionsView1.setCurrentPosition(option1);
            optionsView2.setCurrentPosition(option2);
            optionsView3.setCurrentPosition(option3);
        }
    }

    /**
     * 设置是否循环滚动
     *
     * @param cyclic 是否循环
     */
    public void setCyclic(boolean cyclic) {
        optionsView1.setLoop(cyclic);
        optionsView2.setLoop(cyclic);
        optionsView3.setLoop(cyclic);
    }

    /**
     * 设置文字大小
     *
     * @param maxSize dp单位
     */
    public void setMaxTextSize(float maxSize) {
        maxTextSize = maxSize;
        // The null check lets this run before setItems2; the stored value is reapplied at the end
        // of setItems2.
        if (optionsView1 != null) {
            optionsView1.setMaxTextSize(maxSize);
            optionsView2.setMaxTextSize(maxSize);
            optionsView3.setMaxTextSize(maxSize);
        }
    }

    public void setListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 不联动情况下
     *
     * @param items 选项1
     */
    public void setItems4(ArrayList<String> items) {
        // Null lower levels become empty lists, which hides columns 2 and 3.
        setItems2(items, null, null);
    }

    /**
     * @param items1 选项1
     * @param items2 选项2
     */
    public void setItems3(List<String> items1, List<List<String>> items2) {
        // A null third level becomes an empty list, which hides column 3.
        setItems2(items1, items2, null);
    }

    /**
     * @param items1 选项1
     * @param items2 选项2
     * @param items3 选项3
     */
    public void setItems2(List<String> items1, List<List<String>> items2, List<List<List<String>>> items3) {
        // Null lists become empty ones so the isEmpty checks below decide visibility. Non-null
        // lists are kept by reference, so later changes by the caller show up in the cascading
        // lookups.
        this.items1 = items1 == null ? new ArrayList<>() : items1;
        this.items2 = items2 == null ? new ArrayList<>() : items2;
        this.items3 = items3 == null ? new ArrayList<>() : items3;

        LoopView optionsView1 = pickerView.findViewById(R.id.j_options1);
        this.optionsView1 = optionsView1;
        optionsView1.setItems(this.items1);
        optionsView1.refresh();
        // Column 1 starts at 16; a size from setMaxTextSize overrides it at the end of this
        // method.
        optionsView1.setMaxTextSize(16);
        optionsView1.setItemsVisibleCount(5);

        // 根据第一级 视图联动第二级
        optionsView1.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (index == -1) return;
                // With no second level, column 1 is the last column and reports directly.
                // Otherwise it reloads column 2 and scrolls it to its first row: items2
                // [[a1,a2],[b1]] with index 1 loads [b1]. items2 therefore needs an entry for
                // every column-1 index.
                if (PickerController.this.items2.isEmpty()) {
                    notifyListener();
                } else {
                    PickerController.this.optionsView2.setItems(PickerController.this.items2.get(index));
                    PickerController.this.optionsView2.setCurrentPosition(0);
                }
            }
        });

        LoopView optionsView2 = pickerView.findViewById(R.id.j_options2);
        this.optionsView2 = optionsView2;
        if (!this.items2.isEmpty()) {
            optionsView2.setItems(this.items2.get(0));
            optionsView2.refresh();
            optionsView2.setListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    if (index == -1) return;
                    if (PickerController.this.items3.isEmpty()) {
                        notifyListener();
                    } else {
                        // A column-1 index beyond items3 leaves column 3 unchanged. A column-2
                        // index past the sub-list falls back to 0: if items3.get(0) holds two
                        // lists, column-2 index 3 loads the first list.
                        if (PickerController.this.optionsView1.getSelectedItem() >= PickerController.this.items3.size()) return;
                        List<List<String>> subOption = PickerController.this.items3
                                .get(PickerController.this.optionsView1.getSelectedItem());
                        if (index >= subOption.size()) {
                            index = 0;
                        }
                        PickerController.this.optionsView3.setItems(subOption.get(index));
                        PickerController.this.optionsView3.setCurrentPosition(0);
                    }
                }
            });
        }

        LoopView optionsView3 = pickerView.findViewById(R.id.j_options3);
        this.optionsView3 = optionsView3;
        if (!this.items3.isEmpty()) {
            // Requires items3.get(0) to hold at least one list, since its first list is shown
            // before any selection is made.
            optionsView3.setItems(this.items3.get(0).get(0));
            optionsView3.setCurrentPosition(0);
            optionsView3.refresh();
            optionsView3.setListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // When column 3 is present it is the last level, so each of its selections is
                    // reported.
                    notifyListener();
                }
            });
        }
        if (this.items2.isEmpty()) {
            pickerView.findViewById(R.id.j_layout2).setVisibility(View.GONE);
        } else {
            pickerView.findViewById(R.id.j_layout2).setVisibility(View.VISIBLE);
        }
        if (this.items3.isEmpty()) {
            pickerView.findViewById(R.id.j_layout3).setVisibility(View.GONE);
        } else {
            pickerView.findViewById(R.id.j_layout3).setVisibility(View.VISIBLE);
        }
        if (maxTextSize > 0) {
            setMaxTextSize(maxTextSize);
        }
        // Goes through setSelectedPositions, so whether column 1 reports -1 decides between init
        // and current positions when data is replaced.
        setSelectedPositions(0, 0, 0);
    }
}
