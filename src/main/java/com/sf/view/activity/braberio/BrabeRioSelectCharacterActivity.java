/*
 * Lets the user choose an avatar, either a preset character picture or their own image, and
 * returns it to the caller. onCreate wires the grid and the buttons, then loads the preset avatars
 * through the model; a wait dialog shows when the subscription starts and is dismissed on data,
 * error or completion. Tapping a grid item returns its src with isUpload false. The picture and
 * camera buttons go through permission dialogs into a cropped 200 by 200 image pick, and
 * uploadImage returns the first image path with isUpload true. Each result is sent back as
 * RESULT_OK with "data" and "isUpload" extras, and the activity then finishes.
 */
package com.sf.view.activity.braberio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.pridevik.L;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityBrabeRioSelectCharaterBinding;

import app.braberio.CharacterSelectAdapter;
import app.net.ApiResult;
import app.reader.PermissionNames;
import app.ui.ImagePickerHelper;
import app.ui2.PermissionDialog;
import image.compress.CompressOptions;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BrabeRioSelectCharacterActivity extends BaseFragmentActivity {
    private String extraId;

    private BrabeRioModel model;
    private CharacterSelectAdapter adapter;
    private SfActivityBrabeRioSelectCharaterBinding binding;
    private Disposable loadDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        extraId = intent.getStringExtra(extraId);

        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_chat_novel_select_charater);


        setupStatusBar();

        adapter = new CharacterSelectAdapter();
        binding.gridView.setAdapter(adapter);

        binding.gridView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            onItemClick(parent, view, position, id);
        });
        binding.tvPicture.setOnClickListener((v) -> {
            onChooseImageClick(v);
        });
        binding.tvCamera.setOnClickListener((v) -> {
            onCameraClick(v);
        });

        binding.layoutTitle.titleText.setText(getResources().getString(com.calvitra.base.R.string.my_chat_novel_select_avatar));

        binding.layoutTitle.backImage.setOnClickListener((v) -> {
            onCloseClick(v);
        });

        this.model = new BrabeRioModel();

        // The returned disposable is kept and disposed in onDestroy.
        loadDisposable = loadAvatars("charavatars");
    }

    private Disposable loadAvatars(String extra) {
        // The fourth callback runs when the subscription starts and shows the wait dialog. Each of
        // the other three dismisses it, so the dialog closes whether the load succeeds, fails or
        // completes empty.
        return model.fetchNovelFields(extra).subscribe(data -> {
            onAvatarsLoaded(data);
        }, err -> {
            onLoadError(err);
        }, () -> {
            onLoadComplete();
        }, disposable -> {
            onLoadStart(disposable);
        });
    }

    private void onAvatarsLoaded(ApiResult data) throws Exception {
        // Only a successful result with a non-null payload fills the grid, and the payload is cast
        // to a raw ArrayList for the adapter. Otherwise the grid is left as it was, but the dialog
        // is still dismissed.
        if (data.isSuccess() && data.getData() != null) {
            ArrayList models = (ArrayList) data.getData();
            adapter.setCharacters(models);
        }
        dismissWaitDialog();
    }

    private void onLoadError(Throwable err) throws Exception {
        L.e(err.getMessage());
        dismissWaitDialog();

    }

    private void onLoadComplete() throws Exception {
        dismissWaitDialog();
    }

    private void onLoadStart(Disposable disposable) throws Exception {
        showWaitDialog(this.getResources().getString(R.string.loading_text), false);
    }


    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position indexes straight into the adapter, and false marks the result as a
        // preset avatar rather than a new image.
        returnResult(adapter.getItem(position).src, false);
    }

    private void onChooseImageClick(View v) {
        // Requests a 200 by 200 image through the base class's chooser dialog.
        showChooseImageDialog(200, 200);

    }

    private void onCameraClick(View v) {
        // The permission explanation dialog comes first; confirming it triggers the RxPermissions
        // request. The dialog is dismissed on either outcome. If the permission is granted,
        // pickImage runs; if it is denied, the camera-permission help dialog is shown.
        showPermissionDescDialog("android.permission.CAMERA", new PermissionDialog.PermissionCallback() {
            @Override
            public void clickConfirm(Dialog dialog) {
                new com.tbruyelle.rxpermissions2.RxPermissions(BrabeRioSelectCharacterActivity.this).request("android.permission.CAMERA")
                        .doOnNext((Boolean granted) -> {
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            if (granted)
                                pickImage();
                            else {
                                ImagePickerHelper.showCameraPermissionDialog(BrabeRioSelectCharacterActivity.this);
                            }
                        }).doOnError(error -> {
                    // On error the failure is logged and the explanation dialog is closed so that
                    // it is not left on screen.
                    L.e(error);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }).subscribe();
            }

            @Override
            public void showRequestPermissionFail(Activity activity) {
                ImagePickerHelper.showCameraPermissionDialog(activity);
            }
        });
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void returnResult(String data, boolean isUpload) {
        Intent intent = new Intent();
        // The result contract is the avatar source string under "data" and the upload flag under
        // "isUpload".
        intent.putExtra("data", data);
        intent.putExtra("isUpload", isUpload);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 跳转到头像裁剪界面
     */
    public void pickImage() {
        // Uses the same two-step flow with the image permission. When it is granted, a cropped 200
        // by 200 pick starts with REQUEST_CODE_CHOOSE_IMAGE, default compression options and the
        // dialog. Here errors are only logged and the dialog is not dismissed.
        showPermissionDescDialog(PermissionNames.IMAGE_PERMISSION, new PermissionDialog.PermissionCallback() {
            @Override
            public void showRequestPermissionFail(Activity activity) {
                ImagePickerHelper.showStoragePermissionDialog(activity);
            }

            @Override
            public void clickConfirm(Dialog dialog) {
                new com.tbruyelle.rxpermissions2.RxPermissions(BrabeRioSelectCharacterActivity.this).request(PermissionNames.IMAGE_PERMISSION)
                        .doOnNext((Boolean granted) -> {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (granted) {
                                ImagePickerHelper.pickCroppedImageWithConfig(BrabeRioSelectCharacterActivity.this, REQUEST_CODE_CHOOSE_IMAGE, 200, 200, CompressOptions.create(), dialog);
                            } else {
                                ImagePickerHelper.showStoragePermissionDialog(BrabeRioSelectCharacterActivity.this);

                            }
                        })
                        .doOnError(error -> {
                            L.e(error);
                        }).subscribe();
            }
        });
    }

    @Override
    public void onMobResume() {

    }

    @Override
    public void onDestroy() {
        // The check allows for onDestroy running when no load subscription was created. Disposal
        // happens before the base class teardown.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void uploadImage(List<String> imageList) {
        super.uploadImage(imageList);
        // Only the first image is returned. A null or empty list returns nothing and leaves the
        // activity open.
        if(imageList != null && !imageList.isEmpty()){
            returnResult(imageList.get(0), true);
        }

    }
}
