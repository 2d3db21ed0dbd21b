/*
 * Shows a modal single-button notice about editing VIP chapters, styled for day or night reading.
 * In onCreate it inflates the shared tip layout and sets the title. It wires OK to an optional
 * caller callback followed by dismiss. It picks the container background and title colour from
 * ReaderStyleSettings.isNightMode().
 */
package app.braberio.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvitra.braberio.R;

import java.util.Objects;

import app.support.ReaderStyleSettings;
import app.support.ReaderStyleAlertDialog;
import app.util3.StringUtils;
import app.util3.UiUtils;

public class VipTipDialog extends ReaderStyleAlertDialog {
    private Context context;
    private View rootView;
    private TextView titleView;
    private TextView okView;
    private View.OnClickListener confirmListener;
    private RelativeLayout container;

    public VipTipDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
        UiUtils.init(context);
    }

    private void setupViews() {
        // This is a black backdrop that is about 60% opaque. The dialog cannot be closed by a back
        // press or an outside touch, only by the OK button.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0x99000000));
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_novel_vip_tip, null);
        setContentView(rootView);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        titleView = rootView.findViewById(R.id.tvTitle);
        okView = rootView.findViewById(R.id.tvOk);
        // The container id is taken from the com.sf.login resources, not the app's own R. If the
        // inflated layout lacks that id, container is null and setBackground below throws.
        container = rootView.findViewById(com.sf.login.R.id.layoutContainer);

        titleView.setText(StringUtils.localize("VIP作品章节的修改请联系\n专属责编进行处理~"));
        okView.setOnClickListener(this::onOkClick);
        // Night mode is read once while the views are built. Each branch sets a matching
        // background and title colour so the text stays readable on it.
        if (ReaderStyleSettings.isNightMode()) {
            container.setBackground(StringUtils.getDrawable(R.drawable.shape_353535_round_36));
            titleView.setTextColor(StringUtils.getColor(R.color.color_F5F6F5));
        } else {
            container.setBackground(StringUtils.getDrawable(com.sf.login.R.drawable.shape_dialog_library_bg));
            titleView.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
        }
    }

    /**
     * The caller's callback runs before dismiss. A null callback leaves OK as a plain close
     * button.
     */
    private void onOkClick(View view) {
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
        dismiss();
    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    @Override
    public void sendNightModeState() {

    }
}
