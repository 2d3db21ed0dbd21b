/*
 * Collects a receiver's name, phone number and address for a prize and submits them to one of two
 * server endpoints, chosen by rewardType. On open it restores the last successfully submitted
 * values from the common cache, keyed per account id. The confirm button is enabled only while all
 * three fields are non-empty, and this is rechecked after every text change. Submitting disables
 * the button until the request ends. On success it dismisses, posts event 46 after a 1.5-second
 * delay, and caches the entered values for a year.
 */
package app.reward;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.cache.CacheManager;

import app.event.EventBus;
import app.event.EventMessage;

import app.net.ApiResult;

import app.reader.AccountManager;

import app.support.ReaderStyleAlertDialog;

import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.UiUtils;

import widget.PositionTextWatcher;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import com.pridevik.L;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.DialogFillAddressLayoutBinding;

import java.util.HashMap;
import java.util.Objects;

/**
 * 填写收货地址dialog
 */
public class FillAddressDialog extends ReaderStyleAlertDialog {

    private DialogFillAddressLayoutBinding binding;
    /**
     * Prize identifier sent to the server in either submission path.
     */
    private final int rewardId;
    /**
     * 0 selects the prize-draw endpoint; any other value selects the exchange endpoint.
     */
    private int rewardType;

    // 缓存有效期：一年（秒）
    private int expireSeconds = 31536000;

    public FillAddressDialog(@NonNull Context context, int rewardId,int rewardType) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.rewardId = rewardId;
        this.rewardType = rewardType;
        UiUtils.init(context);
        initView();

    }
   // 界面初始化
    private void initView(){
        Window window = getWindow();
        // Semi-transparent black backdrop behind the form. requireNonNull throws if there is no
        // window.
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(0x99000000));
        DialogFillAddressLayoutBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_fill_address_layout, null, false);
        binding = inflate;
        setContentView(inflate.getRoot());
        // Listeners are attached before restoring, so each setText in restoreSavedAddress fires a
        // watcher and reruns updateSubmitButton.
        bindListeners();
        restoreSavedAddress();
    }
    //恢复条目的收货地址信息
    private void restoreSavedAddress() {
        // The receiver name is read from addressesKey, the same key persistAddress writes it to.
        String receiverName = CacheManager.getCommonCache().getString(addressesKey());
        String phoneNumber = CacheManager.getCommonCache().getString(phoneKey());
        String addressStr = CacheManager.getCommonCache().getString(addressKey());

        // Values are restored only when all three cached strings are present. A partial cache
        // leaves the form empty and the button disabled.
        if (!TextUtils.isEmpty(receiverName) && !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(addressStr)) {
            enableSubmit();
            binding.receiverNameEditText.setText(receiverName);
            binding.receiverPhoneNumberEditText.setText(phoneNumber);
            binding.receiverAddressEditText.setText(addressStr);
        } else {
            disableSubmit();
        }
    }

    //布局点击监听事件
    private void bindListeners() {
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FillAddressDialog.this.dismiss();
            }
        });
        // Tapping the background clears focus from all three inputs.
        binding.bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.receiverNameEditText.clearFocus();
                binding.receiverPhoneNumberEditText.clearFocus();
                binding.receiverAddressEditText.clearFocus();
            }
        });
        //监视输入框 是否有未填写的输入框
        binding.receiverNameEditText.addTextChangedListener(new PositionTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher rechecks all three fields, not just the one edited.
                updateSubmitButton();

            }
        });
        binding.receiverPhoneNumberEditText.addTextChangedListener(new PositionTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });

        binding.receiverAddressEditText.addTextChangedListener(new PositionTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });

        // There is no debounce here. A second tap is blocked only because the subscription
        // disables the button while a request runs.
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAddress();
            }
        });

    }
    // 以用户id做key
    private String addressKey() {
        // Keys embed the account id, e.g. account 42 gives USER_ADDRESS_KEY_42, so each account
        // keeps its own saved address. The id is looked up again on every call.
        return "USER_ADDRESS_KEY" + "_" + AccountManager.getInstance().getAccountId();
    }
    // 以用户id做key
    private String addressesKey() {
        return "USER_ADDRESSES_KEY" + "_" + AccountManager.getInstance().getAccountId();
    }
    // 以用户id做key
    private String phoneKey() {
        return "USER_PHONE_KEY" + "_" + AccountManager.getInstance().getAccountId();
    }

    //如果三个输入框都有填入文字就启用提交按钮
    private void updateSubmitButton() {
        if (isFormFilled()) {
            enableSubmit();
        } else {
            disableSubmit();
        }
    }
    //判断表单填充数据，是否填充完毕
    private boolean isFormFilled() {
        String receiver = binding.receiverNameEditText.getText().toString();
        String phone = binding.receiverPhoneNumberEditText.getText().toString();
        String address = binding.receiverAddressEditText.getText().toString();
        // TextUtils.isEmpty treats only null or zero length as empty, so whitespace-only input
        // passes.
        return !TextUtils.isEmpty(receiver) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(address);
    }
    //保存收货信息到缓存
    private void persistAddress(String receiver, String phone, String address) {
        // Each entry expires after expireSeconds: 31,536,000 s, which is 365 days.
        CacheManager.getCommonCache().put(addressesKey(), receiver, expireSeconds);
        CacheManager.getCommonCache().put(phoneKey(), phone, expireSeconds);
        CacheManager.getCommonCache().put(addressKey(), address, expireSeconds);
    }
    private void enableSubmit() {
        binding.confirmButton.setEnabled(true);
        // Enabled style: white text on a rounded gradient background.
        binding.confirmButton.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
        binding.confirmButton.setBackground(StringUtils.getDrawable(com.calvitra.base.R.drawable.shape_gradient_ffba26_ffcb5a_round_50px));
        binding.confirmButton.setEnabled(true);
    }

    private void disableSubmit() {
        binding.confirmButton.setEnabled(false);
        // Disabled style: light text on a grey rounded background.
        binding.confirmButton.setTextColor(StringUtils.getColor(com.calvitra.base.R.color.color_F2F5F9));
        binding.confirmButton.setBackground(StringUtils.getDrawable(R.drawable.shape_999999_round_50px));
        binding.confirmButton.setEnabled(false);
    }

    private void submitAddress() {
        HashMap<String, Object> map = new HashMap<>();
        // Values are read at tap time and captured by the observer, so the cached values are
        // exactly what was sent.
        String receiver = binding.receiverNameEditText.getText().toString();
        String phone = binding.receiverPhoneNumberEditText.getText().toString();
        String address = binding.receiverAddressEditText.getText().toString();
        // Field names expected by the server: addressee, phone, address.
        map.put("addressee",receiver);
        map.put("phone",phone);
        map.put("address",address);
        //rewardType 为领取奖励的时候 服务器提供的奖品id是走抽奖还是兑换流程
        if(rewardType == 0){
            // Both branches differ only in endpoint and success message; the observer logic is the
            // same.
            AccountManager.getInstance().commitPrizeDrawItemRecord2(rewardId,map
            ). observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Disables the button before the request runs, so another tap cannot resubmit.
                    binding.confirmButton.setEnabled(false);
                }

                @Override
                public void onNext(ApiResult apiResult) {
                    if (apiResult.isSuccess()) {
                        ToastUtil.showSuccess("提交成功，发货信息可在【我的奖品】查看哦~");
                        // Dismissing first does not stop the rest of this handler; the delayed
                        // event and caching still run.
                        dismiss();
                        // Event 46 is posted 1500 ms later, after the dialog has gone.
                        StringUtils.runDelayed(1500, new Runnable() {
                            @Override
                            public void run() {
                                EventBus.post(new EventMessage(46));
                            }
                        });
                        // Only a successful response updates the cache. A rejected response or an
                        // error leaves the previously saved values in place.
                        persistAddress(receiver, phone, address);
                    } else {
                        // On rejection the dialog stays open with the fields as typed, so the user
                        // can correct them and retry.
                        ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                    }
                }

                @Override
                public void onComplete() {
                    // Re-enables the button after a rejected response; after success the dialog is
                    // already dismissed.
                    binding.confirmButton.setEnabled(true);
                }

                @Override
                public void onError(Throwable e) {
                    // An error ends the stream without onComplete, so the button has to be
                    // re-enabled here too.
                    L.e(e.getMessage());
                    binding.confirmButton.setEnabled(true);
                }
            });
        }else {
            // Exchange path, with the same flow as the prize-draw branch.
            AccountManager.getInstance().commitExchangeItemAddress2(rewardId,map).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            binding.confirmButton.setEnabled(false);
                        }

                        @Override
                        public void onNext(ApiResult apiResult) {
                            if (apiResult.isSuccess()) {
                                // Same flow as the draw branch, but the message points to a
                                // different prize list.
                                ToastUtil.showSuccess("提交成功，发货信息可在【我的周边奖品】查看哦~");
                                dismiss();
                                StringUtils.runDelayed(1500, new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.post(new EventMessage(46));
                                    }
                                });
                                persistAddress(receiver, phone, address);
                            } else {
                                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                            }
                        }

                        @Override
                        public void onComplete() {
                            binding.confirmButton.setEnabled(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            L.e(e.getMessage());
                            // Logs only the message, so the stack trace is not recorded.
                            binding.confirmButton.setEnabled(true);
                        }
                    });
        }

    }
    @Override
    public void sendNightModeState() {
        // 不需要做任何事情
    }
}
