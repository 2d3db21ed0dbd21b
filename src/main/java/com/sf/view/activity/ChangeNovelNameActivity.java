/*
 * Renames a novel after the user confirms. The activity reads novelId and riskId from its intent,
 * or from saved state, then takes the typed name. NameConfirmDialog asks for confirmation, and an
 * update is then sent through NovelRepository. Submit opens the dialog only for a non-empty
 * trimmed name, and the dialog's confirm listener checks the field again before calling
 * requestRename. The RxJava subscription shows a wait dialog when it subscribes and hides it on
 * result, error or completion. On success the activity closes; otherwise the server message is
 * shown inline, and onDestroy disposes any pending request.
 */
package com.sf.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pridevik.L;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityChangeNovelNameBinding;

import app.reader.NovelCacheManager;
import app.reader.NovelRepository;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;

import app.net.ApiResult;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.UiUtils;

public class ChangeNovelNameActivity extends BaseFragmentActivity {
    private SfActivityChangeNovelNameBinding binding;
    private NameConfirmDialog confirmDialog;

    private long novelId;
    private long riskId;

    private static final String nameHint = "请输入作品名称（30字内）";

    /**
     * On success it shows the toast and closes the screen. On failure, a non-empty server message
     * goes to tvError, and an empty one leaves the error line as it was.
     */
    private void onRenameResult(ApiResult result) throws Exception {
        dismissWaitDialog();
        if (result.isSuccess()) {
            ToastUtil.showError(StringUtils.localize("修改成功"));
            finish();
        } else {
            String errorTips = result.getMessage();
            if (!TextUtils.isEmpty(errorTips)) {
                showErrorTips(errorTips);
            }
        }
    }

    /**
     * The error is only logged and the wait dialog hidden, so the user sees no message and can
     * press submit again.
     */
    private void onRenameError(Throwable e) throws Exception {
        L.e(e.getLocalizedMessage());
        dismissWaitDialog();
    }

    private void onRenameComplete() throws Exception {
        dismissWaitDialog();
    }

    private void onRenameStart(Disposable disposable) throws Exception {
        showWaitDialog(getResources().getString(R.string.loading_text), false);
    }

    private void requestRename(String name) {
        // The fourth lambda runs on subscribe, so the wait dialog appears before the request goes
        // out. Result, error and completion each dismiss it. These callbacks run on the main
        // thread because renameNovel observes there.
        renameDisposable = renameNovel(novelId, riskId, name)
                .subscribe((result) -> onRenameResult(result), (e) -> onRenameError(e), () -> onRenameComplete(), (disposable -> onRenameStart(disposable)));
    }

    private void showErrorTips(String errorTips) {
        // Nothing in this class hides tvError again, so an error stays on screen until a later
        // error replaces it.
        binding.tvError.setText(StringUtils.localize(errorTips));
        binding.tvError.setVisibility(View.VISIBLE);
    }

    /**
     * The body sends fixed values for allowDown, finish and intro, together with riskId and the
     * new name. The map is copied into a LinkedHashMap for the repository call. It is observed on
     * the main thread so the callbacks can touch views.
     */
    public Observable<ApiResult> renameNovel(long novelId, long riskId, String name) {
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("allowDown", true);
        bodyMap.put("finish", true);
        bodyMap.put("intro", "");
        bodyMap.put("riskId", riskId);
        bodyMap.put("name", name);
        return NovelRepository.getInstance().updateNovelDetailMap(novelId, new LinkedHashMap<>(bodyMap)).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A full-screen, untitled dialog over a translucent backdrop. Because back and outside touches
     * cannot cancel it, the user must tap dismiss or confirm.
     */
    public static class NameConfirmDialog extends Dialog {

        private Context context;
        private View rootView;
        private TextView confirmText; // 文本
        private TextView dismissButton;
        private TextView confirmButton;

        /**
         * May stay null, in which case confirm only closes the dialog.
         */
        private View.OnClickListener confirmListener; // 点击确定按钮后回调

        public NameConfirmDialog(Context context) {
            super(context, android.R.style.Theme_NoTitleBar);
            this.context = context;
            UiUtils.init(context);
        }

        private void initViews() {
            // requireNonNull throws at once if the dialog has no window, rather than failing later
            // on a null.
            Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0x99000000));
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_change_novel_name_confirm, null);
            setContentView(rootView);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            confirmText = rootView.findViewById(R.id.tvConfirmText);
            dismissButton = rootView.findViewById(com.calvitra.base.R.id.tvDismiss);
            confirmButton = rootView.findViewById(com.sf.service.R.id.tvConfirm);

            confirmText.setText(StringUtils.localize("确定提交吗？提交后不可再修改"));

            dismissButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NameConfirmDialog.this.dismiss();
                }
            });

            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before dismiss, so the rename request starts while the
                    // dialog is still attached.
                    if (NameConfirmDialog.this.confirmListener != null) {
                        NameConfirmDialog.this.confirmListener.onClick(v);
                    }
                    NameConfirmDialog.this.dismiss();
                }
            });
        }

        public void setOnConfirmListener(View.OnClickListener listener) {
            this.confirmListener = listener;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Views are built in onCreate, when the dialog is first shown. The listener is read
            // only at click time, so it can be set before or after the views exist.
            initViews();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_change_novel_name);

        setupStatusBar();

        // Extras that are missing fall back to 0 for both ids.
        if (getIntent() != null) {
            novelId = getIntent().getLongExtra("novelId", 0);
            riskId = getIntent().getLongExtra("riskId", 0);
        } else {
            novelId = savedInstanceState.getLong("novelId");
            riskId = savedInstanceState.getLong("riskId");    
        }

        // One dialog is created per activity and reused. The isShowing check in the submit handler
        // keeps a second tap from showing it twice.
        confirmDialog = new NameConfirmDialog(this);

        binding.layoutTitle.titleText.setText(StringUtils.localize("作品改名"));
        binding.layoutTitle.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.edTitle.setHint(StringUtils.localize(nameHint));
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming turns a name of spaces only into an empty string, which is rejected
                // with the hint text as a toast.
                String inputStr = binding.edTitle.getText().toString().trim();
                if (TextUtils.isEmpty(inputStr)) {
                    ToastUtil.showError(StringUtils.localize(nameHint));
                    return;
                }
                if (null != confirmDialog && !confirmDialog.isShowing()) {
                    confirmDialog.show();
                }
            }
        });

        confirmDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field again when confirm is tapped, so the name sent is what the field
                // holds at that moment.
                String name = binding.edTitle.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    requestRename(name);
                }
            }
        });
    }

    /**
     * Held so onDestroy can cancel a rename request still in flight.
     */
    private Disposable renameDisposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (renameDisposable != null && !renameDisposable.isDisposed()) {
            renameDisposable.dispose();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the savedInstanceState branch of onCreate can restore both ids.
        outState.putLong("novelId", novelId);
        outState.putLong("riskId", riskId);
    }
}
