/*
 * Declares the binding for the announcement layout. It exposes the close ImageView and the
 * announcement TextView, and offers static factories that inflate that layout or bind an existing
 * view. Every factory passes R.layout.sf_layout_announcement_view to ViewDataBinding and casts the
 * result to this type. The variants without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class SfLayoutAnnouncementViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvAnnouncement;

    /**
     * localFieldCount is the number of observables the subclass tracks; the two views arrive
     * already located by the subclass.
     */
    public SfLayoutAnnouncementViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, TextView tvAnnouncement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.tvAnnouncement = tvAnnouncement;
    }

    @NonNull
    public static SfLayoutAnnouncementViewBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so no parent layout params apply to the
        // root.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfLayoutAnnouncementViewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (SfLayoutAnnouncementViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_layout_announcement_view, null, false, component);
    }

    @NonNull
    public static SfLayoutAnnouncementViewBinding inflateViewAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root.
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfLayoutAnnouncementViewBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SfLayoutAnnouncementViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_layout_announcement_view, root, attachToRoot, component);
    }

    public static SfLayoutAnnouncementViewBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfLayoutAnnouncementViewBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (SfLayoutAnnouncementViewBinding)bind(bindingComponent, view, R.layout.sf_layout_announcement_view);
    }
}
