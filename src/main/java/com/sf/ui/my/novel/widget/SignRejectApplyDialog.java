/*
 * Shows a dialog that cannot be cancelled, telling the user that a sign application was rejected,
 * with the reason and the number of days before they may apply again. Callers pass the day count
 * and the reason through the two setters before showing it. onViewCreated reads both fields once
 * to fill the texts, so setter calls made after the view exists do not change an open dialog. The
 * close text view is the only way out, and show removes this fragment from the manager before
 * adding it again.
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
import androidx.fragment.app.FragmentManager;

import com.sf.ui.base.SfDialogFragment;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutSignRejectApplyDialogBinding;

import app.util3.StringUtils;

public class SignRejectApplyDialog extends SfDialogFragment {
    /**
     * Public so callers can pass it as the tag argument of show.
     */
    public static final String TAG = SignRejectApplyDialog.class.getSimpleName();

    private Context context;
    private String rejectReason;
    private int signApplyDays;

    private LayoutSignRejectApplyDialogBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With setCancelable(false), the back button and taps outside the window do not dismiss
        // it, so tvClose must stay wired to a dismiss call.
        setStyle(STYLE_NO_TITLE, R.style.library_dialog_style);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_sign_reject_apply_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTitle.setText(StringUtils.toDisplayText("签约申请"));
        // The day count is joined into the second line of text; if setSignApplyDays was never
        // called, it reads 0.
        binding.tvDesc.setText(StringUtils.toDisplayText("当前作品因以下原因签约申请未通过\n" + signApplyDays + "天后可重新申请签约"));
        binding.tvRejectTitle.setText(StringUtils.toDisplayText("不通过原因"));
        // The reason goes through StringUtils.toDisplayText just as the fixed labels do.
        binding.tvRejectDesc.setText(StringUtils.toDisplayText(rejectReason));
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss lets the close tap dismiss the dialog even when the host has
                // already saved its instance state.
                dismissAllowingStateLoss();
            }
        });
        initViews();
    }

    public void setSignApplyDays(int signApplyDays) {
        this.signApplyDays = signApplyDays;
    }

    public void setSignApplyRejectReason(String signApplyRejectReason) {
        this.rejectReason = signApplyRejectReason;
    }


    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            // Removing first keeps show from adding the same instance a second time. An exception
            // from either step is printed and swallowed, so the caller sees no error and the
            // dialog simply does not appear.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postAlertEventDelayed() {

    }

    @Override
    public void postCurrentAlertState() {

    }

    private void initViews() {

    }
}
