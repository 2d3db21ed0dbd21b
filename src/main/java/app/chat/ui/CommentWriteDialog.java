/*
 * Shows a full-screen dialog for writing a book review with a title, a body and a score from 1 to
 * 10, chosen by tapping one of ten icons. The views are built in onCreate via initViews, and the
 * overridden findViewById searches the inflated rootView, so view lookups only work after that. A
 * score tap stores points and refreshes the icon colors and the label text together. Submit
 * validates the title, the body length and sign-in, then posts through
 * NovelCacheManager.addComment. It uses postLock to hold off a second post until the request
 * errors or completes, and the CommitSucceedListener hears the new comment id.
 */
package app.chat.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.NovelCacheManager;

import app.net.ApiResult;
import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.UiUtils;

/**
 * 评论输入框
 */

public class CommentWriteDialog extends Dialog implements View.OnClickListener {

    /**
     * Must be an Activity: the two-argument constructor casts it, and the host activity's window
     * and input service are used.
     */
    public Context context;
    private String bookId;
    public Activity activity;

    private View rootView;  //根视图
    public TextView cancelButton;
    public TextView submitButton;
    public LinearLayout rightSpacer;//确定按钮右边占位
    public EditText titleEdit;
    private LinearLayout maskView;
    public LinearLayout container;
    public LinearLayout pointLayout;
   public TextView expressText;
    public EditText contentEdit;

    private String content;
    private String title;
    private CommitSucceedListener commitListener;

    /**
     * Current score, 6 until an icon is tapped; it is shown on creation and sent with the comment.
     */
    private int points = 6;

    /**
     * Ten score icons; index i selects score i + 1.
     */
    public IconTextView[] pointViews = new IconTextView[10];
    public InputMethodManager inputMethodManager;
    /**
     * True means a post may start; it is cleared when a request is sent and set again on error or
     * completion.
     */
    private boolean postLock = true;


    /**
     * Returns true when the event lies outside a text view's window bounds; for null or other view
     * types it returns false. The bounds are exclusive, so with left 100 and width 200 an x of 100
     * or 300 counts as outside.
     */
    private boolean isTouchOutside(View v, MotionEvent event) {
        if (v == null) return false;
        if (v instanceof EditText || v instanceof TextView) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], right = left + v.getWidth(), bootom = top + v.getHeight();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bootom);
        }
        return false;
    }

    public interface CommitSucceedListener {
        void onCommitSucceed(int id);
    }


    /**
     * Leaves bookId null, so a submit ends in a NumberFormatException from Long.parseLong and no
     * request is sent.
     */
    public CommentWriteDialog(Context context) {
        this(context,null);
        UiUtils.init(context);
    }
    /**
     * The cast throws ClassCastException unless context is an Activity.
     */
    public CommentWriteDialog(Context context, String bookId) {
        super(context, android.R.style.Theme_NoTitleBar);
        UiUtils.init(context);
        this.context = context;
        this.bookId = bookId;
        this.activity = (Activity) context;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        // Dims what lies behind the dialog with semi-transparent black; the pan mode on the host
        // window shifts it so the focused field stays visible above the keyboard.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Inflated without a parent and kept in rootView, which the overridden findViewById
        // searches from here on.
        rootView = LayoutInflater.from(context).inflate(R.layout.bookcomment_add_box, null);
        maskView = (LinearLayout) rootView.findViewById(R.id.mask_view);

        setContentView(rootView);

        container = (LinearLayout) findViewById(R.id.llt_container);
        pointViews[0] = (IconTextView) findViewById(R.id.ivPoint1);
        pointViews[1] = (IconTextView) findViewById(R.id.ivPoint2);
        pointViews[2] = (IconTextView) findViewById(R.id.ivPoint3);
        pointViews[3] = (IconTextView) findViewById(R.id.ivPoint4);
        pointViews[4] = (IconTextView) findViewById(R.id.ivPoint5);
        pointViews[5] = (IconTextView) findViewById(R.id.ivPoint6);
        pointViews[6] = (IconTextView) findViewById(R.id.ivPoint7);
        pointViews[7] = (IconTextView) findViewById(R.id.ivPoint8);
        pointViews[8] = (IconTextView) findViewById(R.id.ivPoint9);
        pointViews[9] = (IconTextView) findViewById(R.id.ivPoint10);
        titleEdit = (EditText) findViewById(R.id.et_title);
        pointLayout = (LinearLayout) findViewById(R.id.point_layout);
        expressText = (TextView) findViewById(R.id.tv_express);
        contentEdit = (EditText) findViewById(R.id.et_content);


        // Shows the default score before any icon is tapped.
        updatePointViews(points);
        updateExpressText(points);

        cancelButton = (TextView) findViewById(com.sf.login.R.id.messageBoxBtn1);
        submitButton = (TextView) findViewById(com.sf.login.R.id.messageBoxBtn2);
        rightSpacer = (LinearLayout) findViewById(R.id.rightSpacer);
        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // i + 1 makes the first icon set score 1 and the tenth set score 10.
        int i = 0;
        for (IconTextView ivPoint : pointViews) {
            ivPoint.setOnClickListener(new PointClickListener(i + 1));
            i++;
        }
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        maskView.setOnClickListener(v -> onMaskClicked(v));
        titleEdit.setOnClickListener(v -> onTitleClicked(v));
        contentEdit.setOnClickListener(v -> onContentClicked(v));
    }

    private void onMaskClicked(View view) {
        hideKeyboard(view);
    }

    private void onTitleClicked(View view) {
        titleEdit.requestFocus();
        showKeyboard((EditText) view);
    }

    private void onContentClicked(View view) {
        contentEdit.requestFocus();
        showKeyboard((EditText) view);
    }


    /**
     * 隐藏软键盘
     *
     * @param view
     */
    public void hideKeyboard(View view) {
        UiUtils.hideSoftInput(view);
    }

    /**
     * 显示软键盘
     *
     * @param editText
     */
    public void showKeyboard(EditText editText) {
        UiUtils.showKeyboard(editText);
    }

    public EditText getTitleEdit() {
        return titleEdit;
    }

    /**
     * On success, optInt yields 0 when cmtId is absent, which skips the toast and listener but
     * still dismisses. On failure the server message is shown and the dialog stays open for
     * another try.
     */
    private void onCommitResult(ApiResult result) throws Exception {


        if (result.isSuccess()) {
            JSONObject jasonObject = (JSONObject) result.getData();
            int id = jasonObject.optInt("cmtId");
            if (id != 0) {
                ToastUtil.showSuccess(StringUtils.getString(com.calvitra.base.R.string.write_comment_success));
                if (commitListener != null) commitListener.onCommitSucceed(id);
            }
            dismiss();
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }


    }

    /**
     * Re-enables posting so the user can submit again after a failed request.
     */
    private void onCommitError(Throwable throwable) throws Exception {
        setPostLock(true);
        throwable.printStackTrace();
    }

    /**
     * Re-enables posting once the request finishes.
     */
    private void onCommitComplete() throws Exception {
        setPostLock(true);
    }




    /**
     * Colors icons below the score as filled and the rest unfilled. A score of 0 or less leaves
     * them unchanged, and one above 10 is clamped so all ten are filled. For the scores 1 to 10
     * used here, point * 10 % 10 is 0, so the icon at index point takes case 0. For score 6,
     * indices 0 to 5 are filled and 6 to 9 unfilled.
     */
    private void updatePointViews(int point) {
        if (point <= 0)
            return;

        int elevenPoint = point * 10 % 10;
        if (point > 10) {
            point = 10;
            elevenPoint = 0;

        }
        for (int i = 0; i < 10; i++) {
            if (i == point) {

                switch (elevenPoint) {
                    case 0:
                        pointViews[i].setTextColor(Color.parseColor("#D9D9D9"));
                        break;
                    case 1:
                        pointViews[i].setTextColor(Color.parseColor("#FF9900"));
                        break;
                    case 2:
                        pointViews[i].setTextColor(Color.parseColor("#FF9900"));
                        break;
                    case 3:
                        pointViews[i].setTextColor(Color.parseColor("#FF9900"));
                        break;
                    case 4:
                        pointViews[i].setTextColor(Color.parseColor("#FF9900"));
                        break;
                    case 5:
                        pointViews[i].setTextColor(Color.parseColor("#FF9900"));
                        break;
                    case 6:
                        pointViews[i].setTextColor(Color.parseColor("#FF9900"));
                        break;
                    case 7:
                        pointViews[i].setTextColor(Color.parseColor("#FF9900"));
                        break;
                    case 8:
                        pointViews[i].setTextColor(Color.parseColor("#FF9900"));
                        break;
                    case 9:
                        pointViews[i].setTextColor(Color.parseColor("#FF9900"));
                        break;
                }
            } else if (i < point) {
                pointViews[i].setTextColor(Color.parseColor("#FF9900"));
            } else {
                pointViews[i].setTextColor(Color.parseColor("#D9D9D9"));
            }
        }
    }


    /**
     * Holds the fixed score for one icon; a click stores it in points and refreshes the icons and
     * label together.
     */
    public class PointClickListener implements View.OnClickListener {
        public int point;

        public PointClickListener(int point) {
            this.point = point;
        }

        @Override
        public void onClick(View v) {
            CommentWriteDialog.this.points = point;
            updatePointViews(points);
            updateExpressText(points);

        }
    }

    /**
     * 按下时让标题框获取焦点，并根据当前焦点显示或隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before any child sees the press. The keyboard is hidden only when focus ends up
        // outside an EditText after the title's request; the body field gets focus back through
        // its own click handler.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            titleEdit.requestFocus();
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                showKeyboard( (EditText) v);
            } else {
                hideKeyboard(v);
            }
        }
        // The event is still passed on, so child views handle the press as usual.
        return super.dispatchTouchEvent(ev);
    }

    public boolean isPostLock() {
        return postLock;
    }

    public void setPostLock(boolean postLock) {
        this.postLock = postLock;
    }

    /**
     * Searches rootView, so calling it before onCreate has run throws NullPointerException.
     */
    @Override
    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.sf.login.R.id.messageBoxBtn1:
                dismiss();
                break;
            case com.sf.login.R.id.messageBoxBtn2:
                {
                    // Both fields are trimmed first, so a whitespace-only title fails the next
                    // check and the 140 limit counts trimmed characters.
                    this.content = contentEdit.getText().toString().trim();
                    this.title = titleEdit.getText().toString().trim();

                    if ("".equals(title) || TextUtils.isEmpty(title)) {
                        ToastUtil.showError(StringUtils.getString(com.calvitra.base.R.string.write_comment_title));
                        return;
                    }

                    // A body of 139 characters after trimming is rejected with a toast, and the
                    // dialog stays open.
                    if (content.length() < 140) {
                        ToastUtil.showError(StringUtils.getString(com.calvitra.base.R.string.write_content_count));
                        return;
                    }

                    // Checked after the text rules, so a signed-out user sees text errors first.
                    if (!AccountManager.getInstance().hasAccount()) {
                        ToastUtil.showError(StringUtils.getString(com.calvitra.base.R.string.login_frist));
                        return;
                    }

                    try {
                        // A tap while a request is pending returns silently.
                        if (!isPostLock()) {
                            return;
                        }
                        setPostLock(false);
                        // bookId is parsed before anything is sent; a null or non-numeric id
                        // throws NumberFormatException, which is handled below by restoring the
                        // lock. The request runs on the io scheduler and its callbacks run on the
                        // main thread.
                        NovelCacheManager.getInstance().addComment(Long.parseLong(bookId),
                                points, title, content)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(
                                        (result) -> this.onCommitResult(result),
                                        (throwable) -> this.onCommitError(throwable),
                                        () -> this.onCommitComplete()
                                );

                    } catch (NumberFormatException e) {
                        setPostLock(true);
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    public void setCommitSucceedListener(CommitSucceedListener commitSucceedListener) {
        this.commitListener = commitSucceedListener;
    }

    /**
     * Maps the score to one of five localized labels for the bands 1–2, 3–5, 6–7, 8 and 9–10; any
     * other value gets the 6–7 label.
     */
    public void updateExpressText(int point) {
        switch (point) {
            case 1:
            case 2:
                expressText.setText(StringUtils.localize("很差，完全是浪费时间"));
                break;
            case 3:
            case 4:
            case 5:
                expressText.setText(StringUtils.localize("平庸之作，不看也罢"));
                break;
            case 6:
            case 7:
                expressText.setText(StringUtils.localize("一般，不妨一看"));
                break;
            case 8:
                expressText.setText(StringUtils.localize("很好，公认的佳作"));
                break;
            case 9:
            case 10:
                expressText.setText(StringUtils.localize("很完美，绝对不容错过"));
                break;
            default:
                expressText.setText(StringUtils.localize("一般，不妨一看"));
                break;
        }
    }
}
