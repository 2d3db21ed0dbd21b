/*
 * Builds a picker row of tags in flowLayout, with a fixed narrator text tag at index 0 and then
 * one circular avatar tag for each character. populateCharacters must run first: it stores the
 * character list, rebuilds the tags, and gives every child an ItemClickListener that knows the
 * child's position. A click is carried out by ItemClickRunnable, which reads this view's private
 * state through the static accessors. It lays the selectView and roundSelectView overlays on
 * layoutContainer over the chosen tag, then reports the choice to the OnItemSelectListener. The
 * imgCharacter button reports its clicks, together with the current isNewCreate flag, through
 * setSelectCharacterListener.
 */
package com.sf.view.activity.braberio.widget;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.braberio.BrabeRioItemType;
import app.util3.StringUtils;

import com.sf.view.activity.braberio.viewmodel.BrabeRioItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfBrabeRioCharacterLayoutBinding;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class BrabeRioCharacterView extends FrameLayout {

    /**
     * Set by each populateCharacters call; it picks the imgCharacter icon and is passed to the
     * manage-click listener when the button is clicked.
     */
    private boolean isNewCreate = false;
    private SfBrabeRioCharacterLayoutBinding binding;
    /**
     * Kept by reference; entry i matches flowLayout child i + 1. It stays null until
     * populateCharacters runs, so selectCharacter depends on that call having happened first.
     */
    private ArrayList<BrabeRioItemViewModel> characters;
    private OnItemSelectListener itemSelectListener;


    /**
     * Both overlays are created once in initView and re-attached to layoutContainer on every
     * selection, so there is at most one of each on screen.
     */
    private BrabeRioCharacterSelectView selectView;
    private BrabeRioCharacterSelectRoundView roundSelectView;

    public interface OnItemSelectListener {
        /**
         * position is the flowLayout child index, where 0 is the narrator tag; characterOrNarrator
         * is that tag's model.
         */
        void onItemSelected(View view, int position, BrabeRioItemType type, BrabeRioItemViewModel characterOrNarrator);
    }

    // 添加设置监听器的方法
    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    public BrabeRioCharacterView(Context context) {
        super(context);
        initView();
    }

    public BrabeRioCharacterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * These static accessors let ItemClickRunnable, a separate class, reach this view's private
     * fields.
     */
    public static SfBrabeRioCharacterLayoutBinding getBinding(BrabeRioCharacterView view) {
        return view.binding;
    }

    public static BrabeRioCharacterSelectView getSelectView(BrabeRioCharacterView view) {
        return view.selectView;
    }

    public static BrabeRioCharacterSelectRoundView getRoundSelectView(BrabeRioCharacterView view) {
        return view.roundSelectView;
    }

    public static OnItemSelectListener getItemSelectListener(BrabeRioCharacterView view) {
        return view.itemSelectListener;
    }

    private void initView() {
        Context context = getContext();
        // The layout is inflated and attached to this FrameLayout, so binding's views are children
        // of this view from construction on.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.sf_chat_novel_character_layout,
                this,
                true);
        selectView = new BrabeRioCharacterSelectView(context);
        roundSelectView = new BrabeRioCharacterSelectRoundView(context);
    }

    /**
     * Looks for the first character with a matching charId and simulates a click on its tag. For
     * example, with characters [id 7, id 9] and characterId 9, the match is at i = 1, so child 2
     * is clicked.
     */
    public void selectCharacter(int characterId) {
        boolean bSelected = false; // 是否找到了
        for (int i=0; i<characters.size(); i++) {
            if (characters.get(i).charId == characterId) {
                // index + 1 是因为前面有个文本旁白
                View targetView = binding.flowLayout.getChildAt(i + 1);
                if (targetView != null) {
                    targetView.performClick(); // 触发该View的点击
                    bSelected = true;
                }
                break;
            }
        }
        // Child 0 is the narrator tag that populateCharacters always adds first, so it is the
        // fallback when there is no match or when the matching child is missing.
        if (!bSelected) binding.flowLayout.getChildAt(0).performClick(); // 本章没有找到该角色，默认选段白
    }

    public void populateCharacters(ArrayList<BrabeRioItemViewModel> characters, boolean isNewCreate) {
        this.characters = characters;
        this.isNewCreate = isNewCreate;
        // Clearing old tags and detaching both overlays lets repeated calls rebuild the row
        // without duplicates.
        binding.flowLayout.removeAllViews(); // 移除之前可能存在的标签
        binding.layoutContainer.removeView(selectView);
        binding.layoutContainer.removeView(roundSelectView);
        // 数据源集合
        ArrayList<CharacterItem> itemList = new ArrayList<>();
        // 创建文本旁白
        CharacterItem narratorItem = new CharacterItem();
        TextView textView = new TextView(getContext());
        textView.setText(StringUtils.toDisplayText("旁"));
        textView.setTextColor(getResources().getColor(com.sf.sfutil.R.color.white));
        textView.setTextSize(14f);
        textView.setGravity(Gravity.CENTER);
        Drawable selectebg = getResources().getDrawable(R.drawable.shape_chat_novel_narration);
        textView.setBackground(selectebg);
        BrabeRioItemViewModel textViewModel = new BrabeRioItemViewModel();
        // The narrator gets charId 0 and a fixed display name; it has no avatar.
        textViewModel.charId = 0;
        textViewModel.charName = "旁白";
        narratorItem.text = textView;
        narratorItem.model = textViewModel;
        itemList.add(narratorItem);
        binding.flowLayout.addView(textView);
        if (isNewCreate) {
            binding.imgCharacter.setImageResource(R.drawable.ic_choose_character);
        } else {
            binding.imgCharacter.setImageResource(R.drawable.ic_chat_novel_character_manager);
        }
        // 动态添加标签
        for (BrabeRioItemViewModel character : characters) {
            CharacterItem characterItem = new CharacterItem();
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(com.calvitra.base.R.drawable.deflogo);
            // The avatar size sf_px_60 is the same as the round overlay's size in
            // ItemClickRunnable, so the overlay covers the tag exactly.
            imageView.setLayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(com.sf.login.R.dimen.sf_px_60), (int) getResources().getDimension(com.sf.login.R.dimen.sf_px_60)));
            characterItem.image = imageView;
            characterItem.model = character;
            itemList.add(characterItem);
            // Glide loads the avatar asynchronously with a circle crop, and shows deflogo until
            // the load finishes.
            Glide.with(getContext())
                    .load(character.avatar)
                    .apply(
                            RequestOptions.bitmapTransform(
                                    new CircleCrop()
                            )
                    )
                    .placeholder(com.calvitra.base.R.drawable.deflogo)
                    .into(imageView);

            binding.flowLayout.addView(imageView);
        }
        // Posted so that it runs after layout, when getRowsCount reflects the measured rows. With
        // 4 or more rows, the scroll view gets a fixed height of sf_px_342, placed to the right of
        // imgCharacter, before the tags are shown.
        binding.flowLayout.post(new Runnable() {
            @Override
            public void run() {
                if (binding.flowLayout.getRowsCount() >= 4) {
                    RelativeLayout.LayoutParams layoutParams =
                            new RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    (int)getResources().getDimension(com.sf.login.R.dimen.sf_px_342)
                            );
                    layoutParams.leftMargin = (int)getResources().getDimension(com.sf.login.R.dimen.sf_px_145);
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.imgCharacter);
                    binding.nestedScrollView.setLayoutParams(layoutParams);
                }
                binding.flowLayout.setVisibility(VISIBLE);
            }
        });

        // 动态设置每个子View的点击监听器
        for (int i = 0; i < binding.flowLayout.getChildCount(); i++) {
            View itemView = binding.flowLayout.getChildAt(i);
            itemView.setOnClickListener(new ItemClickListener(this, itemList, i));
        }
    }

    // 定义点击监听接口
    public interface OnManageClickListener {
        void onManageClick(View view, boolean isNewCreate);
    }

    // 分发管理按钮的点击
    private void dispatchManageClick(OnManageClickListener listener, View view) {
        if (listener != null) {
            listener.onManageClick(view, isNewCreate);
        }
    }

    public void setSelectCharacterListener(OnManageClickListener listener) {
        // This replaces any earlier click handler on imgCharacter; a null listener turns clicks
        // into no-ops.
        binding.imgCharacter.setOnClickListener(v -> dispatchManageClick(listener, v));
    }

    /**
     * The narrator entry fills only text, and each character entry fills only image; model is set
     * in both.
     */
    public static class CharacterItem {
        public ImageView image;
        public TextView text;
        public BrabeRioItemViewModel model;
    }
}
