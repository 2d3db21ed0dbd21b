/*
 * Lets the user choose a storyline jump: either the default scheduled jump or a specific earlier
 * text line found through a search list. onCreate binds listeners, builds the list, reads the
 * lines, the current mode and the selected line from the intent, and then restores that mode.
 * readIntentExtras must run after initSearchList because it fills the adapter. Typing filters the
 * text-only lines by substring, and tapping a result stores it as selectedStoryline. Leaving
 * through the back image returns RESULT_OK with the mode and the selected line.
 */
package com.sf.view.activity.braberio;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.braberio.dialog.StorylineJumpTipDialog;
import app.support.ReaderStyleSettings;
import app.util3.StringUtils;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityEditBrabeRioStorylineJumpBinding;
import com.utils.KeyboardUtils;

import java.util.ArrayList;

import widget.PositionTextWatcher;

public class EditBrabeRioStorylineJumpActivity extends BaseFragmentActivity {


    private SfActivityEditBrabeRioStorylineJumpBinding binding;
    private BrabeRioStorylineSearchAdapter searchAdapter;
    private ArrayList<CreateBrabeRioMainViewModel> contentList;
    /**
     * These values are sent back under "StorylineJumpMode"; MODE_TEXT_SELECTED means a specific
     * line was picked by search.
     */
    public final static int MODE_STATUS_SELECTED = 1;
    public final static int MODE_TEXT_SELECTED = 2;
    /**
     * Set to -1 when the intent has no "selectedJumpMode", and restoreState treats any value other
     * than MODE_STATUS_SELECTED as search mode.
     */
    private int jumpMode;
    private CreateBrabeRioMainViewModel selectedStoryline;


    private void initSearchList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        searchAdapter = new BrabeRioStorylineSearchAdapter(this);
        binding.storylineRecyclerView.setLayoutManager(layoutManager);
        binding.storylineRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setListener(new BrabeRioStorylineSearchAdapter.ItemClickListener() {
            @Override
            public void onItemClick(CreateBrabeRioMainViewModel model) {
                applySelectedStoryline(model);
            }
        });
    }

    @Override
    public void hideMast() {
        super.hideMast();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed to the back image so it returns the same result; it returns false
        // without passing the key to super.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            binding.backImg.performClick();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_edit_chat_novel_storyline_jump);
        bindListeners();
        initSearchList();
        readIntentExtras();
        restoreState();
    }

    @Override
    public void showMast() {
        super.showMast();
    }

    @Override
    public void onBackPressedSupport() {
        // After super runs, the back image click sets the result with the current mode and
        // selection and calls finish.
        super.onBackPressedSupport();
        binding.backImg.performClick();
    }

    /**
     * Switches to the default mode: the search box shrinks back to sf_px_88, the switcher shows
     * child 0 and the keyboard hides, with title colors chosen by night mode.
     */
    private void switchToStatusMode() {
        jumpMode = MODE_STATUS_SELECTED;
        binding.selectDefaultScheduledModeLayout.setBackground(StringUtils.getDrawable(R.drawable.shape_storyline_selected_status_background));
        binding.selectSpecialStorylineJumpModeLayout.setBackground(StringUtils.getDrawable(R.drawable.shape_storyline_normal_status_background));
        binding.defaultScheduledJumpTitle.setTextColor(StringUtils.getColor(ReaderStyleSettings.isNightMode() ? R.color.color_F5F6F5 : R.color.color_333333));
        binding.selectedTipsImg.setVisibility(View.VISIBLE);
        binding.selectSpecialStorylineTitle.setTextColor(StringUtils.getColor(ReaderStyleSettings.isNightMode() ? com.calvitra.base.R.color.color_666666 : com.calvitra.base.R.color.color_DBDBDB));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.selectSpecialStorylineJumpModeLayout.getLayoutParams();
        params.height = StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_88);
        binding.selectSpecialStorylineJumpModeLayout.setLayoutParams(params);
        binding.viewSwitcher.setDisplayedChild(0);
        KeyboardUtils.hideSoftInput(binding.searchSpecialStorylineEditText);
    }

    /**
     * A user tap (isActiveClick true) shows the edit box, grows the area to sf_px_640 and opens
     * the keyboard. Restoring (false) shows the read-only selected result text instead and leaves
     * the height as it is.
     */
    private void switchToSearchMode(boolean isActiveClick) {
        jumpMode = MODE_TEXT_SELECTED;
        binding.selectDefaultScheduledModeLayout.setBackground(StringUtils.getDrawable(R.drawable.shape_storyline_normal_status_background));
        binding.defaultScheduledJumpTitle.setTextColor(StringUtils.getColor(ReaderStyleSettings.isNightMode() ? com.calvitra.base.R.color.color_666666 : com.calvitra.base.R.color.color_DBDBDB));
        binding.selectedTipsImg.setVisibility(View.GONE);
        binding.selectSpecialStorylineTitle.setTextColor(StringUtils.getColor(ReaderStyleSettings.isNightMode() ? R.color.color_F5F6F5 : R.color.color_333333));
        binding.viewSwitcher.setDisplayedChild(1);
        if (isActiveClick) {
            binding.searchSpecialStorylineSelectedResultText.setVisibility(View.GONE);
            binding.searchSpecialStorylineEditText.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.selectSpecialStorylineJumpModeLayout.getLayoutParams();
            params.height = StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_640);
            binding.selectSpecialStorylineJumpModeLayout.setLayoutParams(params);
            KeyboardUtils.showSoftInput(binding.searchSpecialStorylineEditText);
        } else {
            binding.searchSpecialStorylineSelectedResultText.setVisibility(View.VISIBLE);
            binding.searchSpecialStorylineEditText.setVisibility(View.GONE);
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        ArrayList<CreateBrabeRioMainViewModel> oldContentList = (ArrayList<CreateBrabeRioMainViewModel>) intent.getSerializableExtra("contextContent");
        contentList = new ArrayList<>();
        // Keeps only plain lines: not a branch group, with non-empty text and no image. A line
        // that has both text and an image is dropped.
        for (CreateBrabeRioMainViewModel old : oldContentList) {
            if (!old.isBranchGroup && !TextUtils.isEmpty(old.content) && TextUtils.isEmpty(old.image)) {
                contentList.add(old);
            }
        }
        jumpMode = intent.getIntExtra("selectedJumpMode", -1);
        // May be null; applySelectedStoryline returns early on null, so restoring search mode then
        // shows no selection.
        selectedStoryline = (CreateBrabeRioMainViewModel) intent.getSerializableExtra("selectedSpecialStoryline");
        searchAdapter.addAll(contentList);
    }

    private void bindListeners() {
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The result keys differ from the input keys ("selectedJumpMode",
                // "selectedSpecialStoryline"), so the caller reads these names.
                intent.putExtra("StorylineJumpMode", jumpMode);
                intent.putExtra("SelectedStorylineModel", selectedStoryline);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        binding.selectDefaultScheduledModeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchToStatusMode();
            }
        });
        binding.selectSpecialStorylineJumpModeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchToSearchMode(true);
            }
        });
        binding.searchSpecialStorylineEditText.addTextChangedListener(new PositionTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Matching uses String.contains, so it is case-sensitive with no trimming; for
                // example, "rain" does not match "Rainy day". The list is rebuilt in full on every
                // change.
                if (!TextUtils.isEmpty(editable.toString())) {
                    searchAdapter.setKeyword(editable.toString());
                    ArrayList<CreateBrabeRioMainViewModel> searchList = new ArrayList<>();
                    for (int i = 0; i < contentList.size(); i++) {
                        CreateBrabeRioMainViewModel item = contentList.get(i);
                        if (item.content.contains(editable.toString())) {
                            searchList.add(item);
                        }
                    }
                    searchAdapter.clear();
                    searchAdapter.addAll(searchList);
                } else {
                    // Empty text restores the whole list and swaps the selected tick back to the
                    // search icon.
                    searchAdapter.setKeyword("");
                    searchAdapter.clear();
                    searchAdapter.addAll(contentList);
                    binding.editSearchImg.setVisibility(View.VISIBLE);
                    binding.selectedSpecialStorylineImg.setVisibility(View.GONE);
                }
            }
        });
        binding.searchSpecialStorylineEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus alone controls whether the result list shows: gaining it expands the area
                // to sf_px_640, and losing it collapses to sf_px_88 and hides the list.
                if (hasFocus) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.selectSpecialStorylineJumpModeLayout.getLayoutParams();
                    params.height = StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_640);
                    binding.selectSpecialStorylineJumpModeLayout.setLayoutParams(params);
                    binding.storylineRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.selectSpecialStorylineJumpModeLayout.getLayoutParams();
                    params.height = StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_88);
                    binding.selectSpecialStorylineJumpModeLayout.setLayoutParams(params);
                    binding.storylineRecyclerView.setVisibility(View.GONE);
                }
            }
        });
        binding.clearSearchSpecialEditTextContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, which restores the full list; the click
                // that follows re-enters search mode with the editor open and the keyboard up.
                if (!TextUtils.isEmpty(binding.searchSpecialStorylineEditText.getText().toString())) {
                    binding.searchSpecialStorylineEditText.setText("");
                    binding.selectSpecialStorylineJumpModeLayout.performClick();
                }
            }
        });
        binding.brabeRioStorylineJumpIntroImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 new StorylineJumpTipDialog(EditBrabeRioStorylineJumpActivity.this).show();
            }
        });
    }

    private void restoreState() {
        // The status mode is restored only for an exact match; -1 or any other value goes to
        // search mode and tries to show the saved line.
        if (jumpMode == MODE_STATUS_SELECTED) {
            switchToStatusMode();
        } else {
            switchToSearchMode(false);
            applySelectedStoryline(selectedStoryline);
        }
    }

    private void applySelectedStoryline(CreateBrabeRioMainViewModel model) {
        if (model == null) {
            return;
        }
        selectedStoryline = model;
        // setText fires the text watcher, so the list is filtered to lines containing this content
        // before the editor is hidden.
        binding.searchSpecialStorylineEditText.setText(model.content);
        // Dropping focus triggers the focus listener, which collapses the area and hides the
        // result list.
        binding.searchSpecialStorylineEditText.clearFocus();
        binding.searchSpecialStorylineEditText.setVisibility(View.GONE);
        binding.searchSpecialStorylineSelectedResultText.setText(model.content);
        binding.searchSpecialStorylineSelectedResultText.setVisibility(View.VISIBLE);
        binding.selectedSpecialStorylineImg.setVisibility(View.VISIBLE);
        binding.editSearchImg.setVisibility(View.GONE);
    }
}
