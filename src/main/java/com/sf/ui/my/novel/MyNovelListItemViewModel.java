/*
 * Bindable state for one cell of the novel grid: either a novel, filled by bindNovel and the
 * fragment, or the add-work cell when isAddButton is true. onActionClick routes a tap by the owner
 * flag and the status text. bindNovel derives the interactive tag label and background from the
 * novel's category and representation.
 */
package com.sf.ui.my.novel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.calvitra.braberio.R;

import app.model2.NovelInfo;

import app.util3.StringUtils;
import app.util3.CommonUtils;
import app.util3.AppNavigator;

public class MyNovelListItemViewModel extends BaseViewModel {

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> statusText = new ObservableField<>();
    /**
     * Default -1 is opaque white, matching getStatusColor's default.
     */
    public final ObservableInt statusColor = new ObservableInt(-1);
    public final ObservableField<String> author = new ObservableField<>();
    public final ObservableField<String> viewCount = new ObservableField<>();
    public final ObservableField<String> popularityLabel = new ObservableField<>();
    public final ObservableField<String> popularity = new ObservableField<>();
    public final ObservableField<String> ticketLabel = new ObservableField<>();

    public final ObservableBoolean isAddButton = new ObservableBoolean(false);//Add work status
    public final ObservableBoolean isOwnerView = new ObservableBoolean(false);


    /**
     * Whether it is an interactive mode
     */
    public final ObservableBoolean isInteractive = new ObservableBoolean(false);
    /**
     * Interactive type， default is interactive novel
     */
    public final ObservableField<String> interactiveType = new ObservableField<>(StringUtils.localize("\u4e92\u52a8\u5c0f\u8bf4"));
    /**
     * Background of interactive tag
     */
    public final ObservableField<Drawable> typeBackground = new ObservableField<>(StringUtils.getDrawable(R.drawable.shape_0ab3a2_round_6));

    /**
     * Null for the add-work cell. onActionClick dereferences it, so it must be bound before that
     * listener can fire.
     */
    private NovelInfo novel;


    public MyNovelListItemViewModel() {
        popularityLabel.set(StringUtils.localize("\u4eba\u6c14:"));
        ticketLabel.set(StringUtils.localize("\u6708\u7968:"));
    }


    /**
     * Branches on an exact comparison of statusText with a fixed literal, so it depends on the
     * text set by the list fragment. An owner view opens the chapter manager in both branches.
     * Otherwise the first branch passes the sign status and the second passes the status text.
     */
    private void onActionClick(View view) {

        if (TextUtils.equals(statusText.get(), "连载中")) {

            if (isOwnerView.get()) {
                AppNavigator.openChapterManagerById(view.getContext(), novel.getNovelId());
            } else {
                AppNavigator.openMyNovelApplyed(view.getContext(), novel.getNovelId(), novel.getSignStatus());
            }
        } else {

            if (isOwnerView.get()) {
                AppNavigator.openChapterManagerById(view.getContext(), novel.getNovelId());
            } else {
                AppNavigator.openMyNovelNoApplyed(view.getContext(), novel.getNovelId(), statusText.get());
            }
        }


    }

    private void openCreateNovel(Context context) {
        CommonUtils.startActivity(context, MyNovelCreateActivity.class);
    }


    public View.OnClickListener onCreateClick = view -> {

        AppNavigator.openCreateCharacter(view.getContext(), BrabeRioModel.typeFirst, 0L);
    };
    public View.OnClickListener onActionClick = this::onActionClick;

    public NovelInfo getNovel() {
        return novel;
    }

    /**
     * Category 4 marks the novel as interactive. Representation 0 or 1 then chooses the tag label
     * and background. Any other representation keeps the current values, which are the
     * interactive-novel defaults on a fresh instance.
     */
    public void bindNovel(NovelInfo novel) {
        this.novel = novel;
        isInteractive.set(4 == novel.getCategoryId());
        if (isInteractive.get()) {
            if (novel.getRepresentation() == 0) {
                //Interactive fiction
                interactiveType.set(StringUtils.localize("\u4e92\u52a8\u5c0f\u8bf4"));
                typeBackground.set(StringUtils.getDrawable(R.drawable.shape_0ab3a2_round_6));
            } else if (1 == novel.getRepresentation()) {
                //Interactive premium
                interactiveType.set(StringUtils.localize("\u4e92\u52a8\u7cbe\u54c1"));
                typeBackground.set(StringUtils.getDrawable(R.drawable.shape_8455ff_round_6));
            }
        }

    }


}
