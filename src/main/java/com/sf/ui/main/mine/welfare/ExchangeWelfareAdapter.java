/*
 * Binds welfare store items to rows that show an exchange button and a collapsible condition text.
 * bindItem refreshes each item's affordability from the account wallet before binding, enables the
 * button from that result and forwards clicks to the ExchangeListener with the item's id and
 * model. Expansion state lives in ExchangeWelfareItemViewModel, not in the view, so each bind
 * restores the arrow rotation and text height. The click handler turns the arrow first and applies
 * the new height when the animation ends.
 */
package com.sf.ui.main.mine.welfare;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sf.login.R;
import com.sf.model.WelfareStoreitems;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.databinding.ItemWelfareExchangeLayoutBinding;

import app.util3.StringUtils;
import app.util3.PaintUtils;

/**
 * 兑换福利列表适配器
 */
public class ExchangeWelfareAdapter
        extends BaseBindingRecyclerViewAdapter<ExchangeWelfareItemViewModel, ItemWelfareExchangeLayoutBinding> {

    /**
     * Receives exchange clicks; while it is null, taps on the action button do nothing.
     */
    private ExchangeListener listener;

    public ExchangeWelfareAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return com.calvitra.braberio.R.layout.item_welfare_exchange_layout;
    }

    @Override
    public void bindItem(ItemWelfareExchangeLayoutBinding binding, ExchangeWelfareItemViewModel item,
            int position) {
        // Runs before setViewModel and setEnabled so both see the current wallet balance rather
        // than the one from an earlier bind.
        item.refreshCanExchange();
        binding.setViewModel(item);
        binding.actionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onExchange(item.getId(), item.getItem());
                }
            }
        });
        binding.actionBtn.setEnabled(item.canExchange.get());
        // Decided once per bind; the click handler below captures the result, so a row whose
        // description fits ignores taps on the condition area.
        final boolean hideExpand = updateExpandButton(binding.expandBtn, item, binding.exchangeCondition);
        // A recycled view may keep another row's state, so match the arrow and height to this item.
        binding.expandBtn.setRotation(item.isExpanded() ? 180f : 0f);
        ViewGroup.LayoutParams conditionParams = binding.exchangeCondition.getLayoutParams();
        conditionParams.height = item.isExpanded() ? ViewGroup.LayoutParams.WRAP_CONTENT
                : StringUtils.getDimen(R.dimen.sf_px_30);
        binding.exchangeCondition.setLayoutParams(conditionParams);
        binding.conditionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hideExpand) {
                    return;
                }
                // Disabled until the animation ends so a second tap cannot flip the flag again
                // while the arrow is still turning.
                binding.conditionLayout.setEnabled(false);
                // The flag is flipped first, and both the branch below and onAnimationEnd read the
                // new value. For example, a collapsed row becomes expanded, so the arrow turns
                // from 0 to 180 degrees and the text then gets WRAP_CONTENT height.
                item.setExpanded(!item.isExpanded());
                ObjectAnimator animator;
                if (item.isExpanded()) {
                    animator = ObjectAnimator.ofFloat(binding.expandBtn, "rotation",
                            0f,
                            180f);
                } else {
                    animator = ObjectAnimator.ofFloat(binding.expandBtn, "rotation",
                            180f,
                            0);
                }
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The height changes only after the 500 ms rotation, so the text opens or
                        // closes at the end rather than growing with the arrow.
                        ViewGroup.LayoutParams layoutParams = binding.exchangeCondition.getLayoutParams();
                        layoutParams.height = item.isExpanded() ? ViewGroup.LayoutParams.WRAP_CONTENT
                                : StringUtils.getDimen(R.dimen.sf_px_30);
                        binding.exchangeCondition.setLayoutParams(layoutParams);
                        binding.conditionLayout.setEnabled(true);
                    }
                });

                animator.setDuration(500);
                animator.start();
            }
        });
    }

    /**
     * 描述在可用宽度内放得下时隐藏展开按钮，返回是否已隐藏
     */
    private boolean updateExpandButton(ImageView expandBtn, ExchangeWelfareItemViewModel item,
            TextView textView) {
        // The space left is SfReaderApplication.shortSide minus the sf_px_150 margin and the two
        // indicator dimens.
        final int MARGIN = StringUtils.getDimen(R.dimen.sf_px_150);
        final int IND_SIZE = StringUtils.getDimen(R.dimen.sf_px_20) + StringUtils.getDimen(R.dimen.sf_px_34);
        final int available = SfReaderApplication.shortSide - MARGIN - IND_SIZE;
        // The text width is estimated as one character width times the description length. For
        // example, 20 px per character and 30 characters give 600 px; if that is below available,
        // the arrow becomes GONE and true is returned.
        if (PaintUtils.getCharWidth(textView.getPaint()) * item.getItem().description.length() < available) {
            expandBtn.setVisibility(View.GONE);
            return true;
        } else {
            expandBtn.setVisibility(View.VISIBLE);
            return false;
        }
    }

    public void setListener(ExchangeListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to carry out the exchange; id is the storeItemID that the view model
     * copied in its constructor.
     */
    public interface ExchangeListener {
        void onExchange(long id, WelfareStoreitems item);
    }
}
