/*
 * A non-cancelable confirmation dialog with fixed texts. Cancel only dismisses; confirm calls the
 * listener from setConfirmListener and then dismisses. Email, qq and phone are stored by setters
 * and returned by getters for the caller's use. This class never puts them into the layout.
 */
package com.sf.ui.my.novel.widget;

import android.content.Context;
import android.os.Bundle;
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
import com.calvitra.braberio.databinding.LayoutSignConfirmApplyDialogBinding;

import app.util3.StringUtils;

public class SignConfirmApplyDialog extends SfDialogFragment {
    public static final String TAG = SignConfirmApplyDialog.class.getSimpleName();
    private LayoutSignConfirmApplyDialogBinding binding;
    private Context context;
    /**
     * These three values are only stored and returned. No method here reads them to display
     * anything.
     */
    private String email;
    private String qq;
    private String phone;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.library_dialog_style);
        // Back and outside touches do not close the dialog; only the two buttons do.
        setCancelable(false);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_sign_confirm_apply_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTitle.setText(StringUtils.toDisplayText("申请确认"));
        binding.tvTip0.setText(StringUtils.toDisplayText("所填联系信息无误，确认申请成为签约作品"));
        binding.tvTip1.setText(StringUtils.toDisplayText("PS：提交后，我们的编辑将通过提交的信息与您联系"));
        binding.tvCancel.setText(StringUtils.toDisplayText("再想想"));
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // The listener runs before dismissal, so it can still read getEmail, getQq and getPhone
        // from this instance. The dialog is dismissed even when no listener was set.
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(confirmListener!=null){
                    confirmListener.onClick(v);
                }
                dismissAllowingStateLoss();
            }
        });
        initExtra();
    }

    private void initExtra() {

    }

    public String getEmail() {
        return email;
    }

    public String getQq() {
        return qq;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            // Removing this fragment first lets the same instance be shown again. Exceptions are
            // printed instead of thrown, so a failed show leaves nothing on screen.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postCurrentAlertState() {
        //do nothing
    }

    @Override
    public void postAlertEventDelayed() {
        //do nothing
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Null until setConfirmListener is called; confirm then only dismisses.
     */
    private View.OnClickListener confirmListener;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
