/*
 * Keeps the talk input page's views in step with a DalvoriaPublishViewModel: its content text, its
 * isKeyBoardShow flag and its two click listeners. Setters and observable callbacks only raise
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes
 * and clears those bits, reads only the view model parts whose bits are set, re-registers the
 * observables it read, and writes only the matching views. The view model and its two observables
 * are watched through registration slots 0 to 2.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaPublishViewModel;
import com.sf.view.activity.braberio.widget.SoftInputRelativeLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.DynamicsPanel;
import com.calvitra.ui.IconTextView;

/**
 * Binds the talk input page to a DalvoriaPublishViewModel. Dirty bits: 0x1 content, 0x2 view
 * model, 0x4 isKeyBoardShow, 0x8 full refresh. 0x10 and 0x20 only record which visibility branch
 * was taken.
 */
public class ReaderMenuTalkInputPageBindingImpl extends ReaderMenuTalkInputPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag; each value is the index
        // mapBindings fills in the bindings array, here 5 to 9 of the 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 5);
        sViewsWithIds.put(R.id.top_menu_layout, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.talk_keyboard_view, 8);
        sViewsWithIds.put(R.id.emoji_chatpanel, 9);
    }
    @NonNull
    private final SoftInputRelativeLayout inputArea;

    /**
     * The array size 10 covers the highest index, 9, used in sViewsWithIds.
     */
    public ReaderMenuTalkInputPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up is the number of registration slots that onFieldChange dispatches on, 0 to
     * 2.
     */
    private ReaderMenuTalkInputPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (IconTextView) bindings[1]
            , (DynamicsPanel) bindings[9]
            , (View) bindings[3]
            , (View) bindings[5]
            , (TextView) bindings[2]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[6]
            );
        this.backImg.setTag(null);
        this.keyboardView.setTag(null);
        this.inputArea = (SoftInputRelativeLayout) bindings[0];
        this.inputArea.setTag(null);
        this.rightImg.setTag(null);
        this.talkContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with 0x8, which every mask in executeBindings
        // contains. During construction this also overwrites the all-ones starting value of
        // mDirtyFlags, so the first pass runs with 0x8 alone.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled, by setViewModel; any other id changes nothing and returns
        // false.
        if (6 == variableId) {
            setViewModel((DalvoriaPublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DalvoriaPublishViewModel ViewModel) {
        // Watches the new view model in slot 1 before storing it, so a whole-object change on it
        // raises 0x2 through onViewModelChanged; 0x2 is in all three read masks, so every bound
        // value is read again.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContentChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onViewModelChanged((DalvoriaPublishViewModel) object, fieldId);
            case 2 :
                return onKeyboardShownChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onContentChanged(ObservableField<String> ViewModelContent, int fieldId) {
        // Only fieldId 0 raises the content bit; a change reported under any other property id
        // returns false and schedules no rebind. The two handlers below follow the same rule for
        // 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(DalvoriaPublishViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onKeyboardShownChanged(ObservableBoolean ViewModelIsKeyBoardShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a change arriving while views are
        // written sets fresh bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one view model. A null model leaves the
        // defaults: null text, null listeners and View.GONE for the keyboard view.
        DalvoriaPublishViewModel viewModel = mViewModel;
        String viewModelContentGet = null;
        int viewModelKeyboardShownViewVISIBLEViewGONE = 0;
        boolean viewModelKeyboardShownGet = false;
        View.OnClickListener viewModelDalvoriaClickListener = null;
        ObservableField<String> viewModelContent = null;
        View.OnClickListener viewModelCloseClickListener = null;
        ObservableBoolean viewModelKeyboardShown = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is content 0x1, view model 0x2 and full refresh 0x8. For example, a content
            // change sets only 0x1, which misses 0xa and 0xe, so only talkContent is written.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Registers whichever content field is current under slot 0, so after a model swap
                // the new field is the one whose changes reach onContentChanged.
                updateRegistration(0, viewModelContent);

                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
            // The listeners are plain fields, not observables, so they are read again only on 0x2
            // or a full refresh.
            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dalvoriaClickListener
                    viewModelDalvoriaClickListener = viewModel.dalvoriaClickListener;
                    // read viewModel.closeClickListener
                    viewModelCloseClickListener = viewModel.closeClickListener;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isKeyBoardShow
                    viewModelKeyboardShown = viewModel.isKeyBoardShow;
                }
                updateRegistration(2, viewModelKeyboardShown);

                if (viewModelKeyboardShown != null) {
                    // read viewModel.isKeyBoardShow.get()
                    viewModelKeyboardShownGet = viewModelKeyboardShown.get();
                }
                if(viewModelKeyboardShownGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                    // read viewModel.isKeyBoardShow ? View.VISIBLE : View.GONE
                    viewModelKeyboardShownViewVISIBLEViewGONE = ((viewModelKeyboardShownGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.backImg.setOnClickListener(viewModelCloseClickListener);
            this.rightImg.setOnClickListener(viewModelDalvoriaClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.keyboardView.setVisibility(viewModelKeyboardShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.talkContent, viewModelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
