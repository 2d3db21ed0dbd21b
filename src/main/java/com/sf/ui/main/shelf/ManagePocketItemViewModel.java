/*
 * View model for one row of the pocket management list, either an existing Pocket or the trailing
 * row used to create a new one. Taps on the row's views become numbered actions, passed with the
 * row's pocket to a PocketActionListener, while local observable flags such as isEditing and
 * isDeletable drive the layout. After binding, the row keeps its generated binding so it can read,
 * clear and focus its own name field.
 */
package com.sf.ui.main.shelf;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfManagePocketItemBinding;

import app.model2.Pocket;
import app.model2.PocketIdList;

import app.reader.PocketManager;

import app.util3.StringUtils;

/**
 * 分类管理的列表项
 */
public class ManagePocketItemViewModel extends BaseViewModel {

    /**
     * Label with the item count appended, e.g. a pocket named Fiction holding 4 ids shows "Fiction
     * (4)"; name holds the bare pocket name.
     */
    public final ObservableField<String> displayName = new ObservableField<>();

    public final ObservableField<String> name = new ObservableField<>();

    public final ObservableBoolean isEditing = new ObservableBoolean(false);

    /**
     * 是否是新建类型，显示是否可以输入。
     */
    public final ObservableBoolean isCreating = new ObservableBoolean(false);

    public final ObservableBoolean isDeletable = new ObservableBoolean(true);

    public final ObservableBoolean showActions = new ObservableBoolean(true);


    /**
     * Size of the pocket's id list from PocketManager, left at 0 when no link is found for the
     * pocket.
     */
    private int itemCount = 0;

    private Pocket pocket;

    private SfManagePocketItemBinding binding;

    private PocketActionListener actionListener;


    private ManagePocketItemViewModel() {}

    /**
     * Builds the create row. It has no Pocket, so its actions carry a null pocket. Its actions are
     * hidden, while isDeletable stays true so tapping its name still enters edit mode.
     */
    public static ManagePocketItemViewModel createNewItem() {
        ManagePocketItemViewModel vm = new ManagePocketItemViewModel();
        String text = "新建分类";
        vm.displayName.set(StringUtils.localize(text));
        vm.name.set("");
        vm.isCreating.set(true);
        vm.showActions.set(false);
        return vm;
    }

    public ManagePocketItemViewModel(Pocket pocket) {
        this.pocket = pocket;
        PocketIdList link = PocketManager.getInstance().findPocketLink(pocket.getId());
        if (link != null) {
            this.itemCount = link.getIdList().size();
        }
        this.displayName.set(pocket.getName() + " (" + this.itemCount + ")");
        this.name.set(pocket.getName());
    }

    public interface PocketActionListener {
        void onPocketAction(int action, Pocket pocket);
    }

    public View.OnClickListener onClickListener = this::onClick;

    /**
     * Codes passed to the listener: 0 leave editing, 1 delete, 2 start editing, 3 save.
     */
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_pocket_type_btn:
                notifyAction(3);
                break;
            case R.id.exit_pocket_edit_icon:
                notifyAction(0);
                isEditing.set(false);
                break;
            case R.id.delete_pocket_icon:
                if (isDeletable.get()) {
                    notifyAction(1);
                }
                break;
            case R.id.pocket_name_text_view:
                // Rows whose pocket cannot be deleted also cannot enter edit mode.
                if (!isDeletable.get()) {
                    return;
                }
                // The listener is notified before isEditing is set because it clears every row's
                // flag, so this row ends up the only one in edit mode.
                notifyAction(2);
                isEditing.set(true);
                showKeyboard(binding.pocketNameEditText);
                break;
            default:
        }
    }

    public int getItemCount() {
        return itemCount;
    }

    /**
     * Returns null until a binding has been attached by the adapter.
     */
    public String getInputText() {
        String name = null;
        if (binding != null) {
            Editable editable = binding.pocketNameEditText.getText();
            name = editable.toString();
        }
        return name;
    }

    public void notifyAction(int action) {
        if (actionListener != null) {
            actionListener.onPocketAction(action, pocket);
        }
    }

    public void clearInput() {
        // Only the create row's field is wiped; rename rows keep their text.
        if (isCreating.get() && binding != null) {
            binding.pocketNameEditText.setText("");
        }
    }

    public void setBinding(SfManagePocketItemBinding binding) {
        this.binding = binding;
    }

    public void setActionListener(PocketActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * The field is made focusable and given focus before showSoftInput is called for it.
     */
    public void showKeyboard(EditText txtSearchKey) {
        txtSearchKey.setFocusable(true);
        txtSearchKey.setFocusableInTouchMode(true);
        //请求获得焦点
        txtSearchKey.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) txtSearchKey.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(txtSearchKey, 0);
    }

    public Pocket getPocket() {
        return pocket;
    }

    public void setPocket(Pocket pocket) {
        this.pocket = pocket;
    }
}
