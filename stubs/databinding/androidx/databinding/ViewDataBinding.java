// Stand-in for androidx.databinding:databinding-runtime (not served): the base of the generated
// binding classes. It finds the bound views of an inflated layout (root tag layout/<name>_0, binding_N
// tags, ids listed by the binding, included binding layouts), observes the fields, lists and LiveData
// (while it has a lifecycle owner) the binding registers, and on a change asks the binding
// (onFieldChange) and rebinds it on the main looper.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    /** Tag key under which a root view keeps its binding; outside the app's resource package 0x7f. */
    private static final int BINDING_TAG_KEY = 0x7e000001;
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final Object[] mObserved;
    private final Object[] mListeners;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        // Runs even when the root view is not attached to a window; the library's runnable first
        // waits for the root to attach before binding.
        executePendingBindings();
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;

    /**
     * The component argument is dropped and the calling thread is not checked; the library keeps
     * the component and throws IllegalStateException when the thread has no Looper.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mObserved = new Object[localFieldCount];
        mListeners = new Object[localFieldCount];
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /** Whether a change of the field in slot localFieldId needs a rebind; bindings that observe nothing keep this. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Abstract in the library, so every generated binding there must supply it.
        return false;
    }

    protected abstract void executeBindings();

    @Override
    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** LiveData the binding registered is observed for the lifetime of this owner. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        // No lifecycle observer is added to the owner here, so pending bindings are not flushed
        // when the owner starts, as they are in the library.
        mLifecycleOwner = lifecycleOwner;
        for (int i = 0; i < mObserved.length; i++) {
            if (mObserved[i] instanceof LiveData) {
                LiveDataListener listener = (LiveDataListener) mListeners[i];
                ((LiveData<?>) mObserved[i]).removeObserver(listener);
                if (lifecycleOwner != null) {
                    ((LiveData<?>) mObserved[i]).observe(lifecycleOwner, listener);
                }
            }
        }
    }

    /** Stops observing everything the binding registered. */
    public void unbind() {
        for (int i = 0; i < mObserved.length; i++) {
            register(i, null);
        }
    }

    /** Binds now whatever is pending, on the calling thread. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /**
     * No OnRebindCallback is consulted, so nothing can halt or observe a rebind; the library
     * notifies its rebind callbacks around executeBindings.
     */
    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Called by a binding that includes another, from its own executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules executePendingBindings on the main looper (once until it has run). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        // The owner's lifecycle state is not checked; the library drops the request while a
        // lifecycle owner has not reached STARTED and rebinds once it starts.
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The library posts a Choreographer frame callback instead, so there the rebind runs at
        // the next frame rather than as a plain message.
        sMainHandler.post(mRebindRunnable);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(BINDING_TAG_KEY);
    }

    /** Observes the given field (or list) in slot localFieldId instead of what the slot observed before. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return register(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return register(localFieldId, observable);
    }

    @SuppressWarnings("unchecked")
    private boolean register(int localFieldId, Object observable) {
        Object old = mObserved[localFieldId];
        if (old == observable) {
            return false;
        }
        if (old instanceof LiveData) {
            ((LiveData<?>) old).removeObserver((LiveDataListener) mListeners[localFieldId]);
        } else if (old instanceof ObservableList) {
            ((ObservableList) old).removeOnListChangedCallback((ObservableList.OnListChangedCallback) mListeners[localFieldId]);
        } else if (old != null) {
            ((Observable) old).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) mListeners[localFieldId]);
        }
        mObserved[localFieldId] = observable;
        mListeners[localFieldId] = null;
        if (observable instanceof LiveData) {
            LiveDataListener listener = new LiveDataListener(this, localFieldId);
            mListeners[localFieldId] = listener;
            if (mLifecycleOwner != null) {
                ((LiveData<?>) observable).observe(mLifecycleOwner, listener);
            }
        } else if (observable instanceof ObservableList) {
            ListListener listener = new ListListener(this, localFieldId);
            mListeners[localFieldId] = listener;
            ((ObservableList) observable).addOnListChangedCallback(listener);
        } else if (observable != null) {
            PropertyListener listener = new PropertyListener(this, localFieldId);
            mListeners[localFieldId] = listener;
            ((Observable) observable).addOnPropertyChangedCallback(listener);
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        if (mObserved[localFieldId] == sender && onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    /** Holds its binding weakly, so an observed model that lives on does not keep the views alive. */
    private static final class PropertyListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;

        PropertyListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                sender.removeOnPropertyChangedCallback(this);
            } else {
                binding.handleFieldChange(mLocalFieldId, sender, propertyId);
            }
        }
    }

    private static final class ListListener extends ObservableList.OnListChangedCallback<ObservableList> {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;

        ListListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        @Override
        public void onChanged(ObservableList sender) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                sender.removeOnListChangedCallback(this);
            } else {
                binding.handleFieldChange(mLocalFieldId, sender, 0);
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            onChanged(sender);
        }
    }

    private static final class LiveDataListener implements Observer<Object> {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;

        LiveDataListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        @Override
        public void onChanged(Object value) {
            ViewDataBinding binding = mBinding.get();
            // A collected binding leaves this observer on the LiveData; the library unregisters
            // the listeners of collected bindings through a reference queue.
            if (binding != null) {
                binding.handleFieldChange(mLocalFieldId, binding.mObserved[mLocalFieldId], 0);
            }
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                                   boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** The device's API level, which bindings compare before calling newer view methods. */
    protected static int getBuildSdkInt() {
        return android.os.Build.VERSION.SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        // Context.getColor exists only from API level 23; the library falls back to
        // Resources.getColor on older devices, where this call fails.
        return view.getContext().getColor(resourceId);
    }

    protected static <T> T getFromList(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    protected static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    /**
     * Puts the view in its slot: the root tag layout/name_0 and a binding_N tag give the slot, else the
     * view's id through viewsWithIds. A child whose tag is layout/name_0 of a layout that includes lists
     * under this view's slot is bound as its own binding; other children are searched the same way.
     */
    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            index = underscore > 0 ? parseIndex(tag, underscore + 1) : -1;
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tag, BINDING_TAG_PREFIX.length());
        }
        boolean isBound = index >= 0;
        if (isBound) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() > 0) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = isBound && includes != null ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            if (includedNames != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                int slash = childTag.indexOf('/');
                if (childTag.startsWith("layout") && childTag.endsWith("_0") && slash > 0) {
                    String name = childTag.substring(slash + 1, childTag.length() - 2);
                    for (int k = 0; k < includedNames.length; k++) {
                        if (name.equals(includedNames[k])) {
                            int includeIndex = includes.indexes[index][k];
                            if (bindings[includeIndex] == null) {
                                // Only this one child is bound, and the first name match is always
                                // taken; the library binds a run of consecutive children with the
                                // same tag, such as an included merge layout, as one multi-root
                                // binding, and gives a repeated include its next slot.
                                bindings[includeIndex] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][k]);
                            }
                            isInclude = true;
                            break;
                        }
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        if (start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** Which layouts a binding's views include: for the view in slot N, their names, slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
