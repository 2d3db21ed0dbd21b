/*
 * A full-screen, non-cancelable tip dialog that shows a fixed title and a fixed multi-paragraph
 * explanation, with a single confirm button as the only control that closes it. The views are
 * inflated and looked up by id in onCreate. The confirm listener stored by setOnConfirmListener is
 * read at click time, and then the dialog dismisses itself.
 */
package app.braberio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.util3.StringUtils;
import app.util3.UiUtils;

import com.calvitra.braberio.R;

public class StorylineJumpTipDialog extends Dialog {

    private View rootView;
    private Context context;
    private TextView titleView, confirmView, descView;
    private View.OnClickListener confirmListener;

    public StorylineJumpTipDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
        UiUtils.init(context);
    }

    private void setupViews() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_storyline_jump_tip, null);
        setContentView(rootView);
        // Back presses and outside touches are ignored, so the user must press the confirm button.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        titleView = (TextView) rootView.findViewById(R.id.tvTitle);
        confirmView = (TextView) rootView.findViewById(R.id.tvOk);
        descView = (TextView) rootView.findViewById(R.id.storyline_jump_desc_text);
        titleView.setText(StringUtils.formatText("剧情跳转"));
        // The description is fixed text whose paragraphs are separated by double line breaks.
        descView.setText(StringUtils.formatText("分支功能的上线使我们新增了剧情跳转功能，请务必选择跳转类型才能使作品正常进行！" +
                "" +
                "\n\n剧情跳转是指设立的分支如何回归到主线剧情，我们在此设立了两种选择方案" +
                "" +
                "\n\n1.顺延跳转：既为分支剧情阅读结束后自动衔接当前的主线剧情进行播放，在没有任何选择时将会自动默认顺延跳转哦！" +
                "" +
                "\n\n2.指定跳转：即为可以指定该分支剧情跳转指对应的段落，作者大大只需要点击搜索段落关键字即可选择想跳转的段落，大大提高了创作的趣味性。"));

        confirmView.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Runs the optional listener before dismissing, so the listener sees the dialog still showing.
     */
    private void onConfirmClick(View view) {
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
        dismiss();
    }

    public void setOnConfirmListener(View.OnClickListener onClickConfirmListener) {
        this.confirmListener = onClickConfirmListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }
}
