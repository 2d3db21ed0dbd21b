/*
 * Declares the views of the chapter editing screen and the bindable view model that drives them. A
 * subclass supplies setViewModel and fills the view fields once through the constructor. The
 * static inflate and bind methods create that subclass through ViewDataBinding with this screen's
 * layout id.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.my.novel.manage.MyNovelChapsViewModel;
import com.calvitra.braberio.R;

public abstract class SfFragmentNovelchapsEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText addVolumeTitle;
    @NonNull
    public final RelativeLayout alertInputLayout;
    @NonNull
    public final View alertKeyboardView;
    @NonNull
    public final EditText alertTitle;
    @NonNull
    public final View botLine;
    @NonNull
    public final TextView btnSend;
    @NonNull
    public final RecyclerView recycelerNovelmulu;
    @NonNull
    public final LinearLayout sendLayout;
    @NonNull
    public final SwipeRefreshLayout swiperefreshlayout;
    @NonNull
    public final View topLine;
    /**
     * Written only by the subclass's setViewModel, which also registers it for changes. Writing
     * the field directly skips that registration and schedules no rebind.
     */
    @Bindable
    public MyNovelChapsViewModel mViewModel;

    /**
     * Views must be passed in this parameter order; each is stored under the field of the same
     * name.
     */
    public SfFragmentNovelchapsEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText addVolumeTitle
        , RelativeLayout alertInputLayout
        , View alertKeyboardView
        , EditText alertTitle
        , View botLine
        , TextView btnSend
        , RecyclerView recycelerNovelmulu
        , LinearLayout sendLayout
        , SwipeRefreshLayout swiperefreshlayout
        , View topLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addVolumeTitle = addVolumeTitle;
        this.alertInputLayout = alertInputLayout;
        this.alertKeyboardView = alertKeyboardView;
        this.alertTitle = alertTitle;
        this.botLine = botLine;
        this.btnSend = btnSend;
        this.recycelerNovelmulu = recycelerNovelmulu;
        this.sendLayout = sendLayout;
        this.swiperefreshlayout = swiperefreshlayout;
        this.topLine = topLine;
    }
    /**
     * Null until setViewModel is called, and again after setViewModel(null).
     */
    @Nullable
    public MyNovelChapsViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The implementation stores the model, marks every model-driven view dirty and schedules a
     * rebind. Views therefore update on a later pass rather than inside this call.
     */
    public abstract void setViewModel(@Nullable MyNovelChapsViewModel viewModel);
    @NonNull
    public static SfFragmentNovelchapsEditBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfFragmentNovelchapsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate: there is no parent, so the root's layout_ attributes are not applied
        // as LayoutParams.
        return (SfFragmentNovelchapsEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_fragment_novelchaps_edit, null, false, component);
    }

    @NonNull
    public static SfFragmentNovelchapsEditBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfFragmentNovelchapsEditBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent lets the root's layout_ attributes become LayoutParams; attachToRoot
        // decides whether the view is also added to it.
        return (SfFragmentNovelchapsEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_fragment_novelchaps_edit, root, attachToRoot, component);
    }
    public static SfFragmentNovelchapsEditBinding bindView(@NonNull View view) {
        // Binds an existing view inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SfFragmentNovelchapsEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (SfFragmentNovelchapsEditBinding)ViewDataBinding.bind(component, view, R.layout.sf_fragment_novelchaps_edit);
    }
}
