/*
 * Shows the user's avatar, nickname and signature from UserSession and routes each edit. The
 * nickname and signature rows open their own edit screens, whose results come back on the
 * "edit_user_info" LiveEventBus channel observed in initData. The avatar row opens a bottom sheet
 * offering camera or album, and both start EasyPhotos with request code 102. The first returned
 * photo's uri goes to UserHeaderCorpActivity under code 103, and the path that comes back is
 * uploaded through presenter.requestUpload. showSaveResult stores and shows the new avatar and
 * posts a "user_avatar" entity on the same channel, and showCityError reports a failed upload.
 */
package com.app.micai.zalbera.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.zalbera.data.UserSession;
import app.constant.Constants;
import app.presenter2.ReviseUserInfoPresenter;
import app.util.Dialogs;
import app.util.FileProviderUtils;
import app.util.GlideHelper;
import app.util.ImageLoader;
import app.view.ReviseUserInfoView;
import app.widget.gesture.ViewClickListener;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.huantansheng.easyphotos.EasyPhotos;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.databinding.ActivityEditUserInfoBinding;
import com.app.micai.zalbera.entity.EditEntity;
import com.app.micai.zalbera.entity.ReviseUserInfoEntity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

public class EditUserInfoActivity extends BaseActivity implements ReviseUserInfoView {

    private ActivityEditUserInfoBinding binding;
    private ReviseUserInfoPresenter presenter;

    /**
     * Created on the first showAvatarDialog call and reused after that.
     */
    private Dialog dialog;
    /**
     * Shared by the camera and album launches, so both results reach the same branch of
     * onActivityResult; the crop step uses the literal 103.
     */
    private int photoRequestCode = 102;

    @Override
    public View createContentView() {
        binding = ActivityEditUserInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new ReviseUserInfoPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        GlideHelper.loadCenterCropImage(binding.ivAvatar, UserSession.getInstance().getAvatar());
        binding.tvNickname.setText(UserSession.getInstance().getUserName());
        binding.tvProfile.setText(UserSession.getInstance().getProfile());

        // The observer is tied to this activity's lifecycle. It handles only the "nickname" and
        // "profile" types; "user_avatar" entities, which this class posts itself, fall through
        // both checks.
        LiveEventBus.get("edit_user_info", EditEntity.class).observe(this, new Observer<EditEntity>() {
            @Override
            public void onChanged(@Nullable EditEntity editEntity) {
                if (editEntity == null)
                    return;
                if ("nickname".equals(editEntity.getEditType())) {
                    binding.tvNickname.setText(editEntity.getNickname());
                }
                if ("profile".equals(editEntity.getEditType())) {
                    binding.tvProfile.setText(editEntity.getProfile());
                }

            }
        });
    }

    @Override
    public void bindListeners() {
        //头像
        binding.rlUserhead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAvatarDialog();
            }
        });

        //昵称
        binding.rlNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EditUserInfoActivity.this, EditNicknameActivity.class);
                startActivity(intent);
            }
        });

        //个人签名
        binding.rlProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EditUserInfoActivity.this, EditProfileActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void showCityError(String cityEntity) {
        if (TextUtils.isEmpty(cityEntity)) {
            ToastUtils.showShort("头像修改失败");
        } else {
            ToastUtils.showShort(cityEntity);
        }
        if (isFinishing()) return;
        dismissLoadingDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both handled request codes read extras from data, so a null intent, for example from a
        // cancelled picker, ends here.
        if (data == null)
            return;

        if (requestCode == photoRequestCode) {
            // Only the first photo is used; the album is limited to one pick by setCount(1) in
            // pickPhotos.
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (CollectionUtils.isNotEmpty(photos)) {
                Intent intent = new Intent(this, UserHeaderCorpActivity.class);
                intent.setData(photos.get(0).uri);
                startActivityForResult(intent, 103);
            }
        } else if (requestCode == 103) {
            // An empty path returns before the loading dialog is shown, so nothing is uploaded.
            String imagePath = data.getStringExtra(Constants.IntentKey.pathKey);
            if (TextUtils.isEmpty(imagePath)) {
                return;
            }
            showLoadingDialog();
            presenter.requestUpload(imagePath);
        }
    }

    @Override
    public void showSaveResult(ReviseUserInfoEntity userInfoEntity) {
        // The success toast is shown before the response is checked.
        ToastUtils.showShort("头像修改成功");
        if (userInfoEntity != null && userInfoEntity.getData() != null) {
            String avatar = userInfoEntity.getData().getAvatar();
            UserSession.getInstance().setAvatar(avatar);
            // The session avatar is saved even if the screen is finishing, but the image reload
            // and the bus post are skipped then.
            if (isFinishing()) return;
            dismissLoadingDialog();
            GlideHelper.loadCenterCropImage(binding.ivAvatar, avatar);
            EditEntity editEntity = new EditEntity("user_avatar");
            editEntity.setAvatar(avatar);
            LiveEventBus.get("edit_user_info").post(editEntity);
        }
    }

    private void showAvatarDialog() {
        // The view and listeners are built only on the first call; later calls just show the
        // existing dialog.
        if (dialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_head1, null);
            TextView topView = view.findViewById(R.id.tv_top);
            TextView bottomView = view.findViewById(R.id.tv_bottom);
            TextView cancelView = view.findViewById(R.id.tv_cancel);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view == null) {
                        return;
                    }
                    // Every button, cancel included, dismisses the dialog first; cancel does
                    // nothing more.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    int i = view.getId();
                    if (i == R.id.tv_top) {
                        // The camera branch starts EasyPhotos directly, without the permission
                        // check used by the album branch.
                        EasyPhotos.createCamera(EditUserInfoActivity.this)
                                .setFileProviderAuthority(FileProviderUtils.getFileProviderAuthority())
                                .start(photoRequestCode);
                    } else if (i == R.id.tv_bottom) {
                        KeyboardUtils.hideSoftInput(EditUserInfoActivity.this);
                        // The reminder text depends on which of the two PermissionUtils.isGranted calls returned false.
                        // Only the 授权 button goes on to pickPhotos; the other callback is empty,
                        // so declining just closes.
                        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA) || !PermissionUtils.isGranted("STORAGE")) {
                            String remindMsg;
                            if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                                remindMsg = getString(R.string.storage_permission_apply);
                            } else if (PermissionUtils.isGranted("STORAGE")) {
                                remindMsg = getString(R.string.camera_permission_apply);
                            } else {
                                remindMsg = getString(R.string.camera_and_storage_permission_apply);
                            }
                            Dialogs.showPermissionDialog(EditUserInfoActivity.this, remindMsg, "授权", new ViewClickListener() {
                                @Override
                                public void onClick(View view) {
                                    pickPhotos();
                                }
                            }, new ViewClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                        } else {
                            pickPhotos();
                        }
                    }
                }
            };
            topView.setOnClickListener(listener);
            bottomView.setOnClickListener(listener);
            cancelView.setOnClickListener(listener);
            dialog = new Dialog(this, R.style.CustomDialogStyle);
            dialog.requestWindowFeature(10);
            Window win = dialog.getWindow();
            // Pins the sheet to the bottom of the window; tapping outside it cancels.
            win.setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(view);
        }
        //防止崩溃
        if (isFinishing()) return;
        // An exception from show is printed and swallowed, so the sheet simply does not appear.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-photo album with the puzzle and clean menus off, started with photoRequestCode so its
     * result follows the same crop path as the camera.
     */
    private void pickPhotos() {
        EasyPhotos.createAlbum(this, false, ImageLoader.getInstance())
                .setFileProviderAuthority(FileProviderUtils.getFileProviderAuthority())
                .setCount(1)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(photoRequestCode);
    }
}
