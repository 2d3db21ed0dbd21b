/*
 * Binds pay product item view models into grid cells of one span each and turns a tap on an item
 * into a payment through the shared view model. When the activity's pay method is 0 and the
 * "ali.pay.request.permission" setting is on, it first requests the phone-state permission, plus
 * storage below Android 13, and pays whatever the result is. setViewModel must be called before
 * clicks take effect, because onItemClick does nothing while viewModel is null.
 */
package com.sf.ui.pay.common;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.pay.phone.PayProductItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.PayCommonProductItemBinding;

import app.reader.SdkVersions;
import app.reader.AppSettingManager;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class PayProductCommonAdapter extends BaseBindingRecyclerViewAdapter<PayProductItemViewModel, PayCommonProductItemBinding> {
    /**
     * Set through setViewModel rather than the constructor; while it is null, item clicks are
     * ignored.
     */
    private PayProductCommonViewModel viewModel;
    private PayProductCommonActivity  activity;

    public PayProductCommonAdapter(PayProductCommonActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setViewModel(PayProductCommonViewModel payProductCommonViewModel) {
        this.viewModel = payProductCommonViewModel;
    }

    /**
     * 支付宝支付前申请的权限，isAndroid13OrLater() 为 true 时不含存储权限
     */
    public String[] permissions = SdkVersions.isAndroid13OrLater() ? //
            new String[]{Manifest.permission.READ_PHONE_STATE} : new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.sf_item_pay_common_product;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Every position takes a single span, so in the activity's two-column grid each
            // product fills half a row.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
        }
    }

    @Override
    public void bindItem(PayCommonProductItemBinding binding, final PayProductItemViewModel item, int position) {
        binding.setViewModel(item);
        // The listener sits on the item's container and captures this item, so the payment uses
        // the product that was tapped.
        binding.container.setOnClickListener((view) -> {
            onItemClick(item, view);
        });
    }

    private void onItemClick(final PayProductItemViewModel item, View view) {

        if (null != viewModel) {
            // 支付方式为 0 且开关打开时，先申请权限再支付
            if (activity.getPayMethod() == 0) {
                // The setting defaults to false, so when it is absent the payment starts at once
                // without a permission request.
                if (AppSettingManager.getInstance().getBoolean("ali.pay.request.permission", false)) {
                    new RxPermissions(activity).request(this.permissions)  //
                            .subscribe((b) -> onPermissionResult(item, b), Throwable::printStackTrace);
                } else {
                    viewModel.payWithSelectedProduct(item.getPayProduct());
                }
            } else {
                viewModel.payWithSelectedProduct(item.getPayProduct());
            }
        }
    }

    /**
     * 权限请求结果回调，无论结果如何都继续支付
     */
    private void onPermissionResult(PayProductItemViewModel item, Boolean isGranted) throws Exception //
    {
        // isGranted is ignored, so payment goes ahead even when a permission is denied.
        viewModel.payWithSelectedProduct(item.getPayProduct());
    }
}
