/*
 * Holds typed references to the five views of the sf_index_chat_type_content_day layout: a
 * divider, a date container and three text views. No view model or bound variable is declared, so
 * callers fill the views directly through these fields. The static factories either inflate the
 * layout or bind a view already inflated from it; the forms without a component argument pass
 * DataBindingUtil's default component to the matching WithComponent method, which casts the result
 * of the ViewDataBinding call to this type.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class SfIndexChatTypeContentDayBinding extends ViewDataBinding {
    /**
     * A plain View used as a separator, so only its visibility or layout can be changed.
     */
    @NonNull
    public final View dividingLine;
    /**
     * Container that holds the date text views.
     */
    @NonNull
    public final RelativeLayout dateLayout;
    @NonNull
    public final TextView dayContent;
    @NonNull
    public final TextView timeOfMonthDay;
    @NonNull
    public final TextView timeOfYear;

    /**
     * _localFieldCount comes from the concrete class; this type declares no observable slots of
     * its own.
     */
    public SfIndexChatTypeContentDayBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividingLine, RelativeLayout dateLayout, TextView dayContent, TextView timeOfMonthDay, TextView timeOfYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividingLine = dividingLine;
        this.dateLayout = dateLayout;
        this.dayContent = dayContent;
        this.timeOfMonthDay = timeOfMonthDay;
        this.timeOfYear = timeOfYear;
    }

    @NonNull
    public static SfIndexChatTypeContentDayBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the caller must add the root to a parent.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfIndexChatTypeContentDayBinding inflateViewAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new layout is added to root as part of the call.
        return inflateViewAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfIndexChatTypeContentDayBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false gives back an unparented root view.
        return (SfIndexChatTypeContentDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_index_chat_type_content_day, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SfIndexChatTypeContentDayBinding inflateViewAttachWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SfIndexChatTypeContentDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_index_chat_type_content_day, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from sf_index_chat_type_content_day instead of creating a new
     * one.
     */
    public static SfIndexChatTypeContentDayBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfIndexChatTypeContentDayBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (SfIndexChatTypeContentDayBinding) bind(component, view, R.layout.sf_index_chat_type_content_day);
    }
}
