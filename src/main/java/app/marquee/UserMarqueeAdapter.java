/*
 * Marquee adapter for user reward entries: bindItem takes the MarqueeItemViewModel at a position
 * and fills the inflated view with a circle-cropped avatar loaded through Glide, a user name and a
 * reward text. Glide loads with the Context given at construction.
 */
package app.marquee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvitra.base.R;
import com.calvitra.ui.marqueeview.MarqueeItemViewModel;
import com.calvitra.ui.marqueeview.XMarqueeView;

import com.bumptech.glide.Glide;

import app.util3.StringUtils;

public class UserMarqueeAdapter extends MarqueeAdapter<MarqueeItemViewModel> {

    private Context context;

    public UserMarqueeAdapter(Context context) {
        this.context = context;
    }

    private void bindUserView(View view, MarqueeItemViewModel item) {
        // A null item or view leaves the view as it was rather than failing.
        if (item == null || view == null) return;
        ImageView userHeadImg = view.findViewById(R.id.user_head_img);
        TextView userNameTv = view.findViewById(R.id.marquee_user_name_tv);
        TextView rewardTv = view.findViewById(R.id.marquee_reward_tv);
        //加载头像
        Glide.with(context)
                .load(item.getHeadImg())
                .circleCrop()
                .into(userHeadImg);
        //用户名
        userNameTv.setText(StringUtils.toDisplayText(item.getUserName()));
        //打赏事件
        rewardTv.setText(StringUtils.toDisplayText(item.getRewardText()));
    }


    @Override
    public View createView(XMarqueeView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_widget_marquee_view, null);
    }

    @Override
    public MarqueeItemViewModel bindItem(View parent, View view, int position) {
        // Throws if position is outside the current list; the item is returned so the caller gets
        // what was shown.
        MarqueeItemViewModel item = items.get(position);
        bindUserView(view, item);
        return item;
    }

}
