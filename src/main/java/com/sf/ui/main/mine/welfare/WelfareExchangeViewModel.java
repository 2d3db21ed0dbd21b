/*
 * Loads the store items through AccountManager, splits them into a primary list and a category-11
 * list, and reports the result to its observer as load signals. Each list sends either a LOADED
 * signal carrying its item view models or an EMPTY signal, and an empty or null response sends
 * only SIGNAL_NO_DATA. refresh and loadItems both just send the same request again.
 */
package com.sf.ui.main.mine.welfare;

import com.sf.model.WelfareStoreitems;
import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.net.ApiResult;

import app.reader.AccountManager;

import app.util3.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

/**
 * 福利兑换页面视图模型
 */
public class WelfareExchangeViewModel extends BaseViewModel {

    /**
     * Signal codes matched by the fragment's switch; the values must stay distinct.
     */
    public static final int SIGNAL_PRIMARY_LOADED = 0;
    public static final int SIGNAL_PRIMARY_EMPTY = 1;
    public static final int SIGNAL_SECONDARY_LOADED = 2;
    public static final int SIGNAL_SECONDARY_EMPTY = 3;
    public static final int SIGNAL_NO_DATA = 4;

    /**
     * 解析商品信息
     * @param dataArray 商品json数组
     */
    public static void applyStoreItems(WelfareExchangeViewModel viewModel, JSONArray dataArray){
        viewModel.dispatchStoreItems(dataArray);
    }


    /**
     * 分发商品数据
     * @param array 商品数组
     */
    private void dispatchStoreItems(JSONArray array){
        // Example: categories 11, 2 and 5 give a primary list of two items and a secondary list of
        // one, so signals 0 and then 2 are sent with their lists.
        if(array !=null && array.length() > 0){
            JSONObject obj;
            ArrayList<ExchangeWelfareItemViewModel> primaryList = new ArrayList<>();
            ArrayList<ExchangeWelfareItemViewModel> secondaryList = new ArrayList<>();
            for(int i= 0;i< array.length();i++){
               obj = array.optJSONObject(i);
               WelfareStoreitems storeitems = WelfareStoreitems.parseWelfareStoreitems(obj);
               if(storeitems.entityCategory != 11){//类别11以外的商品放入普通列表
                    primaryList.add(new ExchangeWelfareItemViewModel(storeitems));
                }else{
                    secondaryList.add(new ExchangeWelfareItemViewModel(storeitems));
                }
            }

            // Each list sends exactly one signal, either loaded or empty, so the observer can
            // collapse or restore each container on its own.
            if(primaryList.size() > 0){
                sendSignal(SIGNAL_PRIMARY_LOADED,-1,primaryList);
            }else{
                sendSignal(SIGNAL_PRIMARY_EMPTY);
            }

            if(secondaryList.size() > 0){
                sendSignal(SIGNAL_SECONDARY_LOADED,-1,secondaryList);
            }else{
                sendSignal(SIGNAL_SECONDARY_EMPTY);
            }

        }else{
            sendSignal(SIGNAL_NO_DATA);
        }
    }

    public void refresh(){
        loadItems();
    }

    public void requestStoreItems(){
        Disposable disposable = AccountManager.getInstance().getUserStoreItems2(-1,0,100,0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResult>() {
            @Override
            public void accept(ApiResult apiResult) throws Exception {
                // A failed result shows an error toast; a successful result whose data is not a
                // JSONArray sends no signal at all.
                if(apiResult.isSuccess()){
                    if(apiResult.getData() instanceof JSONArray){
                        JSONArray dataArray = (JSONArray)apiResult.getData();
                        applyStoreItems(WelfareExchangeViewModel.this,dataArray);
                    }
                }else{
                    ToastUtil.showMessageInfo(apiResult,  ToastUtil.ToastType.ERROR);
                }
            }
        });

        // The subscription is stored in the inherited disposable list instead of being dropped.
        disposableArrayList.add(disposable);
    }

    /**
     * 加载商品信息
     */
    public void loadItems(){
        requestStoreItems();
    }
}
