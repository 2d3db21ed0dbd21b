/*
 * A FrameLayout tab view that inflates its own binding and loads an icon into firstImageView
 * through a caller-supplied Glide request. It shows selection by toggling the selected state of
 * secondImageView.
 */
package com.calvitra.chatpanel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.chatpanel.databinding.SfCpCustomTabBinding;

import com.bumptech.glide.RequestBuilder;

import app.chatpanel.ChatBindingAdapters;

import app.util3.DeviceProfile;
import app.util3.StringUtils;

public class SFCPCustomTabView extends FrameLayout {
    private SfCpCustomTabBinding binding;
    private int viewStyle;

    public SFCPCustomTabView(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * Called from both constructors, so binding is set for every instance; the inflated layout is
     * attached to this view.
     */
    public void init() {
        //把 binding 对象和当前的 view 绑定起来。即 inflate 过程。
        binding = SfCpCustomTabBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * 选中的 tab
     */
    public void select() {
        binding.secondImageView.setSelected(true);
    }

    /**
     * 未选中的 tab
     */
    public void deselect() {
        binding.secondImageView.setSelected(false);
    }


    /**
     * 设置 customtab 中的 icon
     *
     * @param requestBuilder  RequestBuilder<Drawable> 类型的数据源
     */
    public void setTabData(RequestBuilder<Drawable> requestBuilder) {
        // The icon is forced to a square of the sf_px_60 dimension. On low-end devices encode
        // quality drops to 50 and the size multiplier to 0.5, otherwise they are 80 and 0.8. The
        // into call starts the load.
        int sPy60 = StringUtils.getDimensionPixelSize(R.dimen.sf_px_60);
        requestBuilder.override(sPy60, sPy60)
                .encodeQuality(DeviceProfile.isLowEnd() ? 50 : 80)
                .sizeMultiplier(DeviceProfile.isLowEnd() ? .5f : .8f)
                .into(binding.firstImageView);
    }

    /**
     * The style is stored and handed to the layout's style variable as a new ChatBindingAdapters.
     */
    public void setViewStyle(int style){
        this.viewStyle=style;
        if (binding!=null)
            binding.setStyle(new ChatBindingAdapters(viewStyle));
    }


    public SFCPCustomTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }
}
