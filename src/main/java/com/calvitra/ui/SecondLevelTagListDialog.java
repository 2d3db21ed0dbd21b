/*
 * Dialog fragment that fetches the child tags of a parent tag given in its arguments, shows them
 * as tappable chips in a flexbox, and lets the user select them into selectedTagList. onCreateView
 * reads the parentTagId and tagName arguments and wires the buttons; onViewCreated sets the title
 * and starts the request, whose result is parsed on the main thread into models, pre-marked when
 * their id is already in the list. Taps add or remove tags from that same list, capped at four
 * entries. Close and confirm both post event code 47 with a SelectionState wrapping the list, then
 * dismiss; onDestroy disposes the pending request.
 */
package com.calvitra.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.flexbox.FlexboxLayout;
import com.pridevik.L;
import com.sf.bean.CustomTag;
import com.sf.model.SecondLevelTagModel;
import com.sf.ui.base.SfDialogFragment;
import com.calvitra.base.R;
import com.calvitra.base.databinding.DialogSecondLevelTagListLayoutBinding;

import app.reader.AppConfigManager2;
import app.event.EventBus;
import app.event.EventMessage;
import app.net.ApiResult;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import java.util.ArrayList;

import io.reactivex.Observer;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class SecondLevelTagListDialog extends SfDialogFragment {

    private DialogSecondLevelTagListLayoutBinding binding;
    private int parentTagId;
    private String tagName;
    private Disposable disposable;
    /**
     * Set true only in parseTags when a fetched tag matches one already in the list; taps never
     * change it.
     */
    private boolean hasSelectedSecondTag = false;
    /**
     * The caller's list is kept as is, not copied. It must be non-null before tags arrive, because
     * parseTags and the tag click handler read it; the no-arg constructor starts it empty.
     */
    public ArrayList<CustomTag> selectedTagList;

    /**
     * Carries the live selectedTagList reference, not a copy, so receivers see the same list the
     * dialog edited.
     */
    public class SelectionState {
        public ArrayList<CustomTag> selectedTags;
        public boolean hasSecondTag;

        public SelectionState(ArrayList<CustomTag> selectedTagList, boolean hasSelectedSecondTag) {
            this.selectedTags = selectedTagList;
            this.hasSecondTag = hasSelectedSecondTag;
        }

        public ArrayList<CustomTag> getSelectedTags() {
            return selectedTags;
        }

        public boolean hasSecondTag() {
            return hasSecondTag;
        }

        public void setSelectedTags(ArrayList<CustomTag> selectedTags) {
            this.selectedTags = selectedTags;
        }

        public void setHasSecondTag(boolean hasSecondTag) {
            this.hasSecondTag = hasSecondTag;
        }
    }


    public SecondLevelTagListDialog(ArrayList<CustomTag> ids) {
        this.selectedTagList = ids;
    }

    public SecondLevelTagListDialog() {
        this.selectedTagList = new ArrayList<CustomTag>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceStater) {
        super.onCreate(savedInstanceStater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A color int of zero is fully transparent, so only the inflated layout is visible.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(00000000));
        }
        binding = DataBindingUtil.inflate(inflater,R.layout.dialog_second_level_tag_list_layout,container,false);
        // Arguments must be read here, before onViewCreated uses tagName for the title and
        // parentTagId for the request. Without a bundle the id stays 0 and the title becomes "null
        // - " followed by the suffix.
        readArguments();
        bindListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the main-thread callback from touching binding after the fragment is
        // destroyed.
        if ( disposable != null && !disposable.isDisposed() ){
            disposable.dispose();
        }
    }

    @Override
    public void onStart(){
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window exists by onStart, so this is where it is stretched to fill the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.title.setText(String.format("%s - 附属标签",tagName));
        requestTags();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction mTransaction =  manager.beginTransaction();
            // Removes any earlier attachment of this fragment in its own transaction before
            // showing it again; any exception from either step is printed and swallowed, so the
            // dialog just does not appear.
            mTransaction.remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addTagView( SecondLevelTagModel model ){
        CustomTag tag = model.getTag();
        // Models without a tag get no chip.
        if ( null == tag ){
            return;
        }

        int topMargin = StringUtils.getDimen(R.dimen.sf_px_10);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(topMargin,topMargin,topMargin,topMargin);
        TextView tagView = new TextView(getContext());
        tagView.setText(tag.getTagName());
        // The chip's view tag is the tag id.
        tagView.setTag(tag.getCustomTagID());
        tagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!model.isSelected()) {
                    // The cap counts the whole selectedTagList, including tags passed in by the
                    // caller that may belong to other parents. With three already in the list one
                    // more can be added; at four a toast is shown and nothing changes.
                    if (selectedTagList.size() < 4){
                        updateTagStyle(tagView,true);
                        model.setSelected(true);
                        selectedTagList.add(model.getTag());
                    }else {
                        ToastUtil.showError("最多只能选择4个标签哦~");
                    }

                } else {
                    model.setSelected(false);
                    removeSelectedTag(model.getTag());
                    updateTagStyle(tagView,false);
                }
            }
        });
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX,StringUtils.getDimen(R.dimen.sf_px_28));
        int topPadding = StringUtils.getDimen(R.dimen.sf_px_10);
        int hPadding = StringUtils.getDimen(R.dimen.sf_px_20) ;
        tagView.setPadding(hPadding,topPadding,hPadding,topPadding);

        // Initial style mirrors the model's selection, matching what updateTagStyle applies on
        // later taps.
        tagView.setBackground(StringUtils.getDrawable(model.isSelected() ? R.drawable.shape_499bf7_round_24px : R.drawable.shape_ffffff_stoke_499bf7_round_24px));
        tagView.setTextColor(StringUtils.getColor(model.isSelected() ? R.color.white : R.color.color_499BF7));
        binding.detailTagContents.addView(tagView,params);
    }

    private void addTagViews(ArrayList<SecondLevelTagModel> arr){
        for ( SecondLevelTagModel item : arr ){
            addTagView(item);
        }
    }

    /**
     * The whole list is scanned and the last matching index wins, so at most one entry is removed
     * even if the id appears more than once.
     */
    private void removeSelectedTag(CustomTag tag){
        int markIdx = -1;
        for (int i = 0; i < selectedTagList.size(); i++) {
            CustomTag aTag = selectedTagList.get(i);
            if (aTag.getCustomTagID() == tag.getCustomTagID()){
                markIdx = i;
            }
        }
        if (markIdx != -1){
            selectedTagList.remove(markIdx);
        }
    }

    private void parseTags( JSONArray tags ){
        // A null array, which is what a response without "items" gives, or an empty one shows the
        // empty tip instead of chips.
        if ( tags != null && tags.length() > 0 ){
            ArrayList<SecondLevelTagModel> dataList = new ArrayList<SecondLevelTagModel>();
            for ( int i = 0 ; i < tags.length() ; i++ ){
                JSONObject tag = tags.optJSONObject(i);
                if ( tag != null ){
                    CustomTag cTag = CustomTag.build(tag);
                    dataList.add(new SecondLevelTagModel(cTag));
                }
            }

            // For each already-selected tag only the first fetched model with the same id is
            // marked, which makes its chip start in the selected style.
            for (int i = 0; i < selectedTagList.size(); i ++) {
                CustomTag aTag = selectedTagList.get(i);
                for ( SecondLevelTagModel item : dataList){
                    if (item.getTag().getCustomTagID() == aTag.getCustomTagID()){
                        item.setSelected(true);
                        this.hasSelectedSecondTag = true;
                        break;
                    }
                }
            }

            binding.detailTagContents.setVisibility(View.VISIBLE);
            binding.emptyTipLayout.setVisibility(View.GONE);
            addTagViews(dataList);
        }else{
            binding.detailTagContents.setVisibility(View.GONE);
            binding.emptyTipLayout.setVisibility(View.VISIBLE);
        }

    }


    private void requestTags(){
        AppConfigManager2.getInstance()
                .fetchCustomTags(
                        2,2,String.valueOf(parentTagId),"",0,999)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel the request.
                        disposable = d;
                    }

                    @Override
                    public void onNext(ApiResult apiResult) {
                        // A failed result is ignored, leaving whatever the layout shows by
                        // default; on success the data is cast to JSONObject and its "items" array
                        // is parsed.
                        if ( apiResult.isSuccess() ){
                            JSONObject json = (JSONObject)apiResult.getData();
                            JSONArray tags = json.optJSONArray("items");
                            parseTags(tags);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; no retry and no empty tip.
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    private void bindListeners(){
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing reports the same state as confirming, and since taps already edited the
                // caller's list, neither button discards changes.
                EventBus.post(new EventMessage(47, new SelectionState(selectedTagList,hasSelectedSecondTag)));
                dismiss();
            }
        });
        binding.confirmTagButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.post(new EventMessage(47, new SelectionState(selectedTagList,hasSelectedSecondTag)));
                dismiss();
            }
        });
    }


    private void readArguments(){
        Bundle bundle = getArguments();
        if ( bundle != null ){
            parentTagId = bundle.getInt("parentTagId");
            tagName = bundle.getString("tagName");
        }
    }

    /**
     * Null views are ignored; true gives the filled style with white text, false the outlined one.
     */
    public void updateTagStyle(TextView tag,boolean isSelected) {
        if (tag != null) {
            tag.setBackground(StringUtils.getDrawable(isSelected ? R.drawable.shape_499bf7_round_24px : R.drawable.shape_ffffff_stoke_499bf7_round_24px));
            tag.setTextColor(StringUtils.getColor(isSelected ? R.color.white : R.color.color_499BF7));
        }
    }

}
