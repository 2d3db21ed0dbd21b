/*
 * Abstract chat input bar that ties an EditText to an emoji grid panel, a friend panel, a tab bar
 * and send, favourite and forward buttons, all reached through one inflated binding. Field
 * initializers build the config and the two listeners before the constructors call init, which
 * inflates the layout, sets up the grid and night mode, then attaches the listeners. The text
 * watcher decides whether the send button or the favourite/forward buttons show, and it turns a
 * typed '@' into an onAtTriggered call. Subclasses supply applyInputPrefix, which shapes the text
 * that setInputPrefix and insertMention write into the box.
 */
package com.calvitra.chatpanel;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.pridevik.L;
import com.calvitra.chatpanel.databinding.SfCpChatPanelBinding;

import java.util.List;

import app.chatpanel.ChatPanelConfig;

import app.emoji.EmojiEditor;
import app.emoji.EmojiPanelHost;

import app.util3.StringUtils;
import app.util3.UiUtils;

/**
 * 聊天面板
 */
public abstract class SFChatPanel extends LinearLayout implements EmojiPanelHost {

    /**
     * Assigned once in init; the methods below dereference it without checks.
     */
    private SfCpChatPanelBinding binding;

    /**
     * Optional; while it is null a send click does nothing. The same holds for favListener and
     * forwardListener.
     */
    private OnMessageSendListener sendListener;

    private View.OnClickListener favListener;

    private View.OnClickListener forwardListener;



    /**
     * 监听 {@link TabLayout} tab 变化
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            // A tab whose custom view is an SFCPCustomTabView is marked selected before
            // onTabChanged receives the grid and the tab; plain tabs only reach onTabChanged.
            if(tab.getCustomView() instanceof SFCPCustomTabView)
                ((SFCPCustomTabView) tab.getCustomView()).select();

            onTabChanged(binding.firstRecyclerView, tab);
        }
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if(tab.getCustomView() instanceof SFCPCustomTabView)
                ((SFCPCustomTabView) tab.getCustomView()).deselect();

        }
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

    };


    //配置文件
    private  final ChatPanelConfig configBuilder = getConfigBuilder();

    /**
     * Inside the configBuilder field initializer the field is still null, so this returns a newly
     * built default config; after that the final field is returned every time.
     */
    @Override
    public ChatPanelConfig getConfigBuilder() {
        return configBuilder != null ? configBuilder : new ChatPanelConfig.Builder().build();
    }

    /**
     * setInputPrefix clears this so the insertion caused by its setText skips '@' detection. The
     * next text change sets it back to true.
     */
    private boolean trackingInput = true;
    /**
     * False makes onTextChanged return at once, so no '@' is detected, while afterTextChanged
     * still updates the buttons.
     */
    private boolean useFriendList = true;
    /**
     * Set by onTextChanged when an '@' was typed, then consumed and cleared by afterTextChanged
     * within the same edit.
     */
    private boolean pendingAt = false;
    /**
     * favEnable and forwardEnable record the setters' flags so afterTextChanged can bring those
     * buttons back when the input empties.
     */
    private boolean favEnable = false;
    private boolean forwardEnable = false;

    /**
     * 监听 EditText 变化
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // stop all if config doesn't use friends list
            if (!useFriendList) {return;}
            // only react when characters are inserted.
            if (count - before <= 0) {trackingInput = true; return;}

            // Only a net insertion reaches this point; deletions and same-length replacements just
            // reset trackingInput. When tracking, it reads the character before the selection
            // start. For example, typing '@' into "hi" gives "hi@", and with the selection at 3,
            // index 2 is '@', so pendingAt is set.
            if (trackingInput) {
                // retrieve previous inserted character.
                int anchor = binding.chatEditText.getSelectionStart();
                String previous = s.toString();
                if (previous.length() > 0) {
                    // Selection starts of 1 or less are clamped to index 0.
                    String atSymbol = String.valueOf(previous.charAt((anchor - 1) <= 0 ? 0 : anchor - 1));
                    if ("@".equals(atSymbol)) {
                        // remember the '@' so afterTextChanged can react
                        pendingAt = true;
                    }
                }
            } else {
                // The one change that follows setInputPrefix clearing the flag is skipped, and
                // tracking resumes for the next change.
                trackingInput = true;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Whitespace-only input counts as empty: send is hidden, and favourite/forward
            // reappear only if enabled. Any other text shows send and hides both.
            String inputStr = binding.chatEditText.getText().toString();
            if(TextUtils.isEmpty(inputStr.trim())){
                //输入为空：隐藏发送，按需显示收藏和转发
                binding.titleText.setVisibility(GONE);
                if(favEnable){
                    binding.topLayout.setVisibility(VISIBLE);
                }
                if(forwardEnable){
                    binding.bottomLayout.setVisibility(VISIBLE);
                }
            }else{
                binding.titleText.setVisibility(VISIBLE);
                binding.topLayout.setVisibility(GONE);
                binding.bottomLayout.setVisibility(GONE);
            }
            if (pendingAt) {
                onAtTriggered(getContext());
            }
            // Cleared whether or not the hook ran, so one typed '@' calls onAtTriggered once.
            pendingAt = false;
        }
    };

    /**
     * The field initializers (config, tab listener, text watcher) run after super returns and
     * before init, so init and bindListeners see them already set.
     */
    public SFChatPanel(Context context) {
        super(context);
        init();
    }

    public SfCpChatPanelBinding getBinding() {
        return binding;
    }

    /**
     * Reverses showFriendPanel: the friend panel and secondTabImageView are hidden, and
     * thirdImageView is shown.
     */
    public void hideFriendPanel() {
        binding.secondRelativeLayout.setVisibility(GONE);
        binding.thirdImageView.setVisibility(VISIBLE);
        binding.secondTabImageView.setVisibility(GONE);
    }

    /**
     * 初始化
     */
    public void init() {
        Context context = getContext();
        //设置为垂直方向
        setOrientation(VERTICAL);
        //把 binding 对象和当前的 view 绑定起来。即 inflate 过程。
        binding = SfCpChatPanelBinding.inflate(LayoutInflater.from(context), this, true);
        //配置文件
        if(configBuilder!=null){
            //给 layout 设置变量值
            binding.setViewModel(configBuilder.getViewModel());
            // setupRecyclerView reads configBuilder.getMode, so it is only reached when the config
            // exists.
            setupRecyclerView(binding);
            //黑白样式：设置 Background 和色彩
            setDarkMode(configBuilder.isNightMode());
        }else{
            L.e("configBuilder be null!");
        }
        //把监听器 和 view 绑定
        bindListeners();
    }

    /**
     * 设置 RecyclerView 的布局和间距
     */
    public void setupRecyclerView(SfCpChatPanelBinding binding) {
        // Each call adds two more decorations to firstRecyclerView, and RecyclerView sums the
        // offsets of all decorations, so calling this again enlarges the gaps.
        Context context = getContext();
        binding.chatEditText.setCursorVisible(true);

        // The same column count feeds the layout manager and GridSpacingItemDecoration, whose
        // column math depends on the two agreeing.
        final int columnNum = 6;
        binding.firstRecyclerView.setLayoutManager(new GridLayoutManager(context, columnNum));
        binding.firstRecyclerView.addItemDecoration(
                new GridSpacingItemDecoration(columnNum,
                        StringUtils.getDimensionPixelSize(R.dimen.sf_px_15),
                        StringUtils.getDimensionPixelSize(R.dimen.sf_px_20), false));
        binding.firstRecyclerView.addItemDecoration(new BottomSpaceItemDecoration(StringUtils.getDimensionPixelSize(R.dimen.sf_px_100)));
        //非默认模式下隐藏
        binding.thirdFrameLayout.setVisibility(configBuilder.getMode() != 0 ? GONE: VISIBLE);
    }

    /**
     * 聊天面板中底部面板隐藏/显示
     * @return if true  handle by ChatPanel  otherwise handle by source
     */
    public boolean handleBackPress() {
        // firstLinearLayout is checked before the friend panel, so one press closes at most one
        // panel; false leaves the press to the caller.
        if (binding.firstLinearLayout.getVisibility() == VISIBLE) {
            resetPanels();
            return true;
        }
        if (binding.secondRelativeLayout.getVisibility() == VISIBLE) {
            hideFriendPanel();
            return true;
        }
        return false;
    }

    /**
     * 聊天面板中表情面板和点击相关界面更换切换
     */
    public void toggleEmojiPanel() {
        // An open firstLinearLayout is closed and the keyboard shown. Otherwise the panel is
        // opened and the keyboard hidden, and showEmojiPanel is posted to run 100 ms later,
        // setting firstTabImageView visible and secondImageView gone.
        if (binding.firstLinearLayout.getVisibility() == VISIBLE) {
            binding.firstLinearLayout.setVisibility(GONE);
            binding.secondImageView.setVisibility(GONE);
            binding.firstTabImageView.setVisibility(VISIBLE);
            UiUtils.showKeyboard(binding.chatEditText);
        } else {
            binding.firstLinearLayout.setVisibility(VISIBLE);
            UiUtils.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showEmojiPanel();
                }
            }, 100);
            UiUtils.hideSoftInput(binding.chatEditText);
        }
    }

    /**
     * 聊天面板中 @
     */
    public void toggleFriendPanel() {
        // Opening the friend panel hides the keyboard and swaps thirdImageView for
        // secondTabImageView; closing does the reverse and shows the keyboard.
        if (binding.secondRelativeLayout.getVisibility() == VISIBLE) {
            binding.secondRelativeLayout.setVisibility(GONE);
            binding.thirdImageView.setVisibility(VISIBLE);
            binding.secondTabImageView.setVisibility(GONE);
            UiUtils.showKeyboard(binding.chatEditText);
        } else {
            binding.secondRelativeLayout.setVisibility(VISIBLE);
            binding.secondTabImageView.setVisibility(VISIBLE);
            binding.thirdImageView.setVisibility(GONE);
            UiUtils.hideSoftInput(binding.chatEditText);
        }
    }

    /**
     * 切换表情按钮
     */
    public void toggleEmojiButton() {
        // Exactly one of firstTabImageView and secondImageView is visible after each call. If
        // firstTabImageView was not VISIBLE, it becomes visible.
        if (binding.firstTabImageView.getVisibility() == VISIBLE) {
            binding.firstTabImageView.setVisibility(GONE);
            binding.secondImageView.setVisibility(VISIBLE);
        } else {
            binding.firstTabImageView.setVisibility(VISIBLE);
            binding.secondImageView.setVisibility(GONE);
        }
    }

    /**
     * 设置 tab
     * @param tabs tab list
     */
    public void setTabs(List<TabLayout.Tab> tabs) {
        // Existing tabs are removed first, then the list is added in order at indexes 0 to size-1;
        // a null list leaves the bar empty.
        binding.tabLayout.removeAllTabs();
        if (tabs != null) {
            for (int i = 0; i < tabs.size(); i++) {
                TabLayout.Tab tab = tabs.get(i);
                binding.tabLayout.addTab(tab, i);
            }
        }
    }

    /**
     * 绑定监听器
     */
    public void bindListeners() {
        //at
        binding.firstImageView.setOnClickListener(this::onAtButtonClick);
        //底部点击表情和at 切换
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        //点击 EditText
        binding.chatEditText.setOnClickListener(this::onInputClick);
        //发送
        binding.titleText.setOnClickListener(this::onSendClick);
        //收藏
        binding.topLayout.setOnClickListener(this::onFavClick);
        //转发
        binding.bottomLayout.setOnClickListener(this::onForwardClick );
        //点击表情切换
        binding.secondImageView.setOnClickListener(this::onEmojiButtonClick);
        //点击好友列表
        binding.thirdImageView.setOnClickListener(new OnClickListener() {
            // resetPanels closes firstLinearLayout first, so toggleFriendPanel acts only on the
            // friend panel's own visibility.
            @Override
            public void onClick(View v) {
                resetPanels();
                toggleFriendPanel();
            }
        });


        //点击@
        binding.firstTabImageView.setOnClickListener(this::onAtPanelButtonClick);
        //点击表情
        binding.secondTabImageView.setOnClickListener(new OnClickListener() {
            // Same behaviour as the thirdImageView handler: each click toggles the friend panel.
            @Override
            public void onClick(View v) {
                resetPanels();
                toggleFriendPanel();
            }
        });

        //文本输入变化
        binding.chatEditText.addTextChangedListener(textWatcher);
    }

    /**
     * on "At" part input clicking.
     * @param v clicking view
     */
    private void onAtButtonClick(View v) {
        // Removes input through handleBackspace, which passes the box to
        // EmojiEditor.deleteEmojiSpan.
        handleBackspace(binding.chatEditText);
    }

    /**
     * on message editText input clicking.
     * @param v input view
     */
    private void onInputClick(View v) {
        // Tapping the box closes both panels and raises the keyboard.
        resetPanels();
        hideFriendPanel();
        UiUtils.showKeyboard(binding.chatEditText);
    }

    /**
     * show "Emoji" panel
     */
    public void showEmojiPanel() {
        binding.firstLinearLayout.setVisibility(VISIBLE);
        binding.secondImageView.setVisibility(GONE);
        binding.firstTabImageView.setVisibility(VISIBLE);
    }

    /**
     * show "Friend List" panel
     */
    public void showFriendPanel() {
        binding.secondRelativeLayout.setVisibility(VISIBLE);
        binding.thirdImageView.setVisibility(GONE);
        binding.secondTabImageView.setVisibility(VISIBLE);
    }

    /**
     * on message send button clicking.
     * @param v sending button view(non-soft keyboard 'send')
     */
    private void onSendClick(View v) {
        // The trimmed text is sent; the input is not cleared here.
        if (sendListener != null) {
            sendListener.send(getUserInput());
        }
    }

    /**
     * on fav button clicking.
     * @param v fav button view
     */
    private void onFavClick(View v) {
        if (favListener != null) {
            favListener.onClick(v);
        }
    }

    /**
     * on forward button clicking.
     * @param v forward button view
     */
    private void onForwardClick(View v) {
        if (forwardListener != null) {
            forwardListener.onClick(v);
        }
    }

    /**
     * With firstLinearLayout open, toggleEmojiPanel closes it and shows firstTabImageView, then
     * toggleEmojiButton flips to secondImageView. With it closed, the panel opens,
     * toggleEmojiButton flips the icons, and 100 ms later showEmojiPanel leaves firstTabImageView
     * visible.
     */
    private void onEmojiButtonClick(View v) {
        hideFriendPanel();
        toggleEmojiPanel();
        toggleEmojiButton();
    }

    /**
     * Identical steps to onEmojiButtonClick, bound to firstTabImageView.
     */
    private void onAtPanelButtonClick(View v) {
        hideFriendPanel();
        toggleEmojiPanel();
        toggleEmojiButton();
    }

    /**
     * hook called after an '@' has been typed.
     * @param context content context
     */
    public void onAtTriggered(Context context) {}

    /**
     * Receives the raw text in a builder plus the input box and returns the text to show;
     * setInputPrefix and insertMention both write its result with setText.
     */
    public abstract SpannableStringBuilder applyInputPrefix(SpannableStringBuilder builder, EditText editText);


    /**
     * show "Bottom Tabs" panel
     */
    public void showBottomBar() {
        if(binding.thirdRelativeLayout.getVisibility() == GONE ){
            binding.thirdRelativeLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * hide "Bottom Tabs" panel
     */
    public void hideBottomBar() {
        // Hiding the tab bar also closes firstLinearLayout; nothing changes when the bar is not
        // VISIBLE.
        if(binding.thirdRelativeLayout.getVisibility() == VISIBLE ){
            binding.thirdRelativeLayout.setVisibility(GONE);
            binding.firstLinearLayout.setVisibility(GONE);
        }
    }

    /**
     * change to Dark mode & Light mode
     * @param on true = dark
     */
    public void setDarkMode(boolean on) {

        int color = StringUtils.getColor(on ?  R.color.color_181818 : R.color.color_ffe6e6e6);
        setBackgroundColor(color);
        // The view model was attached in init under the same non-null check, so nightMode is set
        // on the object the layout binds to.
        if(configBuilder!=null){
            //改变 layout 绑定的样式资源
            binding.getViewModel().nightMode.set(on);
        }else{
            L.e("configBuilder be null!");
        }

    }

    /**
     * get emoji button.
     * @return emoji button
     */
    public ImageView getBtnemoji() {
        return binding.secondImageView;
    }


    /**
     * get send button.
     * @return send button
     */
    public TextView getBtnsend() {
        return binding.titleText;
    }

    /**
     * get message input box.
     * @return message input box.
     */
    public EditText getEditText() {
        return binding.chatEditText;
    }

    /**
     * Detaches the panel's own input watcher (mentions and the send button's state), for hosts
     * that watch the input themselves.
     */
    public void removeLengthWatcher() {
        binding.chatEditText.removeTextChangedListener(textWatcher);
    }

    /**
     * get content input string after editText trimming.
     * @return content input string
     */
    public String getUserInput() {
        // Trimmed, so whitespace-only input yields an empty string.
        return binding.chatEditText.getText().toString().trim();
    }

    /**
     * Applies the same rule as afterTextChanged at once. When enabled, the button shows only if
     * the trimmed input is empty: "  " shows it and "hi" hides it. When disabled, the button is
     * always hidden.
     */
    public void setFavEnable(boolean enable){
        favEnable = enable;
        if(enable){
           // 文本为空才显示
            String inputStr = binding.chatEditText.getText().toString().trim();
            if(TextUtils.isEmpty(inputStr)){
                binding.topLayout.setVisibility(VISIBLE);
            }else{
                binding.topLayout.setVisibility(GONE);
            }

        }else{
            binding.topLayout.setVisibility(GONE);
        }
    }

    /**
     * Same rule as setFavEnable, applied to bottomLayout.
     */
    public void setForwardEnable(boolean enable){
        forwardEnable = enable;
        if(enable){
            // 文本为空才显示
            String inputStr = binding.chatEditText.getText().toString().trim();
            if(TextUtils.isEmpty(inputStr)){
                binding.bottomLayout.setVisibility(VISIBLE);
            }else{
                binding.bottomLayout.setVisibility(GONE);
            }
        }else{
            binding.bottomLayout.setVisibility(GONE);
        }
    }

    /**
     * 设置输入框 prefix
     */
    public void setInputPrefix(String prefix) {
        // The prefix goes through applyInputPrefix, and trackingInput is cleared so the watcher
        // skips '@' detection for the setText. The box is then focused with firstLinearLayout
        // closed, and the cursor lands at the length of the raw prefix string.
        SpannableStringBuilder prefixApplied = applyInputPrefix(new SpannableStringBuilder(prefix), binding.chatEditText);
        // avoid triggering at action listener
        trackingInput = false;
        binding.chatEditText.setText(prefixApplied);
        focusInput();
        binding.chatEditText.setSelection(prefix.length());
    }


    /**
     * 设置 收藏按钮 点击监听
     */
    public void setOnClickFavListener(View.OnClickListener l) {
        favListener = l;
    }

    /**
     * 设置 转发按钮 点击监听
     */
    public void setOnClickForwardListener(View.OnClickListener l) {
        forwardListener = l;
    }


    /**
     * 设置发送消息监听
     */
    public void setOnMessageSendListener(OnMessageSendListener l) {
        sendListener = l;
    }

    /**
     * 使用 '@' 来触发 '选择好友'功能
     * @param use setting
     */
    public void setUseFriendList(boolean use) {
        this.useFriendList = use;
    }

    /**
     * 发送消息回调
     */
    public interface OnMessageSendListener {
        void send(String message);
    }

    /**
     * 插入@
     * @param friendName String
     */
    public void insertMention(String friendName) {
        // Example: text "hi @" with the cursor at 4. Index 3 is '@', so it is deleted, leaving "hi
        // ". Then "@Name  " is inserted at 3, giving "hi @Name  " with the cursor at 10.
        binding.chatEditText.requestFocus();
        int fault = 1;
        int offset = binding.chatEditText.getSelectionStart() - fault;
        // Cursor positions 0 and 1 both check index 0, and the deletion itself still needs a
        // cursor past 0.
        int anchor = offset <= 0 ? 0 : offset;

        if (binding.chatEditText.getText().toString().length() > 0) {
            try {
                String contentStr = binding.chatEditText.getText().toString();
                String atSymbol = String.valueOf(contentStr.charAt(anchor));
                if (TextUtils.equals("@", atSymbol)) {
                    if (binding.chatEditText.getSelectionStart() > 0) {
                        binding.chatEditText.getEditableText().delete(
                                binding.chatEditText.getSelectionStart() - 1,
                                binding.chatEditText.getSelectionStart());
                    }
                }
            } catch (StringIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        String notificationStr = "@" + friendName + "  ";
        int position = binding.chatEditText.getSelectionStart();
        // Rebuilt from the plain String, so spans already in the box are not carried into the
        // builder handed to applyInputPrefix.
        SpannableStringBuilder sb = new SpannableStringBuilder(binding.chatEditText.getText().toString());
        sb.insert(position, notificationStr);
        SpannableStringBuilder finalName = applyInputPrefix(sb, binding.chatEditText);
        binding.chatEditText.setText(finalName);
        // set cursor at the last inserted friend str.
        int after = position + notificationStr.length() >= finalName.toString().length() ?
                finalName.toString().length() : (position + notificationStr.length());
        // The cursor goes after the inserted mention, clamped to the final length in case
        // applyInputPrefix returned shorter text.
        binding.chatEditText.setSelection(after);
    }

    /**
     * 清空输入
     */
    public void clearInput() {
        // Goes through the text watcher like any edit, so the send button hides and enabled
        // favourite/forward buttons reappear.
        binding.chatEditText.setText("");
    }

    /**
     * 焦点在 输入框 且准备拉起键盘
     */
    public void focusInput() {
        binding.chatEditText.requestFocus();
        binding.firstLinearLayout.setVisibility(GONE);
        UiUtils.showKeyboard(binding.chatEditText);

    }

    /**
     * 隐藏表情面板
     */
    public void hideAtPanel() {
        // Only hides firstLinearLayout; unlike resetPanels, it leaves the button icons as they
        // are.
        if (binding.firstLinearLayout.getVisibility() == VISIBLE) {
            binding.firstLinearLayout.setVisibility(GONE);
        }
    }

    /**
     * 重置底部面板
     */
    public void resetPanels() {
        // Closes firstLinearLayout and restores secondImageView as the visible button, the state
        // toggleEmojiButton flips from.
        binding.firstLinearLayout.setVisibility(GONE);
        binding.secondImageView.setVisibility(VISIBLE);
        binding.firstTabImageView.setVisibility(GONE);
    }

    public SFChatPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both EmojiPanelHost callbacks delegate to EmojiEditor with this panel as host.
     */
    @Override
    public boolean isEmoji(int codePoint) {
        return EmojiEditor.isEmojiCodePoint(this, codePoint);
    }

    @Override
    public void handleBackspace(EditText editText) {
        EmojiEditor.deleteEmojiSpan(this, editText);
    }


}
