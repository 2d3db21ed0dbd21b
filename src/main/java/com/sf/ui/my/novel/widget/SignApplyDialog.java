/*
 * A non-cancelable dialog for applying to sign a work. It judges eligibility from a JSONObject of
 * counts and shows either a checklist of conditions or a contact form. The caller sets the data,
 * brabeRio and the apply listener before the view is created, because onViewCreated reads them
 * once. When every check passes, the dialog switches to the form and loads the author's saved
 * contact details into it asynchronously. Submitting checks that email, qq and phone are
 * non-empty, hands them to the listener, and dismisses.
 */
package com.sf.ui.my.novel.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sf.ui.base.SfDialogFragment;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutSignApplyDialogBinding;

import app.model2.AuthorProfile;

import org.json.JSONObject;

import app.reader.AccountManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.functions.Consumer;

public class SignApplyDialog extends SfDialogFragment {
    public static final String TAG = SignApplyDialog.class.getSimpleName();
    private LayoutSignApplyDialogBinding binding;
    private Context context;
    /**
     * Null until setQualificationData is called. While it is null, refreshQualification changes
     * nothing, so neither page is set up by this class.
     */
    private JSONObject qualificationData;
    private OnApplyListener applyListener;
    /**
     * Holds the author-info subscription so onDestroy can dispose it, which stops the callback
     * from writing into the binding after the dialog is gone.
     */
    private Disposable pendingRequest;
    /**
     * The %s slot takes a day count. onViewCreated puts "0" there as a placeholder, and
     * refreshQualification replaces it with updateDay from the data.
     */
    public final String titleFormat = "作品%s日内有更新";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Called only from the submit button, with trimmed values that have all been checked to be
     * non-empty.
     */
    public interface OnApplyListener {
        void onApply(View view, String email, String qq, String phone);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.library_dialog_style);
        // With cancelable off, back and outside touches do not close the dialog. It leaves only
        // through the close controls or a successful submit.
        setCancelable(false);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_sign_apply_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pendingRequest != null && !pendingRequest.isDisposed()) {
            pendingRequest.dispose();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTitle.setText(StringUtils.toDisplayText("签约申请"));
        binding.layoutInelligible.tvConditionTitle.setText(StringUtils.toDisplayText("签约条件"));
        binding.layoutInelligible.tvDesc.setText(StringUtils.toDisplayText("当前作品未满足签约条件，请满足条件后再继续操作"));
        // brabeRio is read only here, so setBrabeRio must be called before the view is created.
        if (brabeRio) {
            binding.layoutInelligible.tvCondition1.setText(StringUtils.toDisplayText("章节字数累计到达10000字以上"));
        } else {
            binding.layoutInelligible.tvCondition1.setText(StringUtils.toDisplayText("章节字数累计到达50000字以上"));
        }
        binding.layoutInelligible.tvCondition2.setText(StringUtils.toDisplayText("作品累计收藏到达200以上"));
        binding.layoutInelligible.tvCondition3.setText(StringUtils.toDisplayText(String.format(titleFormat, "0")));
        binding.layoutContact.tvContactTips.setText(StringUtils.toDisplayText("请确认您的以下联系方式无误，以便我们的编辑可以联系上您"));
        binding.layoutContact.tvContactTitle.setText(StringUtils.toDisplayText("联系方式"));
        binding.layoutContact.tvApply.setText(StringUtils.toDisplayText("提交申请"));
        // Listeners and eligibility are applied after the fixed texts. This order lets
        // refreshQualification overwrite the "0" placeholder in tvCondition3 on the checklist
        // page.
        bindClickListeners();
        refreshQualification();
        initExtra();
    }

    private void initExtra() {

    }

    /**
     * Chooses only the threshold shown for condition 1: 10000 when true, 50000 when false. The
     * actual check uses needCharCount from the data.
     */
    private boolean brabeRio = false;

    public void setBrabeRio(final boolean brabeRio) {
        this.brabeRio = brabeRio;
    }

    private void bindClickListeners() {
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        binding.layoutInelligible.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // With no listener set, submit does nothing at all. Fields are checked in the order email,
        // qq, phone. The first empty one shows an error toast and the dialog stays open.
        binding.layoutContact.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (applyListener != null) {
                    String email = binding.layoutContact.edEmail.getText().toString().trim();
                    String qq = binding.layoutContact.edQQ.getText().toString().trim();
                    String phone = binding.layoutContact.edPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(email)) {
                        ToastUtil.showToast(StringUtils.toDisplayText("请输入Email"), ToastUtil.ToastType.ERROR);
                    } else if (TextUtils.isEmpty(qq)) {
                        ToastUtil.showToast(StringUtils.toDisplayText("请输入QQ"), ToastUtil.ToastType.ERROR);
                    } else if (TextUtils.isEmpty(phone)) {
                        ToastUtil.showToast(StringUtils.toDisplayText("请输入电话"), ToastUtil.ToastType.ERROR);
                    } else {
                        applyListener.onApply(v, email, qq, phone);
                        dismissAllowingStateLoss();
                    }
                }
            }
        });
    }

    public void setApplyListener(OnApplyListener onClickApplyListener) {
        this.applyListener = onClickApplyListener;
    }

    public void setQualificationData(JSONObject data) {
        qualificationData = data;
    }

    /**
     * Missing keys read as 0 or false through optInt and optBoolean. Example: empty JSON gives 0
     * >= 0 for both count checks (pass), but isUpdate is false, so the checklist page is shown.
     * The method can be called again after new data is set to re-render.
     */
    public void refreshQualification() {
        if (qualificationData != null) {
            int charCount = qualificationData.optInt("charCount");
            int bookMarkNum = qualificationData.optInt("bookMarkNum");
            int needCharCount = qualificationData.optInt("needCharCount");
            int needBookMarkNum = qualificationData.optInt("needBookMarkNum");
            boolean isUpdate = qualificationData.optBoolean("isUpdate");
            int updateDay = qualificationData.optInt("updateDay");

            // Example: charCount 8000 with needCharCount 10000 gives false, so condition 1 shows
            // the unmet background and icon.
            boolean chapterCheck = charCount >= needCharCount;
            boolean collectCheck = bookMarkNum >= needBookMarkNum;
            boolean updateCheck = isUpdate;
            if (chapterCheck && collectCheck && updateCheck) {
                // Child 1 is the contact form. The close icon is visible only on this page; on the
                // checklist page the tvClose button is the way out.
                binding.viewSwitcher.setDisplayedChild(1);
                binding.imgClose.setVisibility(View.VISIBLE);
                // Results are observed on the main thread because accept writes into the
                // EditTexts. Errors are only printed, leaving the fields as they were.
                pendingRequest = AccountManager.getInstance().getAuthorInfoAsync()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<AuthorProfile>() {
                            @Override
                            public void accept(AuthorProfile protoResult) throws Exception {
                                if (protoResult != null) {
                                    binding.layoutContact.edQQ.setText(StringUtils.toDisplayText(protoResult.getImQQ()));
                                    binding.layoutContact.edEmail.setText(StringUtils.toDisplayText(protoResult.getEmail()));
                                    binding.layoutContact.edPhone.setText(StringUtils.toDisplayText(protoResult.getPhoneNum()));
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        });
            } else {
                binding.viewSwitcher.setDisplayedChild(0);
                binding.imgClose.setVisibility(View.INVISIBLE);
                if (chapterCheck) {
                    binding.layoutInelligible.layoutCondition1.setBackground(StringUtils.getDrawable(R.drawable.shape_d5edff_round_20));
                    binding.layoutInelligible.img1.setImageDrawable(StringUtils.getDrawable(R.drawable.ic_checked_blue));
                } else {
                    binding.layoutInelligible.layoutCondition1.setBackground(StringUtils.getDrawable(R.drawable.shape_fff0ee_round_20));
                    binding.layoutInelligible.img1.setImageDrawable(StringUtils.getDrawable(R.drawable.ic_not_get));
                }
                if (collectCheck) {
                    binding.layoutInelligible.layoutCondition2.setBackground(StringUtils.getDrawable(R.drawable.shape_d5edff_round_20));
                    binding.layoutInelligible.img2.setImageDrawable(StringUtils.getDrawable(R.drawable.ic_checked_blue));
                } else {
                    binding.layoutInelligible.layoutCondition2.setBackground(StringUtils.getDrawable(R.drawable.shape_fff0ee_round_20));
                    binding.layoutInelligible.img2.setImageDrawable(StringUtils.getDrawable(R.drawable.ic_not_get));
                }
                // Bookmark progress, e.g. 150 against a need of 200, sets the bar to 150 of 200
                // and the label to "150/200". The character count has no progress bar here.
                binding.layoutInelligible.progressBar1.setMax(needBookMarkNum);
                binding.layoutInelligible.progressBar1.setProgress(bookMarkNum);
                binding.layoutInelligible.tvProgress1.setText(StringUtils.toDisplayText(bookMarkNum + "/" + needBookMarkNum));

                if (updateCheck) {
                    binding.layoutInelligible.layoutCondition3.setBackground(StringUtils.getDrawable(R.drawable.shape_d5edff_round_20));
                    binding.layoutInelligible.img3.setImageDrawable(StringUtils.getDrawable(R.drawable.ic_checked_blue));
                } else {
                    binding.layoutInelligible.layoutCondition3.setBackground(StringUtils.getDrawable(R.drawable.shape_fff0ee_round_20));
                    binding.layoutInelligible.img3.setImageDrawable(StringUtils.getDrawable(R.drawable.ic_not_get));
                }
                // Example: an updateDay of 7 fills the format's %s slot with "7".
                binding.layoutInelligible.tvCondition3.setText(StringUtils.toDisplayText(String.format(titleFormat, String.valueOf(updateDay))));
                // The update condition is pass or fail, so it is drawn as 0 or 1 out of 1.
                binding.layoutInelligible.progressBar2.setMax(1);
                binding.layoutInelligible.progressBar2.setProgress(updateCheck ? 1 : 0);
                binding.layoutInelligible.tvProgress2.setText(StringUtils.toDisplayText((updateCheck ? 1 : 0) + "/1"));
            }
        }
    }


    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            // Removing this fragment first lets show() add it again when the same instance is
            // shown twice. Any exception from either step is caught and printed, so show never
            // throws and the dialog may simply not appear.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty overrides of SfDialogFragment hooks, so this dialog does nothing for them.
     */
    @Override
    public void postCurrentAlertState() {
        //do nothing
    }

    @Override
    public void postAlertEventDelayed() {
        //do nothing
    }
}
