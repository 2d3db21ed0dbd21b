/*
 * Builds an abstract chat input panel from a data-binding layout. Each button is wired to a
 * handler that shows or hides the emoji grid (firstLinearLayout), the shared secondFrameLayout
 * used by both the phrase button and the more icons, and the soft keyboard on the edit text given
 * to setEditText. Icons come in pairs whose visibility is flipped together: thirdImageView and
 * firstTabImageView for the grid, fourthImageView and secondTabImageView for the more area. The
 * pic, aiTe, theme and forward actions go to listeners the caller sets. Layout options come from
 * getConfigBuilder's ChatPanelConfig, and tab selections are reported to onTabChanged.
 */
package com.calvitra.chatpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pridevik.L;
import com.calvitra.chatpanel.databinding.SfCpDyncmicsPanelBinding;

import java.util.List;

import app.chatpanel.ChatPanelConfig;
import app.emoji.EmojiEditor;
import app.emoji.EmojiPanelHost;
import app.util3.ResourceUtils;
import app.util3.UiUtils;

public abstract class SFDynamicChatPanel extends LinearLayout implements
        EmojiPanelHost {

    public SFDynamicChatPanel(Context context) {
        super(context);
        // init runs in the constructor body, after all of this class's field initializers, so
        // configBuilder and tabListener are already set. Any subclass override of getConfigBuilder
        // runs before that subclass's own fields are assigned.
        init();
    }

    public SFDynamicChatPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private SfCpDyncmicsPanelBinding binding;
    private View.OnClickListener picListener;
    private View.OnClickListener aiTeListener;
    private View.OnClickListener themeListener;
    private ForwardListener forwardListener;
    private EditText editText;
    private boolean forwardEnabled = true;
    private final ChatPanelConfig configBuilder = getConfigBuilder();

    private void onAiTeClick(View view) {
        if (aiTeListener != null) {
            aiTeListener.onClick(view);
        }
    }

    private void onThemeClick(View view) {
        if (themeListener != null) {
            themeListener.onClick(view);
        }
    }

    /**
     * Example with the grid closed (thirdImageView shown, firstTabImageView hidden):
     * toggleFacePanel opens the grid and hides the keyboard, and toggleKeyboardPanel then hides
     * thirdImageView and shows firstTabImageView. With the grid open, the same pair of calls
     * closes it, shows the keyboard and restores thirdImageView.
     */
    private void onEmojiClick(View view) {
        resetMoreButtonsLayout();
        toggleFacePanel();
        toggleKeyboardPanel();
    }

    /**
     * This is the same sequence as onEmojiClick. It is attached to firstTabImageView, which is
     * visible while the grid is open, so a click usually closes the grid.
     */
    private void onMoreClick(View view) {
        resetMoreButtonsLayout();
        toggleFacePanel();
        toggleKeyboardPanel();
    }

    /**
     * The button's selected flag is the phrase panel's open state: each click flips the flag, and
     * secondFrameLayout follows it. The grid always closes and its icon pair resets to
     * thirdImageView.
     */
    private void onPhraseClick(View view) {
        view.setSelected(!view.isSelected());
        binding.firstTabImageView.setVisibility(GONE);
        binding.thirdImageView.setVisibility(VISIBLE);
        binding.firstLinearLayout.setVisibility(GONE);
        binding.secondFrameLayout.setVisibility(view.isSelected() ? VISIBLE : GONE);
        if (editText != null) {
            UiUtils.hideSoftInput(editText);
        }
    }

    private void onForwardClick(View view) {
        // This reads the box after the click has toggled it, so the listener receives the new
        // checked state.
        forwardEnabled = binding.checkBox.isChecked();
        if (forwardListener != null) {
            forwardListener.onForwardToggled(forwardEnabled);
        }
    }

    /**
     * This handler is attached to firstImageView and deletes from the edit text through
     * EmojiEditor. It does nothing until setEditText has been called.
     */
    private void onInputClick(View view) {
        if (editText != null) handleBackspace(editText);
    }

    /**
     * Clearing the phrase button's selected flag makes the next phrase click reopen the panel
     * instead of closing it.
     */
    private void onInputFocusClick(View view) {
        binding.firstLinearLayout.setVisibility(GONE);
        binding.thirdImageView.setVisibility(VISIBLE);
        binding.firstTabImageView.setVisibility(GONE);
        binding.sixthImageView.setSelected(false);
        binding.secondFrameLayout.setVisibility(GONE);
        UiUtils.showKeyboard(editText);
    }

    private void onPicClick(View view) {
        if (picListener != null) {
            picListener.onClick(view);
        }
    }

    /**
     * Only the emoji grid counts here. If just secondFrameLayout is open, it stays open and false
     * is returned.
     */
    public boolean handleBackPressed() {
        if (binding.firstLinearLayout.getVisibility() == View.VISIBLE) {
            hidePanels();
            return true;
        }
        return false;
    }

    /**
     * 切换表情面板状态。
     */
    public void toggleFacePanel() {
        if (binding.firstLinearLayout.getVisibility() == View.VISIBLE) {
            binding.firstLinearLayout.setVisibility(View.GONE);
            binding.thirdImageView.setVisibility(View.GONE);
            binding.firstTabImageView.setVisibility(View.VISIBLE);
            if (editText != null) {
                UiUtils.showKeyboard(editText);
            }
        } else {
            binding.firstLinearLayout.setVisibility(View.VISIBLE);
            // showFacePanel runs 100 ms later on the main handler and sets the grid and both icons
            // again.
            UiUtils.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showFacePanel();
                }
            }, 100);
            if (editText != null) {
                UiUtils.hideSoftInput(editText);
            }
        }
        // Both branches close the phrase panel and deselect its button, so this method never
        // leaves the grid and the phrase panel open together.
        binding.sixthImageView.setSelected(false);
        binding.secondFrameLayout.setVisibility(View.GONE);
    }

    /**
     * 切换更多面板状态。
     */
    public void toggleMorePanel() {
        // This is the same frame the phrase button opens, so this toggle can also close a phrase
        // panel. The fourthImageView/secondTabImageView pair shows which way the next click goes.
        if (binding.secondFrameLayout.getVisibility() == View.VISIBLE) {
            binding.secondFrameLayout.setVisibility(View.GONE);
            binding.fourthImageView.setVisibility(View.VISIBLE);
            binding.secondTabImageView.setVisibility(View.GONE);
            UiUtils.showKeyboard(editText);
        } else {
            binding.secondFrameLayout.setVisibility(View.VISIBLE);
            binding.secondTabImageView.setVisibility(View.VISIBLE);
            binding.fourthImageView.setVisibility(View.GONE);
            UiUtils.hideSoftInput(editText);
        }
    }

    /**
     * 切换键盘面板状态。
     */
    public void toggleKeyboardPanel() {
        // Only the emoji icon pair flips here, decided by firstTabImageView. The grid itself is
        // not touched, so callers pair this with toggleFacePanel.
        if (binding.firstTabImageView.getVisibility() == View.VISIBLE) {
            binding.firstTabImageView.setVisibility(View.GONE);
            binding.thirdImageView.setVisibility(View.VISIBLE);
        } else {
            binding.firstTabImageView.setVisibility(View.VISIBLE);
            binding.thirdImageView.setVisibility(View.GONE);
        }
        binding.sixthImageView.setSelected(false);
        binding.secondFrameLayout.setVisibility(View.GONE);
    }

    /**
     * 重置第一组按钮状态（表情/更多/键盘）。
     */
    public void resetMoreButtons() {
        binding.firstLinearLayout.setVisibility(View.GONE);
        binding.thirdImageView.setVisibility(View.VISIBLE);
        binding.firstTabImageView.setVisibility(View.GONE);
    }

    public void setTabs(List<TabLayout.Tab> tabs) {
        // A null or empty list just clears the bar. By TabLayout's default, the first tab added to
        // an empty bar becomes selected, which fires tabListener once bindListeners has run.
        binding.tabLayout.removeAllTabs();
        if (tabs != null) {
            for (int i = 0; i < tabs.size(); i++) {
                TabLayout.Tab tab = tabs.get(i);
                binding.tabLayout.addTab(tab, i);
            }
        }
    }

    public void bindListeners() {
        // Each call adds tabListener again, while each click setter below replaces the earlier
        // handler.
        binding.tabLayout.addOnTabSelectedListener(tabListener);
        binding.firstImageView.setOnClickListener(v -> onInputClick(v));
        // editText is still null when init calls this method. The edit text gets its click handler
        // only if bindListeners runs again after setEditText.
        if (editText != null) {
            editText.setOnClickListener(v -> onInputFocusClick(v));
        }
        binding.fifthImageView.setOnClickListener(v -> onPicClick(v));
        binding.secondImageView.setOnClickListener(v -> onAiTeClick(v));
        binding.seventhImageView.setOnClickListener(v -> onThemeClick(v));
        binding.thirdImageView.setOnClickListener(v -> onEmojiClick(v));
        binding.firstTabImageView.setOnClickListener(v -> onMoreClick(v));
        binding.sixthImageView.setOnClickListener(v -> onPhraseClick(v));
        binding.checkBox.setOnClickListener(v -> onForwardClick(v));

        // Both more icons close the emoji grid first and then flip secondFrameLayout and its icon
        // pair.
        binding.fourthImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePanels();
                toggleMorePanel();
            }
        });
        binding.secondTabImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePanels();
                toggleMorePanel();
            }
        });

    }

    public void showAiTeButton() {
        if (binding.secondImageView.getVisibility() == View.GONE) {
            binding.secondImageView.setVisibility(View.VISIBLE);
        }
    }

    public void showFacePanel() {
        binding.firstLinearLayout.setVisibility(View.VISIBLE);
        binding.thirdImageView.setVisibility(View.GONE);
        binding.firstTabImageView.setVisibility(View.VISIBLE);
    }

    public void showThemeButton() {
        if (binding.seventhImageView.getVisibility() == View.GONE) {
            binding.seventhImageView.setVisibility(View.VISIBLE);
        }
    }

    public void showPhraseButton() {
        if (binding.sixthImageView.getVisibility() == View.GONE) {
            binding.sixthImageView.setVisibility(View.VISIBLE);
        }
    }

    public void showPicButton() {
        if (binding.fifthImageView.getVisibility() == View.GONE) {
            binding.fifthImageView.setVisibility(View.VISIBLE);
        }
    }

    public void showEmojiOnly() {
        binding.secondLinearLayout.setVisibility(View.VISIBLE);
        binding.firstLinearLayout.setVisibility(View.GONE);
        binding.thirdImageView.setVisibility(View.VISIBLE);
        binding.firstTabImageView.setVisibility(View.GONE);
    }

    public void showForwardButton() {
        if (binding.checkBox.getVisibility() == View.GONE) {
            binding.checkBox.setVisibility(View.VISIBLE);
        }
    }

    public void applyNightMode(boolean isNight) {
        this.setBackgroundColor(ResourceUtils.getColor(
                isNight ? R.color.color_000000 : R.color.white
        ));
        binding.setEnabled(isNight);

        binding.sixthImageView.setImageDrawable(
                ResourceUtils.getDrawable(isNight ? R.drawable.sf_cp_selector_phrase_night : R.drawable.sf_cp_selector_phrase)
        );

    }

    public SfCpDyncmicsPanelBinding getBinding() {
        return binding;
    }

    public EditText getEtchattinginput() {
        return editText;
    }

    /**
     * Unlike hidePanels, this leaves the emoji icon pair as it was. With no edit text set, it does
     * nothing.
     */
    public void requestInputFocus() {
        if (editText != null) {
            editText.requestFocus();
            binding.firstLinearLayout.setVisibility(View.GONE);
            binding.sixthImageView.setSelected(false);
            binding.secondFrameLayout.setVisibility(View.GONE);
            UiUtils.showKeyboard(editText);
        }
    }

    public void hideAiTeButton() {
        if (binding.secondImageView.getVisibility() == View.VISIBLE) {
            binding.secondImageView.setVisibility(View.GONE);
        }
    }

    public void hideFacePanel() {
        if (binding.firstLinearLayout.getVisibility() == View.VISIBLE) {
            binding.firstLinearLayout.setVisibility(View.GONE);
        }
    }

    public void hidePanels() {
        binding.firstLinearLayout.setVisibility(View.GONE);
        binding.thirdImageView.setVisibility(View.VISIBLE);
        binding.firstTabImageView.setVisibility(View.GONE);
    }

    /**
     * Hides secondLinearLayout and the grid only while secondLinearLayout is showing.
     * showEmojiOnly brings it back with the grid closed.
     */
    public void hideEmojiPanel() {
        if (binding.secondLinearLayout.getVisibility() == View.VISIBLE) {
            binding.secondLinearLayout.setVisibility(View.GONE);
            binding.firstLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the more area to its closed state. Because the frame is shared, this also hides an open
     * phrase panel but leaves the phrase button selected.
     */
    public void resetMoreButtonsLayout() {
        binding.secondFrameLayout.setVisibility(View.GONE);
        binding.fourthImageView.setVisibility(View.VISIBLE);
        binding.secondTabImageView.setVisibility(View.GONE);
    }

    public void hidePicButton() {
        if (binding.fifthImageView.getVisibility() == View.VISIBLE) {
            binding.fifthImageView.setVisibility(View.GONE);
        }
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setOnClickAiTeListener(View.OnClickListener listener) {
        this.aiTeListener = listener;
    }

    public void setOnClickForwardListener(ForwardListener listener) {
        this.forwardListener = listener;
    }

    public void setOnClickPicListener(View.OnClickListener listener) {
        this.picListener = listener;
    }

    public void setOnClickThemeListener(View.OnClickListener listener) {
        this.themeListener = listener;
    }

    public void setPhraseData(RecyclerView.Adapter adapter) {
        RecyclerView rv = binding.secondRecyclerView;
        if (rv != null) {
            rv.setAdapter(adapter);
        }
    }

    public void hideForwardButton() {
        if (binding.checkBox.getVisibility() == View.VISIBLE) {
            binding.checkBox.setVisibility(View.GONE);
        }
    }

    public interface ForwardListener {
        void onForwardToggled(boolean checked);
    }

    public void init() {
        Context context = getContext();
        setOrientation(VERTICAL);

        binding = SfCpDyncmicsPanelBinding.inflate(LayoutInflater.from(context), this, true);
        binding.checkBox.setText(ResourceUtils.convertText("同时评论"));
        if (configBuilder != null) {
            binding.setViewModel(configBuilder.getViewModel());
            // The emoji grid has six columns, with spacing decorations between cells and a
            // bottom-space decoration sized by sf_px_100.
            binding.firstRecyclerView.setLayoutManager(new GridLayoutManager(context, 6));
            binding.firstRecyclerView.addItemDecoration(
                    new GridSpacingItemDecoration(6,
                            ResourceUtils.getDimen(R.dimen.sf_px_15),
                            ResourceUtils.getDimen(R.dimen.sf_px_20), false));
            binding.firstRecyclerView.addItemDecoration(
                    new BottomSpaceItemDecoration(ResourceUtils.getDimen(R.dimen.sf_px_100)));

            // thirdFrameLayout is shown only in mode 0, and every other mode hides it.
            binding.thirdFrameLayout.setVisibility(configBuilder.getMode() == 0 ? VISIBLE : GONE);

            binding.secondRecyclerView.setLayoutManager(
                    new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
            );

            applyNightMode(configBuilder.isNightMode());

        } else {
            L.e("configBuilder be null!");
        }

        bindListeners();
    }

    @Override
    public boolean isEmoji(int codePoint) {
        return EmojiEditor.isEmojiCodePoint(this, codePoint);
    }

    @Override
    public void handleBackspace(EditText et) {
        EmojiEditor.deleteEmojiSpan(this, et);
    }

    /**
     * Custom tab views are told when they are selected or deselected. onTabChanged receives
     * firstRecyclerView and the new tab, and reselecting a tab does nothing.
     */
    private final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getCustomView() instanceof SFCPCustomTabView) {
                ((SFCPCustomTabView) tab.getCustomView()).select();
            }
            onTabChanged(binding.firstRecyclerView, tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab.getCustomView() instanceof SFCPCustomTabView) {
                ((SFCPCustomTabView) tab.getCustomView()).deselect();
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
}
