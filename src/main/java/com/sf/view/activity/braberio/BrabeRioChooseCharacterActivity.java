/*
 * Shows the characters of one novel in a grid and lets the user pick several of them.
 * BrabeRioModel loads both sides' characters, a wait dialog covers the request, and the ids passed
 * in through the intent are checked again in the grid. Confirm collects the checked ids, posts
 * them as event code 9 and finishes. Event code 10 reloads the list, and the current subscription
 * is disposed in onDestroy.
 */
package com.sf.view.activity.braberio;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pridevik.L;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioBaseViewModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityBrabeRioChooseCharaterBinding;

import app.event.EventBus;
import app.event.EventMessage;

import app.braberio.ChatBubbleSide;
import app.braberio.BrabeRioChooseAdapter;

import app.net.ApiResult;

import app.util3.AppNavigator;
import app.util3.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * 角色选择界面
 */
@Deprecated
public class BrabeRioChooseCharacterActivity extends BaseFragmentActivity {
    /**
     * Read from the novelId extra, with the field's initial 0 as the default.
     */
    private long novelId;
    private SfActivityBrabeRioChooseCharaterBinding binding;
    private BrabeRioChooseAdapter adapter;
    private BrabeRioModel model;
    private Disposable disposable;

    /**
     * Ids checked earlier, from the characterIdSet extra; may be null, in which case nothing is
     * pre-checked.
     */
    private LinkedHashSet checkedCharacterIds;

    /**
     * 加载角色列表
     */
    private Disposable loadCharacters() {
        // onLoadStart shows a non-cancelable wait dialog, and each of the other three callbacks
        // dismisses it.
        disposable = model.fetchNovelInfo(novelId).subscribe(
                apiResult -> onCharactersLoaded(apiResult),
                throwable -> onLoadError(throwable),
                () -> onLoadComplete(),
                d -> onLoadStart(d));
        return disposable;
    }

    private void onCharactersLoaded(ApiResult result)
            throws Exception {
        dismissWaitDialog();
        // Only a successful HashMap result changes the grid; any other result just closes the wait
        // dialog.
        if (result.isSuccess() && result.getData() != null && result.getData() instanceof HashMap) {
            HashMap map = (HashMap) result.getData();
            //  获取左右两侧的角色信息
            ArrayList<BrabeRioBaseViewModel> aiArray = (ArrayList<BrabeRioBaseViewModel>) map.get(ChatBubbleSide.LEFT);
            ArrayList<BrabeRioBaseViewModel> characters = (ArrayList<BrabeRioBaseViewModel>) map.get(ChatBubbleSide.RIGHT);
            // Right-side characters come first and left-side ones are appended. For example, 2
            // right and 3 left put the left ones at grid positions 2 to 4.
            characters.addAll(aiArray);
            adapter.setItems((ArrayList) characters);

            // Clears old positions before re-checking, since the item list was replaced.
            binding.gridView.clearChoices();
            //  处理之前点击过的角色
            if (checkedCharacterIds != null && !checkedCharacterIds.isEmpty()) {
                for (int i = 0; i < characters.size(); i++) {
                    BrabeRioBaseViewModel viewModel = (BrabeRioItemViewModel) characters.get(i);
                    // Matching is by charId, so a reload re-checks the ids from the intent rather
                    // than the user's current selection.
                    if (checkedCharacterIds.contains(viewModel.charId)) {
                        binding.gridView.setItemChecked(i, true);
                    }
                }
            }
        }
    }

    private void onLoadError(Throwable e) throws Exception {
        dismissWaitDialog();
        L.e(e.getLocalizedMessage());
    }

    private void onLoadComplete() throws Exception {
        dismissWaitDialog();
    }

    private void onLoadStart(Disposable d) throws Exception {
        showWaitDialog(getResources().getString(R.string.loading_text), false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        novelId = getIntent().getLongExtra("novelId", novelId);
        checkedCharacterIds = (LinkedHashSet) getIntent()
                .getSerializableExtra("characterIdSet");
        binding = DataBindingUtil.setContentView(this,
                R.layout.sf_activity_chat_novel_choose_charater);
        setupStatusBar();
        binding.layoutTitle.titleText.setText(StringUtils.toDisplayText("选择角色"));
        binding.layoutTitle.rightImage.setText(StringUtils.toDisplayText("角色管理"));
        adapter = new BrabeRioChooseAdapter();
        binding.gridView.setAdapter(adapter);
        binding.layoutTitle.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.layoutTitle.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppNavigator.openCreateCharacter(BrabeRioChooseCharacterActivity.this, BrabeRioModel.typeDraft, novelId);
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The array can hold touched positions whose value is false, so only true entries
                // count; keys come in ascending order, so the set follows grid order.
                SparseBooleanArray checkedPositions = binding.gridView.getCheckedItemPositions();
                LinkedHashSet checkedIds = new LinkedHashSet();
                for (int i = 0; i < checkedPositions.size(); i++) {
                    if (checkedPositions.valueAt(i)) {
                        checkedIds.add(adapter.getItem(checkedPositions.keyAt(i)).charId);
                    }
                }
                // Code 9 carries the ordered set of selected ids.
                EventBus.post(new EventMessage(9, checkedIds));
                finish();
            }
        });

        model = new BrabeRioModel();
        loadCharacters();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a request still in flight when the screen closes.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onReceiveEventBusEvent(EventMessage message) {
        super.onReceiveEventBusEvent(message);
        switch (message.getCode()) {
            // A code 10 event triggers a full reload of the character list.
            case 10:
                loadCharacters();
                break;
            default:
                break;
        }
    }
}
