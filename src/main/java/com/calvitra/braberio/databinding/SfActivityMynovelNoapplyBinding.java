/*
 * Declares the typed binding for the sf_activity_mynovel_noapply layout. Public fields hold the
 * views found in it, mViewModel holds the bound MyNovelNoApplyedViewModel, and static methods
 * inflate or bind the layout and return this type. The concrete subclass supplies setViewModel and
 * the view updates. Every inflate and bind overload ends in the data binding library with the same
 * layout resource.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.my.novel.apply.MyNovelNoApplyedViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityMynovelNoapplyBinding extends ViewDataBinding {
    @NonNull
    public final IconTextView backImg;
    /**
     * Assigned by the subclass's setViewModel; null until a view model is set, which is what
     * getViewModel then returns.
     */
    @Bindable
    public MyNovelNoApplyedViewModel mViewModel;
    @NonNull
    public final View mystatebar;
    @NonNull
    public final RecyclerView recyclerNovelmulu;
    @NonNull
    public final TextView rightImg;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView titleTv;

    /**
     * Called by the subclass constructor with the views already looked up and cast;
     * _localFieldCount is how many observables the binding may register.
     */
    public SfActivityMynovelNoapplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IconTextView backImg
        , View mystatebar
        , RecyclerView recycelerNovelmulu
        , TextView rightImg
        , SwipeRefreshLayout swiperefreshlayout
        , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.mystatebar = mystatebar;
        this.recyclerNovelmulu = recycelerNovelmulu;
        this.rightImg = rightImg;
        this.swipeRefreshLayout = swiperefreshlayout;
        this.titleTv = titleTv;
    }

    @Nullable
    public MyNovelNoApplyedViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MyNovelNoApplyedViewModel viewModel);

    @NonNull
    public static SfActivityMynovelNoapplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component held by DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SfActivityMynovelNoapplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated detached with no parent.
        return androidx.databinding.ViewDataBinding.<SfActivityMynovelNoapplyBinding>inflateInternal(inflater, R.layout.sf_activity_mynovel_noapply, null, false, component);
    }

    @NonNull
    public static SfActivityMynovelNoapplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as above but lets the caller choose the parent and whether to attach to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfActivityMynovelNoapplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SfActivityMynovelNoapplyBinding>inflateInternal(inflater, R.layout.sf_activity_mynovel_noapply, root, attachToRoot, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout rather than inflating a new
     * one.
     */
    public static SfActivityMynovelNoapplyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfActivityMynovelNoapplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from sf_activity_mynovel_noapply, the
        // layout id passed here.
        return (SfActivityMynovelNoapplyBinding)bind(component, view, R.layout.sf_activity_mynovel_noapply);
    }
}
