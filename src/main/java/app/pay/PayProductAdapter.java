/*
 * ListView adapter for recharge products, one row each with the product name, a price text and an
 * optional reward line. getView reuses rows through a ViewHolder kept in the view tag, takes the
 * product from getItem and builds the price with formatNumber when no money value is set; payType
 * from construction is only compared with 10 there.
 */
package app.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvitra.braberio.R;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import app.model3.RechargeProduct;

import app.util3.StringUtils;

public class PayProductAdapter extends BaseAdapter {

    private int payType;
    public List<RechargeProduct> items = new ArrayList<>();
    private Context context;

    public PayProductAdapter(Context ac, int payType) {
        context = ac;
        this.payType = payType;
    }


    /**
     * Default-locale format with at most one fraction digit, rounded half up and no grouping: 6.25
     * gives 6.3, 1000.0 gives 1000, and 12.04 gives 12.
     */
    public static String formatNumber(double price) {
        final NumberFormat instance = NumberFormat.getNumberInstance();
        instance.setMaximumFractionDigits(1);
        instance.setRoundingMode(RoundingMode.HALF_UP);
        instance.setGroupingUsed(false);
        return instance.format(price);
    }

    @Override
    public RechargeProduct getItem(int position) {
        RechargeProduct result;
        // Positions at or past the end give null instead of throwing, so getView leaves that row
        // unbound.
        if (position >= items.size()) {
            result = null;
        } else {
            result = items.get(position);
        }
        return result;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        int result = 0;
        if (items == null) {
            result = 0;
        } else {
            result = items.size();
        }
        return result;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RechargeProduct item = getItem(position);
        ViewHolder holder;
        // A new row is inflated and its three TextViews are cached in the tag; a recycled row gets
        // them back from the tag, which holds only when rows come from this method.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pay_product_item, null);
            holder = new ViewHolder();
            holder.fireMoneyCountView = convertView.findViewById(R.id.tv_firemoney_count);
            holder.priceView = convertView.findViewById(R.id.tv_price);
            holder.rewardView = convertView.findViewById(R.id.tv_reward);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (item != null) {
            String fireMoneyCount = item.getProductName();
            holder.fireMoneyCountView.setText(fireMoneyCount);
            String priceStr;

            if (10 == payType) {
                double price;
                // A cost money of 0 selects the cost amount formatted by formatNumber; any other
                // value is shown in its plain string form.
                if (0 == item.getCostMoney()) {
                    price = item.getCostAmount();
                    priceStr = formatNumber(price);
                } else {
                    priceStr = item.getCostMoney() + "";
                }

                holder.priceView.setText(StringUtils.toDisplayText(priceStr));

            } else {
                double price;
                if (0 == item.getCostMoney()) {
                    price = item.getCostAmount();
                    priceStr = formatNumber(price);

                } else {
                    priceStr = item.getCostMoney() + "";
                }
                holder.priceView.setText(StringUtils.toDisplayText(priceStr));
            }


            int promotion = item.getPromotion();
            // A positive promotion shows a reward line, e.g. 50 gives 送50火券; otherwise the line is
            // GONE and takes no space.
            if (promotion > 0) {
                String rewardStr = "送" + promotion + "火券";
                holder.rewardView.setText(StringUtils.toDisplayText(rewardStr));
                holder.rewardView.setVisibility(View.VISIBLE);
            } else {
                holder.rewardView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }


    public class ViewHolder {
        public TextView fireMoneyCountView;
        public TextView priceView;
        public TextView rewardView;

    }

}
