/*
 * Runs the camera screen, which takes still photos and records video through CameraX, with a
 * user-chosen image overlay that can be composited into photos. Setup is gated by camera
 * permission and by visibility: once permission is granted, bindAll creates a fresh GLCameraView
 * and bindCamera binds preview, capture and video use cases to this fragment's lifecycle, storing
 * the result in camera. Most actions first check isCameraInit, so camera being null blocks them
 * until a rebind finishes. Zoom is split between the camera's own ratio and an extra zoomScale
 * handed to the GL view, and photos beyond the camera's maximum zoom or with an overlay come from
 * the GL view instead of ImageCapture. Visibility changes, onStop, onResume and onPause stop
 * recording, pause the view or trigger a rebind.
 */
package com.app.micai.zalbera.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.utils.Exif;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.google.common.util.concurrent.ListenableFuture;

import app.zalbera.data.UserSession;
import app.view.ItemClickListener;
import app.view.ZoomListener;
import app.widget.gesture.ViewClickListener;
import app.util.Dialogs;
import app.util.GlideHelper;
import app.util.MediaFiles;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.SettingsManager;
import app.zalbera.core.base.util.SoundPlayer;
import app.util.StatUtils;
import com.blankj.utilcode.util.BarUtils;
import app.zalbera.core.base.util.TimeFormatter;
import app.util.ViewUtils;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.adapter.CameraFilterListAdapter;
import com.app.micai.zalbera.databinding.FragmentCameraBinding;
import com.app.micai.zalbera.ui.activity.PhotoTakenActivity;
import com.app.micai.zalbera.ui.activity.PictureActivity;
import com.app.micai.zalbera.ui.view.GLCameraView;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaygoo.widget.RangeSeekBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * 相机
 */
public class CameraFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set once in createBinding; every view access in this fragment goes through it, so it must
     * not be used before the view is inflated.
     */
    private FragmentCameraBinding binding;

    /**
     * 拍摄时，弹窗，让用户等待
     */
    private boolean canCapture = true;

    /**
     * Rebuilt on every bindCamera call, so it always belongs to the current camera binding;
     * captureStillImage reads it.
     */
    private ImageCapture mImageCapture;
    /**
     * Created on first use in showFilterDialogV2 and kept, so later opens reuse the same dialog
     * and adapter.
     */
    private BottomSheetDialog filterDialog;
    /**
     * Both players are created inside initCamera, whose isInit guard lets that happen once for the
     * fragment's lifetime.
     */
    private SoundPlayer takePhotoSound, exposureSound;
    /**
     * 视频
     */
    private VideoCapture videoCapture = null;

    /**
     * 相机缩放跨度
     */
    private float zoomStep = 0.5f;
    /**
     * The requested zoom, kept within 1 to 50 by setZoom; it may exceed the camera's own maximum,
     * and applyCameraZoom turns the excess into zoomScale.
     */
    private float zoomRatio = 1f;
    private float exposureIndex = 0;
    /**
     * 是否拍照
     */
    private boolean isCapture = true;

    /**
     * One-second ticker started by startRecord; cancelRecordTimer disposes it from startRecord,
     * stopRecord and onDestroy.
     */
    private Disposable recordTimer;

    /**
     * 自动隐藏曝光的定时任务
     */
    private Disposable disposableExposure;

    /**
     * The first exposure slider change only sets this flag, with no sound; that first change can
     * come from updateExposureSlider during bindCamera rather than from the user, so the sound
     * plays only on later changes.
     */
    private boolean exposureChanged = false; // 是否调整过曝光

    /**
     * Replaced on every setUpCamera call, which also removes the previous instance from the
     * container.
     */
    private GLCameraView glCameraView;
    /**
     * Guards initCamera; it is set to true and never reset, so that setup runs once.
     */
    private boolean isInit = false;

    /**
     * Remembers that an overlay is selected, so switching from video back to photo mode can show
     * it again.
     */
    private boolean hasFilter;
    /**
     * True from recodeVideo1 until stopRecord; it decides whether the shutter starts or stops a
     * recording, and whether hiding or stopping the fragment has to end one.
     */
    private boolean RECODING = false;
    private File videoFile;
    /**
     * Passed to the GLCameraView constructor and to the CameraSelector, so changing it only takes
     * effect after a new view is created and bindCamera runs.
     */
    private int lensFacing = CameraSelector.LENS_FACING_BACK;
    /**
     * startRecord overwrites this with 600 before every recording, and the ticker stops at tick
     * recodeTime - 1.
     */
    private int recodeTime = 12;

    /**
     * 判断是否初始化了相机
     */
    private boolean isInitCamera = false;

    /**
     * Becoming visible: if initView ran while hidden (hasInit), the full permission flow runs now;
     * otherwise, if camera permission is already held and the fragment is resumed, the camera is
     * rebound with the zoom restored. Becoming hidden: when the camera is ready, the view state is
     * set, any recording is stopped with the lifecycle flag, and the GL view is paused.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isInitCamera) return;
        if (isVisibleToUser) {
            if (hasInit) {
                checkPermission();
            } else if (PermissionUtils.isGranted(Manifest.permission.CAMERA) && isResumed()) {
                // Clearing camera makes isCameraInit false, so controls ignore taps until
                // bindCamera stores the new binding.
                camera = null;
                checkPermission2(false, true);
            }
        } else {
            if (isCameraInit()) {
                glCameraView.setState(true);
                if (RECODING) {
                    stopRecord(true);
                }
                glCameraView.onPause();
            }
        }
    }

    /**
     * 请求相机权限
     */
    private void checkPermission() {
        hasInit = false;
        // 申请权限
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            bindAll(false);
            initCamera();
        } else {
            Dialogs.showPermissionDialog(getActivity(), getString(R.string.camera_permission_apply), "授权", new ViewClickListener() {
                @Override
                public void onClick(View view) {
                    checkPermission2(false, false);
                }
            }, new ViewClickListener() {
                @Override
                public void onClick(View view) {
                    initCamera();
                }
            });
        }
    }

    /**
     * Reached only in video mode; every route that ends in recodeVideo toggles recording, and that
     * covers both starting and stopping. After a denial, a forever-denied result offers the app
     * settings page, while a plain denial shows a rationale whose positive button re-enters this
     * method, so the user can loop until they grant or decline.
     */
    private void checkMicPermission() {
        // Recording starts after a 200 delay handed to ViewUtils.runOnUiThreadDelayed, both here and after a grant.
        if (PermissionUtils.isGranted("MICROPHONE")) {
            com.blankj.utilcode.util.ViewUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    recodeVideo();
                }
            }, 200);
        } else {
            Dialogs.showPermissionDialog(getActivity(), getString(R.string.microphone_permission_apply), "授权", new ViewClickListener() {
                @Override
                public void onClick(View view) {
                    PermissionUtils.permission("MICROPHONE").rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest request) {
                            // Continues straight to the system request after the rationale
                            // callback, with no extra prompt in between.
                            request.again(true);
                        }
                    }).callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            com.blankj.utilcode.util.ViewUtils.runOnUiThreadDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    recodeVideo();
                                }
                            }, 200);
                            LogUtils.e("camera", "permissionsGranted->" + permissionsGranted.size());
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            LogUtils.e("camera", "permissionsDeniedForever->" + permissionsDeniedForever.size());
                            LogUtils.e("camera", "permissionsDenied->" + permissionsDenied.size());

                            // Forever-denied is checked first because the system will not ask
                            // again, so the app settings page is the only place to grant it.
                            if (CollectionUtils.isNotEmpty(permissionsDeniedForever)) {
                                Dialogs.showPermissionForeverDeniedDialog(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        PermissionUtils.launchAppDetailsSettings();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                            } else if (CollectionUtils.isNotEmpty(permissionsDenied)) {
                                Dialogs.showPermissionRationaleDialog(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        checkMicPermission();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }
                    }).request();
                }
            }, new ViewClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }

    /**
     * 初始化相机视图
     */
    private void setUpCamera() {
        // A new GLCameraView is built each time because lensFacing is fixed at construction. The
        // touch listener reacts only to ACTION_DOWN and returns false, so it does not consume the
        // event.
        glCameraView = new GLCameraView(getActivity(), lensFacing);
        glCameraView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    judgeFocusOrZoom(motionEvent);
                }
                return false;
            }
        });
        // Clearing the container first keeps exactly one preview view in it after a rebind or lens
        // switch.
        binding.cameraViewContainer.removeAllViews();
        binding.cameraViewContainer.addView(glCameraView);
    }

    /**
     * 相机是否就绪
     *
     * @return
     */
    private boolean isCameraInit() {
        // All three must hold: a view, a bound camera and the runtime permission. camera stays
        // null from a reset until bindCamera completes, so this is the check that blocks actions
        // during a rebind.
        return glCameraView != null && camera != null && PermissionUtils.isGranted(Manifest.permission.CAMERA);
    }

    /**
     * 切换前后摄像头
     */
    private void doSwitchCamera() {
        if (lensFacing == CameraSelector.LENS_FACING_BACK) {
            lensFacing = CameraSelector.LENS_FACING_FRONT;
        } else {
            lensFacing = CameraSelector.LENS_FACING_BACK;
        }
        // A new view is needed because lensFacing is a constructor argument; bindAll(true) then
        // rebinds and reapplies the current zoomRatio to the other lens.
        setUpCamera();
        bindAll(true);
    }

    /**
     * Maps a tap to a focus ring position and a camera autofocus point. It uses raw screen
     * coordinates, so the allowed vertical band is offset by the status bar: it runs from status
     * bar + half ring to the top of llBottom (plus its top padding) - half ring + status bar. Taps
     * outside that band are ignored, and x is clamped so the ring stays inside the view's width.
     */
    private void judgeFocusOrZoom(MotionEvent me) {
        if (!isCameraInit()) {
            return;
        }
        if (me.getAction() == MotionEvent.ACTION_DOWN) {
            //调整焦点位置和曝光齿轮了位置
            //手指相对于屏幕左上角的x坐标值(这里的X必须是getRawX,非getX)
            float x = me.getRawX();
            //手指相对于屏幕左上角的y坐标值
            float y = me.getRawY();

            // With a focus view 200 px wide, mFocusSize is 100; with a 60 px status bar, focusTopY
            // is 160, so a tap at raw y 150 is rejected.
            float mFocusSize = binding.focusView.getWidth() / 2f;
            float focusTopY = BarUtils.getStatusBarHeight() + mFocusSize;
            float focusBottomY = binding.llBottom.getY() + binding.llBottom.getPaddingTop() - mFocusSize + BarUtils.getStatusBarHeight();

            if ((y < focusTopY) || (y > focusBottomY)) {
                //手指坐标处于相机控件上下范围之外,不移动聚焦框
                return;
            }

            // For example, a tap at raw x 30 with mFocusSize 100 is moved to 100, which puts the
            // ring's left edge at 0.
            if (x < mFocusSize) {
                //手指X坐标值贴近最左端
                //为避免聚焦框一部分位于屏幕之外的"特殊情况",这里对X坐标值进行合理化矫正
                x = mFocusSize;
            }

            if (y < focusTopY) {
                y = focusTopY;
            }

            if (x > (glCameraView.getWidth() - mFocusSize)) {
                //手指X坐标值贴近最右端
                //为避免聚焦框一部分位于屏幕之外的"特殊情况",这里对X坐标值进行合理化矫正
                x = glCameraView.getWidth() - mFocusSize;
            }

            if (y > focusBottomY) { // 限制y坐标
                y = focusBottomY;
            }

            // Converts the clamped centre into the ring's top-left corner and removes the status
            // bar height that the raw y included.
            positionFocusRing(x - mFocusSize, y - mFocusSize - BarUtils.getStatusBarHeight());
            //显示曝光齿轮
            binding.exposureContainer.setVisibility(View.VISIBLE);
            // Each tap restarts the five-second auto-hide timer for the exposure control.
            scheduleExposureHide();

            // The metering point is built from the same clamped raw coordinates, measured against
            // the preview view's size. Only autofocus is requested, and the camera cancels it
            // after five seconds.
            SurfaceOrientedMeteringPointFactory factory = new SurfaceOrientedMeteringPointFactory(
                    glCameraView.getWidth(), glCameraView.getHeight());
            MeteringPoint autoFocusPoint = factory.createPoint(x, y);
            camera.getCameraControl().startFocusAndMetering(new FocusMeteringAction.Builder(
                    autoFocusPoint, FocusMeteringAction.FLAG_AF)
                    .setAutoCancelDuration(5, TimeUnit.SECONDS)
                    .build()).addListener(() -> {
            }, ContextCompat.getMainExecutor(getActivity()));
        }
    }

    /**
     * 录制视频
     */
    private void recodeVideo() {
        // Acts as a toggle, stopping a running recording or starting a new one; it does nothing
        // while the camera is not ready.
        if (!isCameraInit()) {
            return;
        }
        if (RECODING) {
            stopRecord(false);
        } else {
            StatUtils.onEvent("录制视频");
            recodeVideo1();
        }
    }

    /**
     * Lists .jpg and .mp4 files in the camera directory and sorts them newest first; the
     * comparator passes its arguments in reverse, which gives descending lastModified. The newest
     * file becomes the gallery thumbnail, and an empty or missing listing leaves the thumbnail
     * unchanged.
     */
    private void loadImage() {
        List<File> files = FileUtils.listFilesInDirWithFilter(MediaFiles.getCameraDirectory(), pathname -> pathname.getName().endsWith(".jpg") || pathname.getName().endsWith(".mp4"));
        if (CollectionUtils.isNotEmpty(files)) {
            //按文件的修改时间排序
            Collections.sort(files, new Comparator<File>() {
                public int compare(File file, File newFile) {
                    return Long.compare(newFile.lastModified(), file.lastModified());
                }
            });
            GlideHelper.loadObjectImage(files.get(0), binding.pictureImage);
        }
    }

    /**
     * 请求相机权限1
     */
    private void checkPermission1() {
        checkPermission2(true, false);
    }

    /**
     * 请求相机权限2
     *
     * @param denyAgain           是否是拒绝后的再次请求
     * @param isJumpBottomSheetV2 是否恢复缩放倍数
     */
    private void checkPermission2(boolean denyAgain, boolean isJumpBottomSheetV2) {
        // 申请权限
        PermissionUtils.permission("CAMERA").rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest request) {
                request.again(true);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                bindAll(isJumpBottomSheetV2);
                initCamera();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                initCamera();
                if (CollectionUtils.isNotEmpty(permissionsDeniedForever) && denyAgain) {
                    Dialogs.showConfirmDialog(getResources().getString(R.string.permission_denied_forever_message_camera), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            PermissionUtils.launchAppDetailsSettings();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    ViewUtils.showToast("请检查相机权限是否正常开启");
                }
            }
        }).request();
    }

    /**
     * 保存拍摄后的图片
     *
     * @param bitmap      图片
     * @param needHandler 是否需要处理
     */
    public void saveCapturedPicture(Bitmap bitmap, boolean needHandler) {
        if (bitmap == null) {
            return;
        }

        if (needHandler) {
            Drawable drawable = binding.filterImage.getBackground();
            // The background is cleared only around the ImageUtils.view2Bitmap read of cameraFilterRoot and put
            // back at the end of this block. Restoring it earlier would put it back before that
            // read.
            binding.filterImage.setBackgroundColor(Color.TRANSPARENT);
            Bitmap bitmap1 = ImageUtils.view2Bitmap(binding.cameraFilterRoot);
            bitmap = ImageUtils.addImageWatermark(bitmap, bitmap1, 0, 0, 255);
            //再将特效绘制在bitmap
            Bitmap effectBitmap = ImageUtils.getBitmap(R.drawable.ic_special_effect);
            // Centred position: with filterImage at x 100 and 300 wide and an effect 100 wide,
            // filterX is 100 + 100 = 200. If the bitmap is only 250 wide, the next check moves it
            // to 150.
            int filterX = (int) (binding.filterImage.getX() + (binding.filterImage.getWidth() - effectBitmap.getWidth()) / 2);
            int filterY = (int) (binding.filterImage.getY() + (binding.filterImage.getHeight() - effectBitmap.getHeight()) / 2);
            if (filterX < 0) {
                filterX = 0;
            }
            if (filterX + effectBitmap.getWidth() > bitmap.getWidth()) {
                filterX = bitmap.getWidth() - effectBitmap.getWidth();
            }
            if (filterY < 0) {
                filterY = 0;
            }
            if (filterY + effectBitmap.getHeight() > bitmap.getHeight()) {
                filterY = bitmap.getHeight() - effectBitmap.getHeight();
            }
            bitmap = ImageUtils.addImageWatermark(bitmap, effectBitmap, filterX, filterY, 127);
            binding.filterImage.setBackground(drawable);
        }

        // 2. 保存图片
        File file = MediaFiles.createImageFile();
        // The file's path and name are passed to PhotoTakenActivity below only when this returns
        // true.
        boolean b = ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
        com.blankj.utilcode.util.ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                GlideHelper.loadObjectImage(file, binding.pictureImage);
            }
        }, 500);
        if (b) {
            Intent intent = new Intent(getContext(), PhotoTakenActivity.class);
            intent.putExtra("photo_taken_path", file.getAbsolutePath());
            intent.putExtra("photo_taken_file_name", file.getName());
            startActivity(intent);
        }
    }

    /**
     * 聚焦到指定位置
     *
     * @param x
     * @param y
     */
    private void positionFocusRing(float x, float y) {
        binding.focusView.setX(x);
        binding.focusView.setY(y);
        if (binding.focusView.getVisibility() != View.VISIBLE) {
            binding.focusView.setVisibility(View.VISIBLE);
        }
        Animation alphaAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_camera_focus);
        binding.focusView.setAnimation(alphaAnimation);
        binding.focusView.startAnimation(alphaAnimation);
    }

    /**
     * Runs once; the permission-denied paths call it too, so the controls work without a bound
     * camera. The delPic observer is tied to this fragment's lifecycle and reloads the thumbnail
     * when a media file is deleted elsewhere. Alpha progress 50 and overlay alpha 0.5 match the
     * slider rule progress / 100.
     */
    private void initCamera() {
        if (isInit) {
            return;
        }
        isInit = true;
        loadImage();
        takePhotoSound = new SoundPlayer("sound/takePhoto.mp3");
        exposureSound = new SoundPlayer("sound/exposure.wav");

        //设置曝光数值格式
        binding.exposureSeekBar.setIndicatorTextDecimalFormat("0.0X");

        binding.zoomUpButton.setIntervalTime(80);
        binding.zoomDownButton.setIntervalTime(80);
        LiveEventBus.get("delPic", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                loadImage();
            }
        });
        binding.alphaSeekBar.setProgress(50);
        binding.filterImage.setAlpha(0.5f);
    }

    /**
     * The CameraX camera returned by bindToLifecycle; it stays null until a bind finishes and is
     * set back to null before each rebind.
     */
    private Camera camera;
    /**
     * Set when initView runs while the fragment is not visible, so the first visibility change
     * runs checkPermission; checkPermission clears it.
     */
    private boolean hasInit;
    /**
     * Set in onStop so the next onResume knows to rebind the camera.
     */
    private boolean isFirstEnter;

    /**
     * 显示相机权限弹窗
     */
    private void showCameraPermissionDialog() {
        Dialogs.showPermissionRationaleDialog(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                checkPermission1();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    /**
     * ids and names are parallel 38-entry arrays, and an adapter position indexes both; position 0
     * removes the overlay. A user who is not logged in can pick positions 1 to 4, while any higher
     * position opens login and leaves the dialog open. Each pick resets the overlay's rotation,
     * scale, translation and matrix, and resets its alpha to 0.5 along with the slider at 50.
     */
    private void showFilterDialogV2() {
        if (filterDialog != null) {
            if (filterDialog.isShowing()) {
                return;
            } else {
                filterDialog.show();
            }
            return;
        }
        int[] ids = {
                R.drawable.ic_camera_filter_cancel,
                R.drawable.ic_camera_filter_star_new_1,//“地球”
                R.drawable.ic_camera_filter_star_new_2,//“地球1”
                R.drawable.ic_camera_filter_star_new_3,//“火星”
                R.drawable.ic_camera_filter_star_new_4,//“冥王星1”
                R.drawable.ic_camera_filter_star_new_5,//“木星1”
                R.drawable.ic_camera_filter_star_new_6,//“水星1”
                R.drawable.ic_camera_filter_star_new_7,//“天王星1”
                R.drawable.ic_camera_filter_star_new_8,//“土星1”
                R.drawable.ic_camera_filter_star_new_9,//“土星2”
                R.drawable.ic_camera_filter_star_new_10,//“卫星”
                R.drawable.ic_camera_filter_star_new_11,//“星云”
                R.drawable.ic_camera_filter_star_new_12,//“星云1”
                R.drawable.ic_camera_filter_star_new_13,//“星云2”
                R.drawable.ic_camera_filter_star_new_14,//“星云3”
                R.drawable.ic_camera_filter_star_1,//“谷神星”
                R.drawable.ic_camera_filter_star_2,//“海王星”
                R.drawable.ic_camera_filter_star_3,//“火星”
                R.drawable.ic_camera_filter_star_4,//“金星”
                R.drawable.ic_camera_filter_star_5,//“冥王星”
                R.drawable.ic_camera_filter_star_6,//“木星”
                R.drawable.ic_camera_filter_star_7,//“水星”
                R.drawable.ic_camera_filter_star_8,//“天王星”
                R.drawable.ic_camera_filter_star_9,//“土星”
                R.drawable.ic_camera_filter_star_10,//“月球”
                R.drawable.ic_camera_filter_star_11,//“灶神星”
                R.drawable.ic_camera_filter_ufo_1,//“UFO1”
                R.drawable.ic_camera_filter_ufo_2,//“UFO2”
                R.drawable.ic_camera_filter_ufo_3,//“UFO3”
                R.drawable.ic_camera_filter_ufo_4,//“UFO4”
                R.drawable.ic_camera_filter_ufo_5,//“UFO5”
                R.drawable.ic_camera_filter_ufo_6,//“UFO6”
                R.drawable.ic_camera_filter_ufo_7,//“UFO7”
                R.drawable.ic_camera_filter_ufo_8,//“UFO8”
                R.drawable.ic_camera_filter_ufo_9,//“UFO9”
                R.drawable.ic_camera_filter_ufo_10,//“UFO10”
                R.drawable.ic_camera_filter_alien_1,//“外星人1”
                R.drawable.ic_camera_filter_alien_2,//“外星人2”
        };
        String[] names = {"无", "地球", "地球1", "火星", "冥王星1", "木星1", "水星1", "天王星1", "土星1", "土星2", "卫星", "星云", "星云1", "星云2",
                "星云3", "谷神星", "海王星", "火星", "金星", "冥王星", "木星", "水星", "天王星", "土星", "月球", "灶神星",
                "UFO\u2160", "UFO\u2161", "UFO\u2162", "UFO\u2163", "UFO\u2164", "UFO\u2165", "UFO\u2166", "UFO\u2167", "UFO\u2168",
                "UFO\u2169", "外星人\u2160", "外星人\u2161"};
        filterDialog = new BottomSheetDialog(getContext());
        filterDialog.setContentView(R.layout.dialog_camera_filter);
        RecyclerView recyclerView = filterDialog.findViewById(R.id.rvFilter);
        List<String> datas = new ArrayList<>(38);
        Collections.addAll(datas, names);
        CameraFilterListAdapter adapter = new CameraFilterListAdapter(datas);
        adapter.setIconResIds(ids);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                if (position == 0) {
                    filterDialog.dismiss();
                    binding.filterImage.setVisibility(View.GONE);
                    binding.alphaLayout.setVisibility(View.GONE);
                    hasFilter = false;
                    return;
                }

                // For example, position 5 (the sixth entry) already needs a login.
                if (!UserSession.getInstance().isLoggedIn() && position > 4) {
                    UserSession.getInstance().goToLogin(getContext());
                    return;
                }

                filterDialog.dismiss();
                binding.filterImage.setVisibility(View.VISIBLE);
                binding.alphaLayout.setVisibility(View.VISIBLE);
                hasFilter = true;
                binding.filterImage.setImageBitmap(ImageUtils.getBitmap(ids[position]));
                binding.filterImage.setRotation(0);
                binding.filterImage.setScaleX(1);
                binding.filterImage.setScaleY(1);
                binding.filterImage.setAlpha(0.5f);
                binding.filterImage.setTranslationX(0f);
                binding.filterImage.setTranslationY(0f);
                // Together with the property resets above, this keeps an earlier pinch or drag
                // from carrying over to the newly chosen overlay.
                binding.filterImage.resetMatrix();
                binding.alphaSeekBar.setProgress(50);
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);
        filterDialog.show();
    }

    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the base fragment attaches the returned
        // root.
        binding = FragmentCameraBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * The shutter first needs a ready camera (otherwise the rationale dialog), then storage
     * permission. When storage is granted through the dialog, the isCapture value at grant time
     * picks photo or microphone check. The mode button is disabled while recording, so the mode
     * cannot change mid-recording.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivTakePhoto:
                //1. 未初始化相机
                if (!isCameraInit()) {
                    showCameraPermissionDialog();
                    return;
                }

                //2. 判断存储权限
                if (!PermissionUtils.isGranted("STORAGE")) {
                    Dialogs.showPermissionDialog(getActivity(), getString(R.string.storage_permission_apply), "授权", new ViewClickListener() {
                        @Override
                        public void onClick(View view) {
                            PermissionUtils.permission("STORAGE").rationale(new PermissionUtils.OnRationaleListener() {
                                @Override
                                public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest request) {
                                    request.again(true);
                                }
                            }).callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onDenied() {
                                    ViewUtils.showToast("请检查存储权限是否正常开启");
                                }

                                @Override
                                public void onGranted() {
                                    if (isCapture) {
                                        StatUtils.onEvent("拍照");
                                        takePhoto();
                                    } else {
                                        checkMicPermission();
                                    }
                                }
                            }).request();
                        }
                    }, new ViewClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                    return;
                }

                if (isCapture) {
                    //拍照
                    StatUtils.onEvent("拍照");
                    takePhoto();
                } else {
                    checkMicPermission();
                }
                break;
            case R.id.ivTakePhotoSwitch:
                //切换拍照和录像
                if (isCapture) {
                    // Entering video mode hides the overlay and its alpha slider, because
                    // recording takes frames from the GL view without compositing the overlay.
                    binding.takePhotoButton.setImageResource(R.drawable.camera_record_video_n);
                    binding.takePhotoSwitchButton.setImageResource(R.drawable.camera_record_video_switch);
                    binding.videoTimeLayout.setVisibility(View.VISIBLE);
                    binding.filterImage.setVisibility(View.GONE);
                    binding.alphaLayout.setVisibility(View.GONE);
                } else {
                    binding.takePhotoButton.setImageResource(R.drawable.camera_take_photo_n);
                    binding.takePhotoSwitchButton.setImageResource(R.drawable.camera_take_photo_switch);
                    binding.videoTimeLayout.setVisibility(View.GONE);
                    if (hasFilter) {
                        binding.filterImage.setVisibility(View.VISIBLE);
                        binding.alphaLayout.setVisibility(View.VISIBLE);
                    }
                }
                // Flipped only after the UI branch above, which read the old value.
                isCapture = !isCapture;
                break;
            case R.id.ivZoomDown:
                if (!isCameraInit()) {
                    showCameraPermissionDialog();
                    return;
                }
                // setZoom clamps the result, so at 1.0 a zoom-down click still gives 1.0.
                setZoom(zoomRatio - zoomStep);
                break;
            case R.id.ivZoomUp:
                if (!isCameraInit()) {
                    showCameraPermissionDialog();
                    return;
                }
                setZoom(zoomRatio + zoomStep);
                break;
            case R.id.layout_exposure:
                //曝光
                if (!isCameraInit()) {
                    showCameraPermissionDialog();
                    return;
                }
                // Works as a toggle; showing the control also starts its five-second auto-hide.
                if (binding.exposureContainer.getVisibility() == View.VISIBLE) {
                    binding.exposureContainer.setVisibility(View.GONE);
                } else {
                    binding.exposureContainer.setVisibility(View.VISIBLE);
                    scheduleExposureHide();
                }
                break;
            case R.id.layout_filter:
                // Overlays apply only to photos, so the picker is blocked in video mode.
                if (!isCapture) {
                    ToastUtils.showShort("请先切换至拍照模式");
                    return;
                }
                StatUtils.onEvent("特效");
                showFilterDialogV2();
                break;
        }
    }

    /**
     * Marks the fragment as set up for setUserVisibleHint and wires the controls. The thumbnail
     * opens the gallery activity, asking for storage permission first if it is missing. Camera
     * setup starts now only if the fragment is visible; otherwise hasInit defers it to the first
     * visibility change.
     */
    @Override
    public void initView(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        isInitCamera = true;
        setUpListeners();
        binding.pictureImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PermissionUtils.isGranted("STORAGE")) {
                    Dialogs.showPermissionDialog(getActivity(), getString(R.string.storage_permission_apply), "授权", new ViewClickListener() {
                        @Override
                        public void onClick(View view) {
                            PermissionUtils.permission("STORAGE").rationale(new PermissionUtils.OnRationaleListener() {
                                @Override
                                public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest request) {
                                    request.again(true);
                                }
                            }).callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onDenied() {
                                    ViewUtils.showToast("打开相册失败，请检查权限是否正常开启");
                                }

                                @Override
                                public void onGranted() {
                                    startActivity(new Intent(getActivity(), PictureActivity.class));
                                }
                            }).request();
                        }
                    }, new ViewClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                } else {
                    startActivity(new Intent(getActivity(), PictureActivity.class));
                }
            }
        });
        // 不可见时，等到可见后再初始化
        if (getUserVisibleHint()) {
            checkPermission();
        } else {
            hasInit = true;
        }
    }

    /**
     * 设置监听器
     */
    private void setUpListeners() {
        binding.zoomUpButton.setOnClickListener(this);
        binding.zoomDownButton.setOnClickListener(this);
        binding.layoutFilter.setOnClickListener(this);
        binding.takePhotoButton.setOnClickListener(this);
        binding.takePhotoSwitchButton.setOnClickListener(this);
        binding.layoutExposure.setOnClickListener(this);

        binding.alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.filterImage.setAlpha(progress / 100f);
                binding.tvAlpha.setText("透明度 " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.exposureSeekBar.setOnRangeChangedListener(new com.jaygoo.widget.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Each slider change pushes back the auto-hide deadline, even when the camera is
                // not ready.
                scheduleExposureHide();
                if (!isCameraInit()) {
                    return;
                }
                // The float value is truncated to an integer index, so 1.7 applies index 1.
                camera.getCameraControl().setExposureCompensationIndex((int) min);
                if (exposureIndex != min && exposureChanged) {
                    if (SettingsManager.getInstance().isSoundEnabled()) {
                        exposureSound.play();
                    }
                } else {
                    exposureChanged = true;
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isFromUser) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isFromUser) {

            }
        });

        binding.cameraFilterRoot.setGestureListener(new ZoomListener() {
            @Override
            public void zoomTo(float scale, float focusX, float focusY) {
                binding.filterImage.zoomTo(scale, focusX, focusY);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                return binding.filterImage.onScale(detector);
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return binding.filterImage.onScaleBegin(detector);
            }
        });
    }

    /**
     * Returns if the fragment is detached. It keeps the screen on while the camera is in use,
     * replaces the preview view, sets the view state to false before binding, and then binds
     * asynchronously.
     */
    private void bindAll(boolean isJumpBottomSheetV2) {
        if (getActivity() == null) {
            return;
        }
        // 保持常亮
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setUpCamera();
        glCameraView.setState(false);
        bindCamera(isJumpBottomSheetV2);
    }

    /**
     * Waits for the CameraX provider and runs the binding on the main thread. All earlier use
     * cases are unbound first, and the preview is attached to the GL view before bindToLifecycle.
     * If binding preview, photo and video together throws, it binds again without videoCapture.
     * After binding, it optionally restores zoom and limits the exposure slider to 0 up to the
     * camera's upper compensation index.
     */
    private void bindCamera(boolean isJumpBottomSheetV2) {
        if (getActivity() == null) {
            return;
        }
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(getActivity());

        cameraProviderFuture.addListener(new Runnable() {
            @SuppressLint("RestrictedApi")
            @Override
            public void run() {
                try {
                    ProcessCameraProvider cameraProvider = cameraProviderFuture.get();

                    // Preview
                    Preview preview = new Preview.Builder().build();
                    // ImageCapture
                    mImageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).build();
                    // VideoCapture
                    videoCapture = new VideoCapture.Builder().build();

                    // Select camera by lens facing
                    CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
                    // Unbind use cases before rebinding
                    cameraProvider.unbindAll();
                    glCameraView.bindPreview(preview);
                    try {
                        // Binding to this fragment as the lifecycle owner lets CameraX start and
                        // stop the camera with the fragment's lifecycle.
                        camera = cameraProvider.bindToLifecycle(CameraFragment.this, cameraSelector, preview, mImageCapture, videoCapture);
                    } catch (Exception e) {
                        e.printStackTrace();
                        camera = cameraProvider.bindToLifecycle(CameraFragment.this, cameraSelector, preview, mImageCapture);
                    }

                    if (isJumpBottomSheetV2) {
                        setZoom(zoomRatio);
                    }
                    Integer exposureCompensationIndex = camera.getCameraInfo().getExposureState().getExposureCompensationRange().getUpper();
                    // The slider starts at 0, so negative compensation values cannot be chosen
                    // from it; if the upper bound is 0 or missing, the slider range is not
                    // changed.
                    if (exposureCompensationIndex != null && exposureCompensationIndex > 0) {
                        binding.exposureSeekBar.setRange(0, exposureCompensationIndex);
                    }
                    updateExposureSlider(camera.getCameraInfo().getExposureState().getExposureCompensationIndex());
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(getActivity()));
    }

    /**
     * 更新曝光进度条
     *
     * @param progress 进度
     */
    private void updateExposureSlider(float progress) {
        float clamped = progress;
        float min = binding.exposureSeekBar.getMinProgress();
        float max = binding.exposureSeekBar.getMaxProgress();
        if (clamped < min) {
            clamped = min;
        }
        if (clamped > max) {
            clamped = max;
        }
        binding.exposureSeekBar.setProgress(clamped);
    }

    /**
     * Disposes any pending hide first, so only the latest five-second timer can hide the exposure
     * control.
     */
    private void scheduleExposureHide() {
        cancelExposureTimer();
        disposableExposure = Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                binding.exposureContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets RECODING and disables the mode button before recording starts; the ticker starts before
     * the output file is created, and the GL view records at full screen size.
     */
    private void recodeVideo1() {
        if (!isCameraInit()) {
            return;
        }
        RECODING = true;
        binding.takePhotoSwitchButton.setEnabled(false);
        startRecord();
        videoFile = MediaFiles.createVideoFile();
        glCameraView.startRecord(videoFile.getAbsolutePath(), ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
    }

    /**
     * intervalRange emits ticks 0 to 599, one per second, starting immediately. When tick
     * recodeTime - 1 (599) arrives, the recording stops, which caps it at about ten minutes. On
     * other ticks the red dot shows on even seconds and hides on odd ones, so it blinks, and the
     * elapsed time is shown from the tick count.
     */
    private void startRecord() {
        cancelRecordTimer();
        recodeTime = 600;
        recordTimer = Observable.intervalRange(0, 600, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (recodeTime - 1 == aLong.intValue()) {
                    stopRecord(false);
                } else {
                    if (aLong % 2 == 0) {
                        binding.redPointView.setVisibility(View.VISIBLE);
                    } else {
                        binding.redPointView.setVisibility(View.INVISIBLE);
                    }
                    binding.videoTimeText.setText(TimeFormatter.formatSeconds(aLong.intValue()));
                }
            }
        });
    }

    /**
     * 取消曝光定时任务
     */
    private void cancelExposureTimer() {
        if (disposableExposure != null) {
            disposableExposure.dispose();
        }
    }

    /**
     * 结束录制
     *
     * @param lifecycle 生命周期
     */
    private void stopRecord(boolean lifecycle) {
        if (!isCameraInit()) {
            return;
        }
        RECODING = false;
        cancelRecordTimer();
        glCameraView.stopRecord(lifecycle);
        binding.videoTimeText.setText("00:00:00");
        binding.redPointView.setVisibility(View.VISIBLE);
        ToastUtils.showShort("视频已保存");
        binding.takePhotoSwitchButton.setEnabled(true);
        if (videoFile != null) {
            com.blankj.utilcode.util.ViewUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    GlideHelper.loadObjectImage(videoFile, binding.pictureImage);
                }
            }, 500);
        }
    }

    /**
     * 取消记录定时任务
     */
    private void cancelRecordTimer() {
        if (recordTimer != null) {
            recordTimer.dispose();
        }
    }


    /**
     * 拍照
     */
    private void takePhoto() {
        if (!isCameraInit()) {
            return;
        }
        // 判断是否在拍摄中
        if (canCapture) {
            canCapture = false;
            if (camera != null) {
                if (SettingsManager.getInstance().isSoundEnabled()) {
                    takePhotoSound.play();
                }

                // When no value is stored, the default true means the phone vibrates.
                boolean b = SPUtils.getInstance().getBoolean("switchVibrate", true);
                if (b) {
                    VibrateUtils.vibrate(100);
                }

                float maxRatio = camera.getCameraInfo().getZoomState().getValue().getMaxZoomRatio();
                //如果没有超过预设的最大缩放倍数，可以直接调用mImageCapture.takePicture()，在回调中直接加滤镜即可
                if (zoomRatio <= maxRatio) {
                    captureStillImage();
                } else {
                    //超出预设的最大缩放倍数，改成截取聚焦框内的图像加滤镜
                    captureZoomedPhoto(binding.filterImage.getVisibility() == View.VISIBLE);
                }
            }
        } else {
            ToastUtils.showShort("正在保存图片");
        }
    }

    /**
     * 拍摄静态照片
     */
    private void captureStillImage() {
        // 开启异步任务进行拍摄操作
        if (binding.filterImage.getVisibility() == View.VISIBLE) {
            captureZoomedPhoto(true);
        } else {
            //2. 创建File接收图片
            File cacheFile = new File(getActivity().getCacheDir(), System.currentTimeMillis() + ",jpg");

            //3. 创建ImageCapture.OutputFileOptions的实例对象，传进去上面创建的file，等着系统帮我们保存到手机中
            ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(cacheFile).build();

            //4. 调用mImageCapture.takePicture保存照片
            mImageCapture.takePicture(outputFileOptions, Executors.newSingleThreadExecutor(), new ImageCapture.OnImageSavedCallback() {
                @SuppressLint("RestrictedApi")
                @Override
                public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                    // Reset first, so the shutter is usable again even if decoding below fails and
                    // the callback returns early.
                    canCapture = true;
                    Bitmap oribm = BitmapFactory.decodeFile(cacheFile.getAbsolutePath());
                    if (oribm == null) {
                        return;
                    }
                    int rotation = 0;
                    Bitmap dstBmp = oribm;
                    try {
                        Exif exif = Exif.createFromFile(cacheFile);
                        rotation = exif.getRotation();
                        dstBmp = ImageUtils.rotate(oribm, rotation, 0, 0, true);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // If ImageUtils.rotate gives null, the unrotated original is saved instead of nothing.
                    if (dstBmp == null) {
                        dstBmp = oribm;
                    }
                    saveCapturedPicture(dstBmp, false);
                    cacheFile.delete();
                }

                @Override
                public void onError(@NonNull ImageCaptureException exception) {
                    canCapture = true;
                }
            });
        }
    }

    /**
     * 截取预览窗口框内的图片
     *
     * @param needHandler
     */
    private void captureZoomedPhoto(boolean needHandler) {
        if (!isCameraInit()) {
            return;
        }
        glCameraView.capturePhoto(new GLCameraView.PhotoCapturedListener() {
            @Override
            public void onPhotoCaptured(Bitmap bitmap) {
                canCapture = true;
                com.blankj.utilcode.util.ViewUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveCapturedPicture(bitmap, needHandler);
                    }
                });
            }
        });
    }

    /**
     * Extra magnification beyond the camera's maximum ratio, handed to glCameraView; it is 1 when
     * the camera can reach zoomRatio by itself.
     */
    private float zoomScale = 1f;

    /**
     * Clamps the request to 1 to 50 (0.5 becomes 1, 60 becomes 50) and applies it 200 ms later on
     * the UI thread.
     */
    public void setZoom(float zoom) {
        if (!isCameraInit()) {
            return;
        }
        zoomRatio = zoom;
        if (zoom > 50) {
            zoomRatio = 50f;
        } else if (zoom < 1) {
            zoomRatio = 1f;
        }
        // This is only a first value. applyCameraZoom, handed to ViewUtils.runOnUiThreadDelayed with 200, works out the real
        // zoomScale. If that call throws, this value (the full ratio) is what reaches
        // glCameraView.
        zoomScale = zoomRatio;

        com.blankj.utilcode.util.ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                applyCameraZoom();
            }
        }, 200);
    }

    /**
     * Splits zoomRatio between the camera and the GL view. With a camera maximum of 10 and a
     * request of 25, the camera is set to 10 (only if it is not already there) and zoomScale
     * becomes 2.5; with a request of 4, the camera is set to 4 and zoomScale becomes 1.
     */
    private void applyCameraZoom() {
        if (!isCameraInit()) {
            return;
        }
        try {
            float maxRatio = camera.getCameraInfo().getZoomState().getValue().getMaxZoomRatio();
            if (zoomRatio > maxRatio) {
                //超出预设的最大缩放倍数，改成截取聚焦框内的图像（曝光齿轮和焦点框都要隐藏，截完要回复）
                if (camera.getCameraInfo().getZoomState().getValue().getZoomRatio() != maxRatio) {
                    //此处设置最大的放大倍数
                    camera.getCameraControl().setZoomRatio(maxRatio);
                }
            } else {
                camera.getCameraControl().setZoomRatio(zoomRatio);
            }
            if (zoomRatio <= maxRatio) {
                zoomScale = 1f;
            } else {
                zoomScale = zoomRatio / maxRatio;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        glCameraView.setZoomScale(zoomScale);
        // The label shows ratios at or below 1 as they are and multiplies larger ones by 1.5, so
        // 2.0 is shown as "3.0".
        if (zoomRatio <= 1) {
            binding.zoomNumText.setText(String.format(Locale.US, "%.1f", zoomRatio));
        } else {
            binding.zoomNumText.setText(String.format(Locale.US, "%.1f", zoomRatio * 1.5));
        }
    }

    /**
     * 设置App屏幕亮度
     *
     * @param progress Value setting screen brightness
     */
    public void setScreenBrightness(int progress) {
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //-1: follow the system brightness
        if (progress == -1) {
            lp.screenBrightness = -1;
        } else {
            //Set the current window brightness
            lp.screenBrightness = (progress <= 0 ? 1 : progress) / 255f;
        }
        // Take effect
        window.setAttributes(lp);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Makes the next onResume rebind, because the GL view is paused below and the
        // lifecycle-bound camera stops with the fragment.
        isFirstEnter = true;
        if (RECODING) {
            // The lifecycle flag marks this stop as coming from the fragment stopping rather than
            // from the user.
            stopRecord(true);
        }

        if (isCameraInit()) {
            glCameraView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared even when the rebind is skipped because the fragment is not visible
        // or lacks permission; in that case setUserVisibleHint rebinds when it becomes visible
        // again.
        if (isFirstEnter) {
            isFirstEnter = false;
            // The rebind happens only while visible and only when PermissionUtils.isGranted holds for the camera
            // permission. camera is nulled first so nothing uses the old binding.
            if (getUserVisibleHint() && PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                camera = null;
                checkPermission2(false, true);
            }
        }
    }

    @Override
    public void onPause() {
        // Only the view state is set here; bindAll sets it back to false on the next bind.
        super.onPause();

        if (isCameraInit()) {
            glCameraView.setState(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the recording ticker so it cannot call stopRecord after the fragment is destroyed.
        cancelRecordTimer();
    }
}
