// Stand-in for GSYVideoPlayer (not served by any registry): only the members this app calls.
// Plays the url with the platform MediaPlayer onto a TextureView put in the layout's
// "surface_container". The layout (getLayoutId) is the app's; its views are found by id name:
// "start" plays or pauses, "back" is the back button, "title" shows the title, "lock_screen"
// toggles the lock. Progress is reported once a second while playing.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.utils.Debuger;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    protected boolean mHadPlay;
    protected int mRotate;
    protected GSYRenderView mTextureView;
    private String url;
    private String title;
    private GSYSampleCallBack callBack;
    private GSYVideoProgressListener progressListener;
    private LockClickListener lockClickListener;
    private boolean locked;
    private MediaPlayer player;
    private boolean prepared;
    private boolean pausedByLifecycle;
    private ViewGroup surfaceContainer;
    private ImageView backButton;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (player == null || !prepared || !player.isPlaying()) {
                return;
            }
            int position = player.getCurrentPosition();
            int duration = player.getDuration();
            if (progressListener != null) {
                // secProgress is always 0 here; GSYVideoPlayer reports the buffered percentage in
                // that argument.
                progressListener.onProgress(duration > 0 ? position * 100 / duration : 0, 0, position, duration);
            }
            handler.postDelayed(this, 1000);
        }
    };

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        // fullFlag is ignored; GSYVideoPlayer uses it to mark the player as a fullscreen one.
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    public void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        surfaceContainer = findViewById(id("surface_container"));
        backButton = findViewById(id("back"));
        View start = findViewById(id("start"));
        if (start != null) {
            start.setOnClickListener(v -> clickStart());
        }
        View lock = findViewById(id("lock_screen"));
        if (lock != null) {
            // Locking only flips the flag and tells the listener; in GSYVideoPlayer a locked
            // player also hides its controls and ignores touches on them.
            lock.setOnClickListener(v -> {
                locked = !locked;
                if (lockClickListener != null) {
                    lockClickListener.onClick(v, locked);
                }
            });
        }
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    public void setUp(String url, String title, GSYSampleCallBack callBack, GSYVideoProgressListener progressListener, LockClickListener lockClickListener) {
        this.url = url;
        this.title = title;
        this.callBack = callBack;
        this.progressListener = progressListener;
        this.lockClickListener = lockClickListener;
        TextView titleView = findViewById(id("title"));
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public void startPlayLogic() {
        release();
        GSYVideoManager.add(this);
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mHadPlay = true;
            mp.start();
            handler.post(progressTick);
            if (callBack != null) {
                callBack.onPrepared(url, title, this);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (callBack != null) {
                callBack.onAutoComplete(url, title, this);
            }
        });
        try {
            player.setDataSource(getContext(), Uri.parse(url));
            player.prepareAsync();
        } catch (Exception e) {
            Debuger.printfError("cannot play " + url + ": " + e);
            release();
            return;
        }
        addRenderView();
    }

    private void addRenderView() {
        mTextureView = new GSYRenderView(getContext(), this);
        ViewGroup parent = surfaceContainer != null ? surfaceContainer : this;
        parent.addView(mTextureView.getShowView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void clickStart() {
        if (player == null) {
            startPlayLogic();
        } else if (player.isPlaying()) {
            player.pause();
        } else if (prepared) {
            player.start();
            handler.post(progressTick);
        }
    }

    public void onSurfaceAvailable(Surface surface) {
        if (player != null) {
            player.setSurface(surface);
        }
    }

    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
    }

    public void onSurfaceDestroyed(Surface surface) {
        if (player != null) {
            player.setSurface(null);
        }
    }

    public void onVideoPause() {
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
            pausedByLifecycle = true;
        }
    }

    public void onVideoResume() {
        if (player != null && prepared && pausedByLifecycle) {
            player.start();
            handler.post(progressTick);
        }
        pausedByLifecycle = false;
    }

    /** Opens a full-window player of the same class over the activity's content; playback moves to it. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored, so the bars stay visible; GSYVideoPlayer hides the
        // action bar and status bar when these are true.
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Context base = context;
        while (!(base instanceof Activity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        ViewGroup content = ((Activity) base).findViewById(android.R.id.content);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        full.setUp(url, title, callBack, progressListener, lockClickListener);
        full.player = player;
        full.prepared = prepared;
        full.mHadPlay = mHadPlay;
        full.mRotate = mRotate;
        player = null;
        handler.removeCallbacks(progressTick);
        if (full.player != null) {
            GSYVideoManager.add(full);
            full.addRenderView();
            full.handler.post(full.progressTick);
        }
        // Nothing in this stub closes the fullscreen player, so onQuitFullscreen is never called;
        // GSYVideoPlayer calls it on leaving fullscreen.
        if (callBack != null) {
            callBack.onEnterFullscreen(url, title, full);
        }
        return full;
    }

    public void release() {
        handler.removeCallbacks(progressTick);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        if (mTextureView != null) {
            ViewGroup parent = (ViewGroup) mTextureView.getShowView().getParent();
            if (parent != null) {
                parent.removeView(mTextureView.getShowView());
            }
            mTextureView = null;
        }
    }
}
