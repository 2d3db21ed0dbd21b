/*
 * Binds comment rows: the view model goes to the data binding, then the row's views are filled
 * directly from the BookComment2 that the item's loadReplies returns. That covers the avatar,
 * names, time, reply count, emoji-converted content, the isZhiDing label and a VIP badge.
 * refreshItems and updateFavCount walk the items and let each view model update itself.
 */
package com.sf.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.view.ui.VerifyImageView;
import com.sf.viewmodel.NovelCmtItemViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfNovelCmtItemBinding;

import app.reader.AccountManager;

import app.model3.BookComment2;

import app.util3.StringUtils;
import app.util3.DateUtils;
import app.util3.DensityUtils;
import app.util3.EmojiHelper;

public class NovelCmtRecyclerViewAdapter extends BaseBindingRecyclerViewAdapter<NovelCmtItemViewModel, SfNovelCmtItemBinding> {

    public NovelCmtRecyclerViewAdapter(Context context) {
        super(context);
    }

    /**
     * Spacing between rows: 10 dp converted to pixels for the screen density, e.g. 20 px at a
     * density of 2.
     */
    public int getItemSpacing() {
        return DensityUtils.dpToPx(SfReaderApplication.getInstance(),10);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_novel_cmt_item;
    }

    @Override
    public void bindItem(SfNovelCmtItemBinding binding, NovelCmtItemViewModel item, int position) {
        View root = binding.getRoot();
        root.findViewById(R.id.top_line);
        TextView tvZhiding =  root.findViewById(R.id.tv_zhiding);
        RelativeLayout llt_item =  root.findViewById(R.id.llt_item_cmts);
        VerifyImageView iconUser = root.findViewById(R.id.icon_user);
        TextView tvName = root.findViewById(R.id.textview_username);
        TextView tvRoleName = root.findViewById(R.id.role_name);
        ImageView imgVip = root.findViewById(R.id.imgVip);
        TextView tvCommitTime = root.findViewById(R.id.commit_time_1);
        TextView tvReplyNum = root.findViewById(R.id.comment_count);
        TextView tvContent= root.findViewById(R.id.tv_content);;

        binding.setViewModel(item);

        BookComment2 replies = item.loadReplies();
        // Both branches set visibility, so a recycled row never keeps the label from an earlier
        // comment.
        if (replies.isZhiDing()){
            tvZhiding.setVisibility(View.VISIBLE);
        }else {
            tvZhiding.setVisibility(View.GONE);
        }
        llt_item.setOnClickListener(item.onSelectClick);
        iconUser.setImageURI(replies.getAvatar());
        iconUser.setOnClickListener(item.onActionClick);
        tvRoleName.setText(StringUtils.toDisplayText(replies.getRoleName()));
        tvName.setText(StringUtils.toDisplayText(replies.getDisplayName()));
        tvCommitTime.setText(DateUtils.formatTime(replies.getCreateTime()));
        // The count is made a string here, because an int passed to setText would be taken as a
        // string resource id.
        tvReplyNum.setText(""+replies.getReplyNum());
        int extType = replies.getExtType();
        String content = StringUtils.toDisplayText(replies.getContent());

        tvContent.setText(EmojiHelper.convertEmojiWithExt(context,binding.tvContent, content, StringUtils.getDimension(com.sf.login.R.dimen.sf_px_40), extType));
        // Users whose level description is the ordinary-user label get no badge; any other level
        // shows the icon AccountManager maps to that level.
        if ("普通用户".equals(AccountManager.getVipLevelDescription(replies.getVipLevel()))){
            imgVip.setVisibility(View.GONE);
        }else {
            imgVip.setVisibility(View.VISIBLE);
            imgVip.setImageResource(AccountManager.getVipResId(replies.getVipLevel()));
        }
    }
    /**更新发布者用户信息*/
    public void refreshItems(){
        // Skips null items and leaves each view model to reload the account info it shows.
        for (int i=0;i<getItemCount();i++){
            NovelCmtItemViewModel item = getItem(i);
            if (item!=null) item.refreshAccountInfo();
        }
    }
    public void updateFavCount(final  long cmtId,int favCount){
        // Stops at the first view model whose updateFavCount returns true, leaving later items
        // unchecked.
        for (int i=0;i<getItemCount();i++) {
            NovelCmtItemViewModel item = getItem(i);
            if (item.updateFavCount(cmtId,favCount))
                break;
        }
    }
}
