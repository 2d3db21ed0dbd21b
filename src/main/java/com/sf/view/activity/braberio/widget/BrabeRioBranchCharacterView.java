/*
 * Shows a story's character list, led by a narration entry, as a horizontal strip that expands
 * into a five-column grid. Tapping the expand row keeps the same adapter and swaps only the layout
 * manager; the content area's height changes with it. Clicks on items, on the manage label and on
 * expanding are passed to one optional CharacterListener. Each of the three setters stores the
 * list it is given as characters, and moveToTop later reorders that list in place, so callers
 * share that list with the view.
 */
package com.sf.view.activity.braberio.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.sf.view.activity.braberio.viewmodel.BrabeRioItemViewModel;
import com.sf.view.adapter.BrabeRioCharacterAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutBrabeRioBranchCharacterViewBinding;

import app.event.EventMessage;
import app.event.EventBus;

import java.util.ArrayList;

import app.braberio.BrabeRioItemType;

import app.util3.StringUtils;

public class BrabeRioBranchCharacterView extends FrameLayout
{
    private LayoutBrabeRioBranchCharacterViewBinding binding;
    private BrabeRioCharacterAdapter                 adapter;
    /**
     * false means the horizontal strip with linearManager, and true means the grid with
     * gridManager.
     */
    private boolean          expanded      = false;
    private LinearLayoutManager linearManager;
    private GridLayoutManager   gridManager;
    /**
     * Optional. Every forwarding call checks it at click time, so events that arrive before
     * setListener are dropped.
     */
    private CharacterListener  listener;

    // 当前显示的角色数据
    private ArrayList<BrabeRioItemViewModel> characters;

    /**
     * 监听ui 操作逻辑
     */
    public interface CharacterListener
    {
        void onCharacterClick(View view, BrabeRioItemType type, BrabeRioItemViewModel character);

        void onManage();

        /**
         * Called only when the view switches to the grid, not when it collapses back.
         */
        void onExpand();
    }

    public BrabeRioBranchCharacterView(@NonNull Context context)
    {
        super(context);
        setupViews();
    }

    public BrabeRioBranchCharacterView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        setupViews();
    }

    private void setupViews()
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_chat_novel_branch_character_view, this, true);
        setupRecyclerView();
        setupListeners();
    }

    private void setupListeners()
    {
        if (binding == null)
        {
            return;
        }
        binding.expandShowLayout.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Toggled first so that every step below reads the new state.
                expanded = !expanded;

                // 执行箭头翻转动画
                binding.expandShowImg.animate().rotation(expanded ? 180 : 0).setDuration(100);

                // 动态调整内容区域高度
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.characterContentLayout.getLayoutParams();
                // Height switches between the sf_px_300 and sf_px_105 dimensions. The cast
                // requires the parent of characterContentLayout to be a RelativeLayout.
                params.height = StringUtils.getDimen(expanded ? com.sf.login.R.dimen.sf_px_300 : com.sf.login.R.dimen.sf_px_105);
                binding.characterContentLayout.setLayoutParams(params);

                // 切换布局管理器
                binding.characterContentRv.setLayoutManager(expanded ? gridManager : linearManager);

                if (expanded && listener != null)
                {
                    listener.onExpand();
                }
            }
        });

        // 点击管理角色
        binding.manageCharacterText.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (listener != null)
                {
                    listener.onManage();
                }
            }
        });
    }

    private void setupRecyclerView()
    {
        linearManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        // Five items per row when expanded. Both managers are created once and reused on every
        // toggle.
        gridManager   = new GridLayoutManager(getContext(), 5, RecyclerView.VERTICAL, false);
        adapter       = new BrabeRioCharacterAdapter();

        binding.characterContentRv.setLayoutManager(linearManager);
        binding.characterContentRv.setAdapter(adapter);
        // Item clicks from the adapter are passed on unchanged. Because listener is read when the
        // click happens, a listener set later still receives them.
        adapter.setCharacterListener(new BrabeRioCharacterAdapter.CharacterClickListener()
        {
            @Override
            public void onCharacterClick(View view, BrabeRioItemType type, BrabeRioItemViewModel character)
            {
                if (listener != null)
                {
                    listener.onCharacterClick(view, type, character);
                }
            }
        });
    }

    /**
     * Moves a character to index 1, directly after the narration. Only the list stored by
     * setCharactersWithNarration, setCharactersAndSelect or setCharactersWithFocus is used.
     */
    public void moveToTop(BrabeRioItemViewModel character)
    {
        // A null character is ignored. Any exception, such as characters not yet having been set,
        // is only logged.
        if (character != null)
        {
            try
            {
                // 获取指定角色在列表中的位置
                int position = characters.indexOf(character);

                // 如果角色不存在或者是第一个（旁白），则不需要移动
                if (position == -1 || position == 0)
                {
                    return;
                }

                // 如果不是第二个（旁白之后），则移动到第二位
                if (position != 1)
                {
                    // 移除并重新插入角色
                    characters.remove(position);
                    // Example: in [narration, A, B, C] with C at index 3, the removal gives
                    // [narration, A, B] and the insertion gives [narration, C, A, B].
                    characters.add(1, character);

                    // 更新适配器的数据并通知更新
                    adapter.setItems(characters);
                    adapter.notifyDataSetChanged();
                }
            }
            catch (Exception e)
            {
                L.e(e.getMessage());
            }
        }
    }

    // 加载角色列表+旁白
    @SuppressLint("NotifyDataSetChanged")
    public void setCharactersWithFocus(int focusId, ArrayList<BrabeRioItemViewModel> viewModels)
    {
        // 确保列表不為空
        if (viewModels != null && viewModels.size() > 0)
        {
            // 在列表头部插入旁白
            BrabeRioItemViewModel mVM = new BrabeRioItemViewModel();
            // The narration entry has charType -1 and charId 0. It is inserted only into a
            // non-empty list, and into the caller's own list rather than a copy.
            mVM.charType = -1;
            mVM.charId   = 0;
            mVM.charName = "旁白";
            viewModels.add(0, mVM);

            for (int i = 0; i < viewModels.size(); i++)
            {
                BrabeRioItemViewModel itemViewModel = viewModels.get(i);
                // Every match is flagged, not only the first, and focusId 0 also matches the
                // narration. Flags that were already set are never cleared here.
                if (itemViewModel.charId == focusId)
                {
                    itemViewModel.isFoucus = true;
                }
            }
        }
        // 將資料設置給 adapter
        adapter.setItems(viewModels);
        // Stored after the empty check, so a null or empty list still replaces characters.
        characters = viewModels;
        adapter.notifyDataSetChanged();

    }

    /**
     * Unlike setCharactersWithFocus, this adds the narration whenever needAddNarration is true,
     * even to an empty list, and marks no item as focused.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setCharactersWithNarration(ArrayList<BrabeRioItemViewModel> viewModels, boolean needAddNarration)
    {
        if (needAddNarration)
        {
            BrabeRioItemViewModel mVM = new BrabeRioItemViewModel();
            mVM.charType = -1;
            mVM.charId   = 0;
            mVM.charName = "旁白";
            viewModels.add(0, mVM);
        }
        // 將資料設置給 adapter
        adapter.setItems(viewModels);
        characters = viewModels;
        adapter.notifyDataSetChanged();

    }

    /**
     * selectCharacter must be non-null because its charId is read for every item. With
     * needAddNarration set, a selected charId of 0 matches the inserted narration.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setCharactersAndSelect(ArrayList<BrabeRioItemViewModel> viewModels, boolean needAddNarration, BrabeRioItemViewModel selectCharacter)
    {
        if (needAddNarration)
        {
            BrabeRioItemViewModel mVM = new BrabeRioItemViewModel();
            mVM.charType = -1;
            mVM.charId   = 0;
            mVM.charName = "旁白";
            viewModels.add(0, mVM);
        }

        // Only the first item with a matching charId is flagged; the loop stops there.
        boolean checkContains = false;
        for (BrabeRioItemViewModel itemViewModel : viewModels)
        {
            if (itemViewModel.charId == selectCharacter.charId)
            {
                checkContains = true;
                itemViewModel.isFoucus = true;
                break;
            }
        }
        // When nothing matched, the list is still shown, and an EventMessage with code 40 carrying
        // selectCharacter is posted.
        if (!checkContains)
        {
            // 選擇的角色不在當前列表中
            EventBus.post(new EventMessage(40, selectCharacter));
        }
        // 将数据设置给适配器
        adapter.setItems(viewModels);
        characters = viewModels;

        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener; passing null stops all forwarding.
     */
    public void setListener(CharacterListener listener)
    {
        this.listener = listener;
    }
}
