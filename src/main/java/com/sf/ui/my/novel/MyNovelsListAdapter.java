/*
 * Binds the author's novel list rows. Each row loads its cover with Glide at a fixed size with
 * rounded corners, shows a VIP or signed badge from the sign status, and opens the novel's detail
 * page on tap. A tap also stores the apply status joined with the sign apply status under a
 * per-novel key. When mode is nonzero, a later bind compares the current joined value with the
 * stored one to decide whether to show a notice icon.
 */
package com.sf.ui.my.novel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfMyNovelListItemBinding;

import app.model2.NovelInfo;

import app.reader.AppSettingManager;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util3.AppNavigator;
import app.util3.StringUtils;

public class MyNovelsListAdapter extends BaseBindingRecyclerViewAdapter<MyNovelListItemViewModel, SfMyNovelListItemBinding> {

    // 为 0 时不检查签约申请状态的变化提示
    private int mode = 0;

    public MyNovelsListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(SfMyNovelListItemBinding binding, MyNovelListItemViewModel curViewModel, int curPosition) {

        final NovelInfo novel = curViewModel.getNovel();
        // Reset on every bind because rows are recycled. The mode 0 return below leaves it hidden.
        binding.signNoticeImg.setVisibility(View.GONE);
        binding.setViewModel(curViewModel);

        Glide.with(binding.novelImage)
                .load(novel != null? novel.getNovelCover() : R.drawable.default_main_cover)
                .override(StringUtils.dimenPx(com.sf.login.R.dimen.sf_px_214), StringUtils.dimenPx(com.sf.login.R.dimen.sf_px_270))
                .transform(new RoundedCorners(StringUtils.dimenPx(com.sf.login.R.dimen.sf_px_20)))
                .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.default_main_cover)
                .into(binding.novelImage);

        if (novel != null) {
            binding.novelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppNavigator.openBrabeRioInform(v.getContext(), novel.getNovelId());

                    // The stored value joins the two statuses, for example "X" with sign apply
                    // status 2 gives "X2". It becomes the baseline for later change detection.
                    String oldValue = novel.getApplyStatus() + novel.getSignApplyStatus();
                    String saveKey = "applystatus_cache_" + novel.getNovelId();
                    AppSettingManager.getInstance().putString(saveKey, oldValue);
                }
            });

            String signStatus = novel.getSignStatus();
            // Only "VIP" and "签约" show a badge, each with its own icon, and any other status hides
            // it.
            if (TextUtils.equals(signStatus, "VIP") || TextUtils.equals(signStatus, "签约")) {
                binding.novelStatusImg.setVisibility(View.VISIBLE);
                binding.novelStatusImg.setImageDrawable(StringUtils.getDrawable(TextUtils.equals(signStatus, "VIP") ? R.drawable.icon_my_novel_vip_status : R.drawable.icon_my_novel_sign_status));
            } else {
                binding.novelStatusImg.setVisibility(View.GONE);
            }

            if (mode == 0) {
            	return;
            }

            // The value is empty for novels never tapped, so those never show the notice.
            String cacheValue = AppSettingManager.getInstance().getString("applystatus_cache_" + novel.getNovelId(), "");
            if (!StringUtils.isEmpty(cacheValue)) {
                String applyStatus = novel.getApplyStatus() + novel.getSignApplyStatus();
                // The notice shows only when the joined status differs from the stored one, the
                // apply status is neither "审核中" nor "未申请", and the sign apply status is positive.
                if (!TextUtils.equals(applyStatus, cacheValue)) {
                    if (!TextUtils.equals(novel.getApplyStatus(), "审核中") && !TextUtils.equals(novel.getApplyStatus(), "未申请")) {
                        if (novel.getSignApplyStatus() > 0) {
                            binding.signNoticeImg.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int getLayoutId(int curItemViewType) {
        return R.layout.sf_my_novel_list_item;
    }
}
