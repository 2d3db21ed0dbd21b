/*
 * List adapter that shows a row of selectable names for a payment type and maps the current
 * selection to a channel code. The constructor fills the names for type 3 or 5 and preselects the
 * first one. getView highlights the row equal to selectedName, and getChannelCode translates that
 * name into a code. The selection is the public selectedName field, so callers change it directly,
 * and views show the change when they are next bound.
 */
package ui.pay;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

import java.util.ArrayList;
import java.util.List;

import app.util3.StringUtils;

public class PayTypeAdapter extends BaseAdapter {

    /**
     * Public and filled once in the constructor; rows appear in insertion order.
     */
    public List<String> names = new ArrayList<String>();

    public String selectedName = "";

    private Context context;

    public int payType = 0;

    public PayTypeAdapter(Context activity, int type) {
        context = activity;
        payType = type;
        // Type 3 gets three names and type 5 gets eight; any other type leaves both the list and
        // selectedName empty, so getCount returns 0.
        if (payType == 3) {
            selectedName = "中国移动";
            names.add("中国移动");
            names.add("中国联通");
            names.add("中国电信");
        } else if (payType == 5) {
            selectedName = "盛大游戏";
            names.add("盛大游戏");
            names.add("巨人游戏");
            names.add("久游游戏");
            names.add("网易游戏");
            names.add("完美游戏");
            names.add("搜狐游戏");
            names.add("骏网一卡通");
            names.add("天宏一卡通");

        }
    }

    @Override
    public int getCount() {
        if (names == null) {
            return 0;
        }
        return names.size();
    }

    @Override
    public String getItem(int index) {
        // Positions past the end return null instead of throwing.
        if (index >= names.size()) {
            return null;
        }
        return names.get(index);
    }

    @Override
    public long getItemId(int index) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        String name = this.getItem(position);
        ViewHolder holder = null;
        // A recycled row already carries its ViewHolder as a tag, so the button lookup runs only
        // once per inflated row.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.pay_type_item, null);
            holder = new ViewHolder();
            holder.button = (SFTextView) view.findViewById(R.id.pay_type_btn);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // An exact string match decides which row is highlighted, whatever its position.
        if (TextUtils.equals(name, selectedName)) {
            holder.button.setTextColor(context.getResources().getColor(com.sf.sfutil.R.color.white));
            holder.button.setBackgroundResource(R.drawable.pay_type_checked_shape);
        } else {
            holder.button.setTextColor(context.getResources().getColor(R.color.font_gray));
            holder.button.setBackgroundResource(R.drawable.pay_type_normal_shape);
        }
        holder.button.setText(StringUtils.toDisplayText(name));
        return view;
    }

    public String getChannelCode() {
        // Fallback returned when payType is neither 3 nor 5, or when selectedName matches none of
        // that type's entries.
        String channel = "cmccard";
        if (payType == 3) {
            if (TextUtils.equals(selectedName, "中国移动")) {
                channel = "cmccard";
            } else if (TextUtils.equals(selectedName, "中国联通")) {
                channel = "unicomcard";
            } else if (TextUtils.equals(selectedName, "中国电信")) {
                channel = "telcard";
            }
        } else if (payType == 5) {
            if (TextUtils.equals(selectedName, "盛大游戏")) {
                channel = "sndacard";
            } else if (TextUtils.equals(selectedName, "巨人游戏")) {
                channel = "gaintcard";
            } else if (TextUtils.equals(selectedName, "久游游戏")) {
                channel = "jiuyoucard";
            } else if (TextUtils.equals(selectedName, "网易游戏")) {
                channel = "neteasecard";
            } else if (TextUtils.equals(selectedName, "完美游戏")) {
                channel = "wanmeicard";
            } else if (TextUtils.equals(selectedName, "搜狐游戏")) {
                channel = "sohucard";
            } else if (TextUtils.equals(selectedName, "骏网一卡通")) {
                // For example, payType 5 with the seventh name selected returns JUNNET.
                channel = "JUNNET";
            } else if (TextUtils.equals(selectedName, "天宏一卡通")) {
                channel = "TIANHONG";
            }
        }

        return channel;
    }

    /**
     * Caches the row's button so getView avoids repeated findViewById calls.
     */
    public class ViewHolder {
        public SFTextView button;
    }
}
