/*
 * Shows the details of a large fire-money reward. onCreate inflates the layout, creates the view
 * model and binds it, and only then copies the intent extras into that view model. The
 * page-statistics hooks report a fixed page name and key.
 */
package com.sf.ui.rewards;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.RewardFireMoneyDetailBinding;

import app.util3.StringUtils;

public class RewardFireMoneyDetailActivity extends BaseFragmentActivity {

    private RewardFireMoneyDetailViewModel viewModel;
    private RewardFireMoneyDetailBinding binding;

    /**
     * Missing int and long extras fall back to 0, while missing string extras stay null. With a
     * null novelName, String.format writes the text "null" into the title.
     */
    private void loadIntentData() {

        Intent intent = getIntent();
        int novelId = intent.getIntExtra("novelId", 0);
        int categoryId = intent.getIntExtra("categoryId", 0);
        String nickName = intent.getStringExtra("nickName");
        String userAvatarUrl = intent.getStringExtra("avatarUrl");
        String novelName = intent.getStringExtra("novelName");
        int fireMoney = intent.getIntExtra("fireMoney", 0);
        String novelCoverUrl = intent.getStringExtra("coverUrl");

        viewModel.setNovelId(novelId);
        viewModel.setCategoryId(categoryId);
        // The account id is stored as a long and used later to open that user's home page.
        viewModel.targetUserId = intent.getLongExtra("accountId", 0);
        viewModel.avatarUrl.set(userAvatarUrl);
        viewModel.nickName.set(StringUtils.formatText(nickName));
        // String concatenation turns the int amount into its decimal text, so 0 is shown when the
        // extra is absent.
        viewModel.fireMoneyText.set("" + fireMoney);
        viewModel.coverUrl.set(novelCoverUrl);
        viewModel.title.set(StringUtils.formatText(String.format("打赏《%s》", novelName)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.reward_fire_money_detail);
        viewModel = new RewardFireMoneyDetailViewModel();
        binding.setViewModel(viewModel);

        // Runs after the view model exists, because every line of loadIntentData writes into it.
        loadIntentData();
    }

    @Override
    public void onMobPause() {
        onPageStart("大额打赏详情页", "count_other_global_notice_detail");
    }

    @Override
    public void onMobResume() {
        onPageEnd("大额打赏详情页", "count_other_global_notice_detail");
    }

}
