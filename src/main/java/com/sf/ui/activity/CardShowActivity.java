/*
 * Shows the game cards passed in the intent as a swipeable full-screen pager over a blurred
 * snapshot of the activity returned by ActivityTracker, with share and save buttons. onCreate
 * reads the card list and start index, builds one CardShowFragment per card into CardPagerAdapter,
 * and keeps the "n/total" counter and the owner-count tip in step with the selected page. The
 * share and save buttons pass the current page index through the static request methods into
 * permission flows that call shareImage or saveImage once they are allowed. The two background
 * bitmaps are kept in fields so that onDestroy can recycle them. A load signal with code 0 from
 * the view model closes the screen.
 */
package com.sf.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sf.bean.CardShowMainViewModel;
import com.sf.bean.GameCards;
import com.sf.ui.CardZoomOutPageTransformer;
import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.R;
import com.calvitra.base.databinding.SfActivityCardShowBinding;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

import app.reader.SdkVersions;
import app.reader.PermissionNames;
import app.reader.ShareManager;
import app.reader.CardInfo;

import app.share.ShareDialogBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.PermissionHelper;
import app.ui2.LoadSignal;
import app.ui2.BlurTransformation;
import app.ui2.ActivityTracker;
import app.ui2.PermissionDialog;

import app.util3.BitmapUtils;
import app.util3.StringUtils;
import app.util3.MediaStoreUtils;
import app.util3.ToastUtil;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class CardShowActivity extends SfBaseFragmentActivity {
    
    private SfActivityCardShowBinding binding;
    private CardShowMainViewModel viewModel;
    /**
     * Null when the intent has no "data" extra; the counter, save and share paths each check for
     * this before use.
     */
    private ArrayList<GameCards> cards;
    private int startPosition = 0;
    private CardPagerAdapter pagerAdapter;
    /**
     * Set to this in onCreate after loadBlurBackground has run, and used later by the Glide and
     * RxPermissions callbacks.
     */
    private Activity activity;
    private Bitmap scaledBitmap;//缩小后的图片
    /**
     * Full-size snapshot of the tracked activity's decor view, from which scaledBitmap is made.
     */
    private Bitmap blurBitmap;//原始图片
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before loadBlurBackground runs, because that method loads its
        // result into binding.imgBg.
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_card_show);
        // -1 is WindowManager.LayoutParams.MATCH_PARENT for both width and height.
        getWindow().setLayout(-1,-1);//宽高铺满
        cards = getIntent().getParcelableArrayListExtra("data");
        startPosition = getIntent().getIntExtra("position", 0);
        // Uses its own local activity from ActivityTracker, not the activity field, which is still
        // unset at this point.
        loadBlurBackground();
        activity = this;
        viewModel = new CardShowMainViewModel();
        binding.setViewModel(viewModel);
        pagerAdapter = new CardPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setOffscreenPageLimit(2);//缓存两个界面
        int pageMargin = (int) this.getResources().getDimension(R.dimen.sf_px_42);
        binding.viewPager.setPageMargin(pageMargin);
        binding.viewPager.setAdapter(pagerAdapter);
        // false keeps the normal child drawing order while CardZoomOutPageTransformer animates
        // each page.
        binding.viewPager.setPageTransformer(false,new CardZoomOutPageTransformer());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            
            @Override
            public void onPageSelected(final int position) {
                updateCounter(position);
                int ownedCardNum = 0;
                try {
                    // Any exception here, such as a missing expand object, is printed and leaves
                    // the count at 0.
                    ownedCardNum = cards.get(position).getExpand().ownerNum;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Counts above 1000 are capped in the text: 1500 shows "1000+", while exactly 1000
                // shows "1000".
                binding.tvTips.setText(StringUtils.toText("已有 "+(ownedCardNum>1000?"1000+":ownedCardNum)+" 人拥有该卡"));
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With a null or empty list no fragments are added, so the pager stays empty and the
        // counter and tip keep their layout values.
        if(cards != null && !cards.isEmpty()) {
            int ownedCardNum = 0;
            try {
                // The tip and counter are first filled for card 0; a later page selection replaces
                // them through the listener above.
                ownedCardNum = cards.get(0).getExpand().ownerNum;
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.tvTips.setText(StringUtils.toText("已有 "+(ownedCardNum>1000?"1000+":ownedCardNum)+" 人拥有该卡"));
            ArrayList<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < cards.size(); i++) {
                // Each fragment gets its own card as an argument, so the pages line up one-to-one
                // with the indexes of cards.
                fragments.add(CardShowFragment.newInstance(cards.get(i)));
            }
            pagerAdapter.setFragments(fragments);
            updateCounter(0);
            // A start index at or beyond the list size is ignored and the pager stays on card 0.
            if(startPosition < cards.size()) {
                binding.viewPager.setCurrentItem(startPosition);
            }
        }
        
        
        binding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read at click time, so it always refers to the page currently
                // shown.
                requestShare(CardShowActivity.this,binding.viewPager.getCurrentItem());
            }
        });
        binding.imgSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                requestSave(CardShowActivity.this,binding.viewPager.getCurrentItem());
            }
        });
        
        // Errors from the signal stream are only printed, and its completion is ignored.
        viewModel.loadSignal().observeOn(AndroidSchedulers.mainThread()).subscribe(loadSignal -> onLoadResult(loadSignal), Throwable::printStackTrace, () -> {
        });
    }
    
    /**
     * 加载结果响应器
     *
     * @param loadSignal 结果
     * @throws Exception
     */
    private void onLoadResult(LoadSignal loadSignal) throws Exception {
        // Only code 0 closes the activity; every other code is ignored.
        if(loadSignal.getCode() == 0) {
            finish();
        }
    }
    
    /**
     * 分享项目选择监听
     */
    private void onShareItemSelected(CardInfo card, int platform) {
        ShareManager.getInstance().share(this, card, platform);
    }
    
    /**
     * 更新顶部标题计数
     */
    private void updateCounter(int position) {
        if(binding == null || cards == null) return;
        StringBuffer buffer = new StringBuffer();
        // For example, position 2 in a list of 5 cards gives "3/5", because position counts from
        // 0.
        buffer.append(position+1).append("/").append(cards.size());
        binding.tvTotal.setText(buffer.toString());
    }
    
    /**
     * 保存图片
     * @param position
     */
    private void saveImage(int position) {
        // Only a null or empty list is checked; position is assumed to be a valid index into
        // cards.
        if (cards == null || cards.isEmpty()) {
            return;
        }
        GameCards gameCards = cards.get(position);
        String url = gameCards.getImage();
        // Glide downloads the full image as a Bitmap without blocking, and the result reaches the
        // callbacks below.
        Glide.with(activity).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                if (resource != null && !resource.isRecycled()) {
                    // A null result from saveBitmapLegacy means the save failed, so the error
                    // toast is shown and nothing more is done.
                    if (MediaStoreUtils.saveBitmapLegacy(activity,resource) == null) {
                        ToastUtil.showErrorRes(R.string.view_image_tips_2);
                        return;
                    }
                    // On Android Q and later, no success toast is shown from this method.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        ToastUtil.showSuccessRes(R.string.view_image_tips_3);
                    }
                }
            }
    
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failed download shows the same error message as a failed save.
                ToastUtil.showErrorRes(R.string.view_image_tips_2);
            }
        });
    }
    
    /**
     * Serves pages from a list of prebuilt fragments; the whole list is replaced at once through
     * setFragments.
     */
    public static class CardPagerAdapter extends FragmentStatePagerAdapter {
        
        /**
         * Starts empty, so getCount returns 0 until setFragments is called.
         */
        private ArrayList<Fragment> fragments = new ArrayList<>();
        
        public CardPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }
        
        public void setFragments(ArrayList<Fragment> data) {
            // Keeps the caller's list as its own; notifyDataSetChanged makes the ViewPager ask
            // again for the count and the pages.
            fragments = data;
            notifyDataSetChanged();
        }
        
        @Override
        public int getCount() {
            return fragments.size();
        }
        
        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
    
    public void shareImage(int position) {
        if (cards == null || cards.isEmpty()) {
            return;
        }
        GameCards gameCards = cards.get(position);
        String imagePath = gameCards.getImage();
        String title = StringUtils.toText("分享图片");
        CardInfo card = new CardInfo();
        card.setTitle(title);
        // The image URL is placed in both the subtitle and the description of the share target.
        card.setSubtitle(imagePath);
        card.setDescription(imagePath);
        card.setSelected(true);
        ShareDialogBuilder builder = new ShareDialogBuilder(this);
        // 分享平台编号
        builder.setPlatforms(ShareManager.WECHAT, ShareManager.QQ, ShareManager.QZONE, ShareManager.SINA, ShareManager.WECHAT_MOMENTS, ShareManager.FACEBOOK, ShareManager.WECHAT_FAVORITE).setShareTarget(card).setItemClickListener((card1, platform) -> {
            onShareItemSelected(card1, platform);
        }).show();
        
        
    }
    
    /**
     * 请求分享权限
     * @param activity
     * @param position 分享角标
     */
    public static void requestShare(CardShowActivity activity,int position) {
        // Static entry point for the click listener; it only forwards to the instance's permission
        // flow.
        activity.requestSharePermission(position);
    }
    
    /**
     * 请求保存权限
     * @param activity
     * @param position 保存角标
     */
    public static void requestSave(CardShowActivity activity,int position) {
        activity.requestSavePermission(position);
    }
    
    private void requestSavePermission(int position) {
        // On Android 13 or later, saving starts at once with no explanation dialog or permission
        // request.
        if(SdkVersions.isAndroid13OrLater()) {
            saveImage(position);
        } else {
            // Below Android 13, an explanation dialog comes first, and the system request is made
            // only after the user confirms it.
            showPermissionDescDialog(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionDialog.PermissionCallback() {
                @Override
                public void clickConfirm(Dialog dialog) {
                    // RxPermissions emits true when the permission is granted; the dialog is
                    // dismissed in both cases, and a refusal leads to PermissionHelper's storage
                    // prompt.
                    new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(result -> {
                        if(dialog != null) {
                            dialog.dismiss();
                        }
                        if(result) {
                            saveImage(position);
                        } else {
                            PermissionHelper.requestStoragePermission(activity);
                        }
                    }, Throwable::printStackTrace);
                }
                
                @Override
                public void showRequestPermissionFail(Activity activity) {
                    PermissionHelper.requestStoragePermission(activity);
                }
            });
        }
    }
    
    private void requestSharePermission(int position) {
        // Unlike saving, sharing always shows the explanation dialog, whatever the Android
        // version.
        showPermissionDescDialog(PermissionNames.IMAGE_PERMISSION, new PermissionDialog.PermissionCallback() {
            @Override
            public void clickConfirm(Dialog dialog) {
                new RxPermissions(activity).request(PermissionNames.IMAGE_PERMISSION).subscribe(result -> {
                    if(dialog != null) {
                        dialog.dismiss();
                    }
                    if(result) {
                        shareImage(position);
                    } else {
                        PermissionHelper.requestStoragePermission(activity);
                    }
                }, Throwable::printStackTrace, () -> {
                });
            }
            
            @Override
            public void showRequestPermissionFail(Activity activity) {
                PermissionHelper.requestStoragePermission(activity);
            }
        });
    }
    
    private void loadBlurBackground() {
        // Snapshots the decor view of whichever activity ActivityTracker returns; if there is no
        // activity or window, the background is left as it is.
        Activity activity = ActivityTracker.getInstance().getActivity();
        if(activity != null) {
            Window window = activity.getWindow();
            if(window != null) {
                blurBitmap = BitmapUtils.drawViewToBitmap(window.getDecorView());
                if(blurBitmap!=null){
                    // Each side is cut to one eighth with integer division, so a 1080x2400
                    // snapshot becomes 135x300 before the radius-20 blur is applied.
                    scaledBitmap = Bitmap.createScaledBitmap(blurBitmap, blurBitmap.getWidth() / 8, blurBitmap.getHeight() / 8, false);
                    if(scaledBitmap != null){
                        Glide.with(this)
                                .load(scaledBitmap)
                                .transform(new BlurTransformation(this,20))
                                .into(binding.imgBg);
                    }
                }
               
            }
        }
    }
   
    @Override
    public void onDestroy() {
        super.onDestroy();
      
        // Both bitmaps are recycled after super.onDestroy, and only when they have not already
        // been recycled.
        if (blurBitmap != null) {
            if (!blurBitmap.isRecycled()) {
                blurBitmap.recycle();
            }
        }
        if (scaledBitmap != null) {
            if (!scaledBitmap.isRecycled()) {
                scaledBitmap.recycle();
            }
        }
    }
}
