/*
 * Task center screen that shows the user's level, a sign-in calendar, daily tasks and newbie tasks
 * loaded through TaskCenterPresenter. initData shows a loading dialog and calls requestTasks.
 * onDataLoaded binds each section and caches todayTask and firstTask, and the click handlers read
 * those cached values to decide whether a task is still open. Signing calls requestTaskReward and
 * disables the sign button. A success status reloads the tasks, and the button becomes clickable
 * again in onDataLoaded, onLoadFailed or a failure path. Clicking an open task posts a
 * community-page event and finishes every activity except MainActivity.
 */
package com.app.micai.zalbera.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.presenter2.TaskCenterPresenter;
import app.view.BaseView;
import app.util.GlideHelper;
import app.util.TextFormatUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;

import com.app.micai.zalbera.R;
import com.app.micai.zalbera.databinding.ActivityTaskCenterBinding;
import com.app.micai.zalbera.entity.TaskEntity;
import com.app.micai.zalbera.entity.TaskResultEntity;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class TaskCenterActivity extends BaseActivity implements BaseView {
    private ActivityTaskCenterBinding binding;

    private TaskCenterPresenter presenter;
    private TaskEntity.DataDTO.TodayTaskDTO todayTask;
    private TaskEntity.DataDTO.FirstTaskDTO firstTask;

    /**
     * Per-task completion thresholds. setButtonState marks a task done once the server's count
     * reaches its limit, and the click handlers stop acting at the same point.
     */
    private final int loginLimit = 1;
    private final int postLimit = 2;
    private final int followLimit = 1;
    private final int signLimit = 1;
    private final int shareLimit = 1;
    private final int commentLimit = 4;
    private final int registerLimit = 1;
    private final int loginAwardLimit = 1;
    private final int keepSignLimit = 1;

    @Override
    public View createContentView() {
        binding = ActivityTaskCenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        this.presenter = new TaskCenterPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        setStatusBarStyle(true, false);

        // 适配沉浸式状态栏，重置状态栏高度
        ViewGroup.LayoutParams lp = binding.statusBarView.getLayoutParams();
        // The spacer height from BarUtils.getStatusBarHeight() is also subtracted in the scroll listener below. Keep the
        // two in step.
        lp.height = BarUtils.getStatusBarHeight();
        binding.statusBarView.setLayoutParams(lp);

        showLoadingDialog();
        presenter.requestTasks();
    }

    @Override
    public void bindListeners() {
        binding.signButton.setOnClickListener(this::onSignClick);
        binding.taskPostsButton.setOnClickListener(this::onPostClick);
        binding.taskFollowButton.setOnClickListener(this::onFollowClick);
        // The sign task button reuses the main sign button, and only while that button is
        // clickable, so no second reward request can start while one is pending.
        binding.taskSignButton.setOnClickListener(this::triggerSign);
        binding.taskShareButton.setOnClickListener(this::onShareClick);
        binding.taskCommentButton.setOnClickListener(this::onCommentClick);
        binding.firstTaskPostsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firstTask != null) {
                    // The newbie post task opens the community only while the post count is below
                    // 1. Before any data has loaded, firstTask is null and the click does nothing.
                    if (firstTask.getPost() < 1) {
                        openCommunity();
                    }
                }
            }
        });
        binding.firstTaskFollowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firstTask != null) {
                    if (firstTask.getFollow() < 1) {
                        openCommunity();
                    }
                }
            }
        });
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Switches the status bar style once the scroll passes the sign layout's top minus
                // the status bar height. For example, with signLayout at y=600 and a 72 px bar,
                // the switch happens at scrollY 528.
                setStatusBarStyle(false, scrollY >= (binding.signLayout.getY() - BarUtils.getStatusBarHeight()));
            }
        });
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void onLoadFailed() {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        // 恢复签到按钮可点击
        binding.signButton.setClickable(true);
    }

    // 加载任务数据
    public void onDataLoaded(TaskEntity.DataDTO data) {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();

        // 恢复签到按钮可点击
        binding.signButton.setClickable(true);

        bindUserInfo(data.getUserInfo());
        bindSignCalendar(data.getUserSign());
        bindTodayTask(data.getTodayTask());
        bindFirstTask(data.getFirstTask());

        // The is_sign_in extra presses the sign button after each load. Because a successful sign
        // reloads the tasks, the repeat stops once the reloaded sign count reaches signLimit,
        // which makes onSignClick do nothing.
        boolean isSignIn = getIntent().getBooleanExtra("is_sign_in", false);
        if (isSignIn) {
            binding.signButton.performClick();
        }
    }

    public void onSignFailed() {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();

        ToastUtils.showShort("签到失败");
        // 恢复签到按钮可点击
        binding.signButton.setClickable(true);
    }

    public void onSignResult(TaskResultEntity t) {
        if (isFinishing()) {
            return;
        }

        // Statuses 1 and 3 count as success. The loading dialog then stays up until the reload's
        // onDataLoaded dismisses it.
        if (t.getMissionStatus() == 1 || t.getMissionStatus() == 3) {
            presenter.requestTasks();
        } else {
            ToastUtils.showShort("签到失败");
            dismissLoadingDialog();
            // 恢复签到按钮可点击
            binding.signButton.setClickable(true);
        }
    }

    // 签到按钮点击事件
    private void onSignClick(View v) {
        // todayTask is null until the first load, so a sign click before the data arrives does
        // nothing.
        if (todayTask != null && todayTask.getSign() < signLimit) {
            showLoadingDialog();
            presenter.requestTaskReward();
            // 防止重复点击签到
            binding.signButton.setClickable(false);
        }
    }

    // 每日发帖点击事件
    private void onPostClick(View v) {
        if (todayTask != null && todayTask.getPost() < postLimit) {
            openCommunity();
        }
    }

    // 关注他人点击事件
    private void onFollowClick(View v) {
        if (todayTask != null && todayTask.getFollow() < followLimit) {
            openCommunity();
        }
    }

    // 每日签到
    private void triggerSign(View v) {
        if (binding.signButton.isClickable()) {
            binding.signButton.performClick();
        }
    }

    // 分享
    private void onShareClick(View v) {
        if (todayTask != null && todayTask.getShare() < shareLimit) {
            openCommunity();
        }
    }

    // 每日评论点击事件
    private void onCommentClick(View v) {
        if (todayTask != null && todayTask.getComment() < commentLimit) {
            openCommunity();
        }
    }

    // 绑定新手任务
    private void bindFirstTask(TaskEntity.DataDTO.FirstTaskDTO entity) {
        if (entity == null) {
            return;
        }
        firstTask = entity;
        // 新手任务——注册登录
        setButtonState(binding.firstTaskRegisterButton, entity.getRegister(), "去完成", "已完成", registerLimit);
        // 新手任务——发帖
        setButtonState(binding.firstTaskPostsButton, entity.getPost(), "去完成", "已完成", 1);
        // 新手任务——关注
        setButtonState(binding.firstTaskFollowButton, entity.getFollow(), "去完成", "已完成", followLimit);
    }

    // 绑定签到日历信息
    private void bindSignCalendar(TaskEntity.DataDTO.UserSignDTO data) {
        if (data == null) {
            return;
        }

        binding.keepText.setText("已连续签到" + data.getKeepDay() + "天");

        List<TaskEntity.DataDTO.UserSignDTO.SignDataDTO> signList = data.getData();

        if (CollectionUtils.isNotEmpty(signList)) {
            int count = signList.size();
            // Posted so the layout has its measured width before the item widths are computed from
            // it.
            binding.signListLayout.post(new Runnable() {
                @Override
                public void run() {
                    binding.signListLayout.removeAllViews();
                    int marginWidth = SizeUtils.dp2px(4.67f);
                    // Items share the row width after the gaps are removed. For example, 7 items
                    // with 14 px gaps in a 1000 px row give 84 px of gaps, an item width of
                    // (1000-84)/7 = 130 px, and an icon size of (int)(130*0.7) = 91 px.
                    int marginTotalWidth = (count - 1) * marginWidth;
                    // 一行放入signList.size()个item
                    int itemWidth = (int) ((binding.signListLayout.getWidth() - marginTotalWidth) / ((float) count));
                    for (int i = 0; i < count; i++) {
                        TaskEntity.DataDTO.UserSignDTO.SignDataDTO signDto = signList.get(i);

                        View view = getLayoutInflater().inflate(R.layout.item_sign, null);
                        ImageView iv_icon = view.findViewById(R.id.iv_icon);
                        TextView tv_day = view.findViewById(R.id.tv_day);
                        FrameLayout iconLayout = view.findViewById(R.id.layout_icon);
                        LinearLayout signLayout = view.findViewById(R.id.layout_sign);

                        ViewGroup.LayoutParams layoutParams = iconLayout.getLayoutParams();
                        layoutParams.width = itemWidth;
                        layoutParams.height = itemWidth;
                        iconLayout.setLayoutParams(layoutParams);

                        ViewGroup.LayoutParams iconParams = iv_icon.getLayoutParams();
                        iconParams.width = iconParams.height = (int) (itemWidth * 0.7f);
                        iv_icon.setLayoutParams(iconParams);

                        // Any nonzero type is drawn as signed; only 0 is drawn as unsigned.
                        if (signDto.getType() != 0) {
                            iv_icon.setBackgroundResource(R.drawable.ic_signed);
                            tv_day.setTextColor(getResources().getColor(R.color.color_999999));
                        } else {
                            iv_icon.setBackgroundResource(R.drawable.ic_unsign);
                            tv_day.setTextColor(getResources().getColor(R.color.color_4c4c4c));
                        }

                        if (i != 0) { // 不是第一个需要设置左边的间隙
                            // The left gap is applied only when signLayout's params are
                            // FrameLayout params. With any other params the items sit with no gap.
                            if (signLayout.getLayoutParams() != null && signLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) signLayout.getLayoutParams();
                                params.leftMargin = marginWidth;
                                signLayout.setLayoutParams(params);
                            }
                        }

                        tv_day.setText(signDto.getDay());
                        binding.signListLayout.addView(view);
                    }
                }
            });
        }
    }

    // 绑定每日任务
    private void bindTodayTask(TaskEntity.DataDTO.TodayTaskDTO entity) {
        if (entity == null) {
            return;
        }
        todayTask = entity;

        // 每日任务——签到
        setButtonState(binding.signButton, entity.getSign(), "签到", "已签到", signLimit);
        // 每日任务——确认登录
        setButtonState(binding.taskLoginButton, entity.getLogin(), "去完成", "已完成", loginLimit);
        // 每日任务——发帖
        setButtonState(binding.taskPostsButton, entity.getPost(), "去完成", "已完成", postLimit);
        // 每日任务——关注
        setButtonState(binding.taskFollowButton, entity.getFollow(), "去完成", "已完成", followLimit);
        // 每日任务——签到
        setButtonState(binding.taskSignButton, entity.getSign(), "去完成", "已完成", signLimit);
        // 每日任务——分享
        setButtonState(binding.taskShareButton, entity.getShare(), "去完成", "已完成", shareLimit);
        // 每日任务——评论
        setButtonState(binding.taskCommentButton, entity.getComment(), "去完成", "已完成", commentLimit);

        // The fixed /2 and /4 denominators mirror postLimit and commentLimit and have to change
        // along with them.
        binding.postsTipText.setText("每日发帖 (" + entity.getPost() + "/2)");
        binding.commentTipText.setText("每日评论 (" + entity.getComment() + "/4)");
    }

    // 绑定任务按钮状态
    private void setButtonState(Button button, int count, String todo, String done, int limit) {
        // A count at or above the limit shows the done text and the grey background. For example,
        // 4 comments against commentLimit 4 shows done.
        if (count >= limit) {
            button.setText(done);
            button.setBackgroundResource(R.drawable.shape_bg_8d96a8_radius_12_33);
        } else {
            button.setText(todo);
            button.setBackgroundResource(R.drawable.shape_bg_27385a_radius_12_33);
        }
    }

    // 绑定用户信息
    private void bindUserInfo(TaskEntity.DataDTO.UserInfoDTO user) {
        if (user == null) {
            return;
        }

        // 加载头像
        GlideHelper.loadImage(binding.headPortraitImage, user.getAvatar());
        // 加载昵称
        binding.nameText.setText(user.getUserName());
        // 加载金币
        binding.goldText.setText("金币：" + user.getGold() + "    积分：" + user.getIntegral());

        // 重置进度条
        binding.levelTotalProgressView.post(new Runnable() {
            @Override
            public void run() {
                final int scoreTotal = user.getScoreTotal();
                // The bar fills the share of the level already earned. For example, scoreTotal
                // 500, scoreRange 200 and a 600 px track give (300/500)*600 = 360 px.
                int width = (int) ((scoreTotal - user.getScoreRange()) / (float) scoreTotal * binding.levelTotalProgressView.getWidth());
                ViewGroup.LayoutParams layoutParams = binding.levelProgressView.getLayoutParams();
                layoutParams.width = width;
                binding.levelProgressView.setLayoutParams(layoutParams);
            }
        });

        // 加载等级
        TextFormatUtils.setLevelText(binding.levelText, user.getNowLevel());
        TextFormatUtils.setLevelText(binding.nextLevelText, user.getNextLevel());

        // 加载升级所需积分
        binding.rangeText.setText("距离下一等级还差" + user.getScoreRange() + "积分");
    }

    // 跳转到社区功能
    private void openCommunity() {
        // The event comes first and the other activities are finished after it, so MainActivity is
        // left to handle the switch to the community page.
        LiveEventBus.get("jump_to_community_page", Boolean.class).post(true);
        ActivityUtils.finishOtherActivities(MainActivity.class);
    }
}
