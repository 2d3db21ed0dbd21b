/*
 * Shows a CharacterPickerView in a full-screen popup inflated from a layout, with a submit button
 * and a surrounding cancel area. Configuration and data methods forward straight to the picker
 * view. A click on the submit button passes the picker's current three positions to the listener
 * set here. A click on either view dismisses the popup.
 */
package app.picker3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.sf.view.ui.custom.characterpicker.pickview.CharacterPickerView;
import com.calvitra.braberio.R;

import java.util.List;

import app.util3.StringUtils;

public class PickerPopupWindow extends PopupWindow implements View.OnClickListener {
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    private final CharacterPickerView pickerView;
    private final ViewGroup cancelArea;
    private final View submitButton;
    private final View contentView;
    private OnOptionsSelectListener listener;

    public PickerPopupWindow(Context context) {
        super(context);
        // Both dimensions match the parent, so the inflated content, including the cancel area,
        // covers the screen.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable(StringUtils.loadResource(R.layout.sf_bg_picker_dialog)));
        setOutsideTouchable(true);
        // Being focusable lets the popup receive key events such as back while it is shown.
        setFocusable(true);
        setAnimationStyle(R.style.j_timepopwindow_anim_style);
        contentView = LayoutInflater.from(context).inflate(R.layout.j_picker_dialog, null);

        submitButton = contentView.findViewById(R.id.j_btnSubmit);
        // These tags are what onClick compares to tell submit from cancel.
        submitButton.setTag(TAG_SUBMIT);
        submitButton.setOnClickListener(this);

        cancelArea = contentView.findViewById(R.id.rlt_all_layout);
        cancelArea.setOnClickListener(this);
        cancelArea.setTag(TAG_CANCEL);
        pickerView = contentView.findViewById(R.id.j_optionspicker);

        setContentView(contentView);
    }

    private static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 15dp at density 1.5 is 22.5,
        // and adding 0.5 gives 23.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public CharacterPickerView getPickerView() {
        return pickerView;
    }

    public void setSelection(int index1) {
        // Omitted lower indexes are passed as 0.
        pickerView.setSelection(index1, 0, 0);
    }

    public void setSelection(int index1, int index2) {
        pickerView.setSelection(index1, index2, 0);
    }

    public void setSelection(int index1, int index2, int index3) {
        pickerView.setSelection(index1, index2, index3);
    }

    public void setCyclic(boolean isCyclic) {
        pickerView.setCyclic(isCyclic);
    }

    public void setMaxTextSize(float sizeDp) {
        pickerView.setMaxTextSize(sizeDp);
    }

    public void setOptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 设置新的 options1Items、options2Items、options3Items 数据
     *
     * @param options1Items Level1 选项
     */
    public void setItems(List<String> options1Items) {
        pickerView.setItems(options1Items, null, null);
    }

    /**
     * 设置新的 options1Items、options2Items、options3Items 数据
     *
     * @param options1Items Level1 选项
     * @param options2Items Level2 选项
     */
    public void setItems(List<String> options1Items, List<List<String>> options2Items) {
        pickerView.setItems(options1Items, options2Items, null);
    }

    /**
     * 设置新的 options1Items、options2Items、options3Items 数据
     *
     * @param options1Items Level1 选项
     * @param options2Items Level2 选项
     * @param options3Items Level3 选项
     */
    public void setItems(List<String> options1Items, List<List<String>> options2Items, List<List<List<String>>> options3Items) {
        pickerView.setItems(options1Items, options2Items, options3Items);
    }

    /**
     * 设置选项选中状态: 同 setSelection, method name 特殊后缀表示Legacy选中逻辑
     *
     * @deprecated 使用 setSelection
     */
    @Deprecated()
    public void setSelectionLegacy(int index1) {
        // Forwards to the picker view's legacy selection path, passing the omitted indexes as 0.
        pickerView.setSelectionLegacy(index1, 0, 0);
    }

    /**
     * 设置选项选中状态: 同 setSelection, method name 特殊后缀表示Legacy选中逻辑
     *
     * @deprecated 使用 setSelection
     */
    @Deprecated()
    public void setSelectionLegacy(int index1, int index2) {
        pickerView.setSelectionLegacy(index1, index2, 0);
    }

    /**
     * 设置选项选中状态: 同 setSelection, method name 特殊后缀表示Legacy选中逻辑
     *
     * @deprecated 使用 setSelection
     */
    @Deprecated()
    public void setSelectionLegacy(int index1, int index2, int index3) {
        pickerView.setSelectionLegacy(index1, index2, index3);
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        // Any tag other than the cancel tag counts as submit; both clickable views get a String
        // tag in the constructor, so the cast and equals hold for them.
        if (!tag.equals(TAG_CANCEL)) {
            if (listener != null) {
                int[] indexes = pickerView.getCurrentPositions();
                // Expects getCurrentPositions to return at least three entries, one per column.
                listener.onOptionsSelect(indexes[0], indexes[1], indexes[2]);
            }
        }
        // Dismisses on both paths, including a submit with no listener set.
        dismiss();
    }
}
