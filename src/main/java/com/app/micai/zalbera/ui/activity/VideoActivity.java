package com.app.micai.zalbera.ui.activity;

import android.text.TextUtils;
import android.view.View;

import c.n.b.d_2;
import c.n.b.h.a_2;
import c.n.b.k.b_2;
import c.n.b.k.e_2;
import c.n.b.k.h_2;

import com.app.micai.zalbera.databinding.VideoActivityBinding;
import com.shuyu.gsyvideoplayer.utils.Debuger;

/**
 * Plays a video from the "url" extra, or from the local path in the "picturePath" extra when the
 * URL is empty.
 */
public class VideoActivity extends BaseActivity {

    private VideoActivityBinding binding;
    private String videoPath;

    @Override
    public View createContentView() {
        binding = VideoActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        videoPath = getIntent().getStringExtra("picturePath");
        String url = getIntent().getStringExtra("url");

        new a_2()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(TextUtils.isEmpty(url) ? "file://" + videoPath : url)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setVideoAllCallBack(new b_2() {
                    @Override
                    public void G(String url, Object... objects) {
                        // This assumes the callback passes at least two extra arguments. With
                        // fewer, the array access throws.
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.G(url, objects);
                    }

                    @Override
                    public void k0(String url, Object... objects) {
                        super.k0(url, objects);
                    }

                    @Override
                    public void s(String url, Object... objects) {
                        super.s(url, objects);
                    }

                    @Override
                    public void y(String url, Object... objects) {
                        super.y(url, objects);
                    }

                    @Override
                    public void z(String url, Object... objects) {
                        super.z(url, objects);
                    }
                })
                .setLockClickListener(new h_2() {
                    @Override
                    public void a(View view, boolean lock) {
                    }
                })
                .setGSYVideoProgressListener(new e_2() {
                    @Override
                    public void a(int progress, int secProgress, int currentPosition, int duration) {
                        Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                    }
                }).build(binding.videoPlayer);

        // Routes the player's back button through onBackPressed so it behaves the same as the
        // system back key.
        binding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //开始自动播放
        binding.videoPlayer.startPlayLogic();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, after the base class teardown has finished.
        d_2.I();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume follow the activity lifecycle, so playback stops while the screen is in
        // the background and resumes when it returns.
        binding.videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoPlayer.onVideoResume();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void bindListeners() {

    }
}
