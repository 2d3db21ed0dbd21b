/*
 * Shows a modal dialog asking the user to confirm exchanging assets for a prize item, then submits
 * the exchange. bindData fills in the texts and image and stores the item id. A confirm click
 * notifies the optional listener and then calls exchangeProp with that stored id. The submitting
 * flag is set on subscription and cleared on completion or error, so repeat submissions are
 * dropped while one is in flight. On success the dialog dismisses and posts event 44 on the event
 * bus.
 */
package app.reward;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;


import com.pridevik.L;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.DialogExchangeConfirmLayoutBinding;

import app.event.EventBus;
import app.event.EventMessage;

import java.util.Locale;
import java.util.Objects;

import app.reader.AccountManager;

import app.util3.DebouncedClickListener;
import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.UiUtils;

import app.support.ReaderStyleAlertDialog;

import app.net.ApiResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 奖品兑换确认弹窗
 *
 */
public class ExchangeConfirmDialog extends ReaderStyleAlertDialog {
    private DialogExchangeConfirmLayoutBinding binding;

    private ConfirmListener listener;
    private long propId;
    /**
     * True from subscription until the request's terminal event; guards exchangeProp against
     * overlapping requests.
     */
    private boolean submitting = false;
    public ExchangeConfirmDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        UiUtils.init(context);
        initView();
    }

    private void initView(){
        Window window = getWindow();
        // Dims the content with semi-transparent black (alpha 0x99). requireNonNull throws if the
        // dialog has no window.
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(0x99000000));
        DialogExchangeConfirmLayoutBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_exchange_confirm_layout, null, false);
        binding = inflate;
        setContentView(inflate.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        bindClicks();
    }

    public void exchangeProp(long propId){

        // A call made while a request is in flight returns silently, with no toast or feedback.
        if (submitting) {
            return;
        }
        // The result is observed on the main thread, so the toast, dismiss and event post all run
        // on the UI thread.
        AccountManager.getInstance().submitUserStoreItems2(propId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult>() {
                            @Override
                            public void accept(ApiResult apiResult) throws Exception {
                                if (apiResult.isSuccess()) {
                                    ToastUtil.showSuccess("兑换成功~");
                                    ExchangeConfirmDialog.this.dismiss();
                                    EventBus.post(new EventMessage(44));
                                } else {
                                    // A rejected response keeps the dialog open. submitting is
                                    // then reset by the completion action.
                                    ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                                }

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                L.e(throwable);
                                // An error ends the stream without calling the completion action,
                                // so the flag must be reset here as well.
                                submitting = false;
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                submitting = false;
                            }
                        }, new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // Runs on subscription, before any result arrives, so a second tap
                                // already sees submitting as true.
                                submitting = true;
                            }
                        }
                );
    }

    public void bindClicks(){
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExchangeConfirmDialog.this.dismiss();
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExchangeConfirmDialog.this.dismiss();
            }
        });
        // A debounced listener filters rapid double taps before the submitting flag is even
        // checked.
        binding.confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (listener != null) {
                    listener.onConfirm();
                }
                // Uses whatever id bindData stored last; it stays at the default 0 if bindData was
                // never called.
                exchangeProp(propId);
            }
        });

    }

    public void bindData(int useAssets,String propName,String propImgUrl,long propId){
        // Formats with Locale.CHINA, e.g. useAssets 120 yields "120鸭梨".
        binding.useYaliText.setText(String.format(Locale.CHINA, "%d鸭梨", useAssets));
        // The resource string is a format pattern into which propName is substituted.
        binding.exchangePropText.setText(String.format(Locale.CHINA, StringUtils.getString(R.string.confirm_exchange_prop_text), propName));
        binding.exchangePropName.setText(propName);
        // Glide loads the image asynchronously into propImg, bound to this dialog's context.
        Glide.with(getContext()).load(propImgUrl).into(binding.propImg);
        this.propId = propId;
    }

    public void setListener(ConfirmListener onClickConfirmListener) {
        this.listener = onClickConfirmListener;
    }

    @Override
    public void sendNightModeState() {
        // 不需要做任何事情
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
