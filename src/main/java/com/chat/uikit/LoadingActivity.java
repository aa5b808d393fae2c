/*
 * Shows an animated loading screen while three data syncs run: conversations through a sync
 * listener on the IM SDK, friends, and departments. Each completion is posted to the main thread
 * and ends in onTaskCompleted, which increments a shared counter and shows the percentage done.
 * When the count reaches totalTasks, finishLoading runs 300 ms later, records the initialized
 * state in preferences and in InitStatusDao for the current uid, and opens TabActivity. onDestroy
 * clears the SDK listener and cancels every animator kept in animators.
 */
package com.chat.uikit;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.chat.base.config.UserConfigManager;
import com.chat.base.config.WKSharedPreferencesUtil;
import com.chat.base.db.InitStatusDao;
import com.chat.uikit.contacts.service.DepartmentModel;
import com.chat.uikit.contacts.service.FriendModel;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKSyncChat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 数据加载页
 */
public class LoadingActivity extends AppCompatActivity {

    // 视图引用
    private View pulseOuter;
    private View pulseMiddle;
    private View dot1, dot2, dot3;
    private TextView loadingText;
    /**
     * Every animator started on this screen, kept so onDestroy can stop their infinite repeats.
     */
    private final List<ObjectAnimator> animators = new ArrayList<>();
    
    // 加载状态
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Atomic, though every call to onTaskCompleted in this class comes from a task posted to
     * mainHandler, so each increment runs on the main thread.
     */
    private AtomicInteger completedTasks = new AtomicInteger(0);
    /**
     * Must equal the number of completion paths started in startDataLoading (conversations,
     * friends, departments); the finish check and the percentage both divide by it.
     */
    private int totalTasks = 3;
    /**
     * Read and written only on the main thread; makes the conversation task count once however
     * many times the sync listener fires.
     */
    private boolean conversationTaskDone = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        
        // 初始化视图
        initViews();
        
        // 开始动画
        startLoadingAnimations();
        
        // 开始数据加载
        startDataLoading();
    }

    /**
     * 初始化视图引用
     */
    private void initViews() {
        pulseOuter = findViewById(R.id.pulse_outer);
        pulseMiddle = findViewById(R.id.pulse_middle);
        dot1 = findViewById(R.id.dot1);
        dot2 = findViewById(R.id.dot2);
        dot3 = findViewById(R.id.dot3);
        loadingText = findViewById(R.id.loading_text);
    }

    /**
     * 开始所有动画
     */
    private void startLoadingAnimations() {
        // 外圈透明度动画
        ObjectAnimator rotateOuter = ObjectAnimator.ofFloat(pulseOuter, "alpha", 0.3f, 0.8f, 0.3f);
        // Alpha goes 0.3 to 0.8 and back over 2 s, repeating until cancelled in onDestroy.
        rotateOuter.setDuration(2000);
        rotateOuter.setRepeatCount(ValueAnimator.INFINITE);
        rotateOuter.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateOuter.start();
        animators.add(rotateOuter);

        // 中间脉冲动画
        ObjectAnimator pulseMiddleAnim = ObjectAnimator.ofFloat(pulseMiddle, "alpha", 0.5f, 1f, 0.5f);
        pulseMiddleAnim.setDuration(1500);
        pulseMiddleAnim.setRepeatCount(ValueAnimator.INFINITE);
        pulseMiddleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        // Starts 200 ms after the outer ring, so the two rings pulse out of step.
        pulseMiddleAnim.setStartDelay(200);
        pulseMiddleAnim.start();
        animators.add(pulseMiddleAnim);

        // 文字点点动画
        animateDot(dot1, 0);
        // Delays of 0, 300 and 600 ms put the dots one third of the 900 ms cycle apart; the delay
        // applies only to the first start, so the offset carries through every repeat.
        animateDot(dot2, 300);
        animateDot(dot3, 600);
    }

    /**
     * 单个点动画
     */
    private void animateDot(View dot, long delay) {
        // The three animators on one dot share duration, repeat count and delay, so its scale and
        // fade stay in step.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(dot, "scaleX", 1f, 1.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(dot, "scaleY", 1f, 1.5f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(dot, "alpha", 1f, 0.3f, 1f);
        
        scaleX.setDuration(900);
        scaleY.setDuration(900);
        alpha.setDuration(900);
        
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        alpha.setRepeatCount(ValueAnimator.INFINITE);
        
        scaleX.setStartDelay(delay);
        scaleY.setStartDelay(delay);
        alpha.setStartDelay(delay);
        
        scaleX.start();
        scaleY.start();
        alpha.start();
        animators.add(scaleX);
        animators.add(scaleY);
        animators.add(alpha);
    }

    /**
     * 开始数据加载
     */
    private void startDataLoading() {
        // Shows 10% first; the text is set by a posted task, so it appears after onCreate returns.
        updateProgress(10);

        // 1. 会话同步
        WKIM.getInstance().getConversationManager().setSyncConversationListener(syncChat ->
            handleSyncChatReceived(syncChat)
        );

        // 2. 好友同步
        FriendModel.getInstance().asyncAllFriendsOnce((code, msg) -> 
            handleFriendsLoaded()
        );

        // 3. 部门同步
        DepartmentModel.getInstance().asyncDepartments((code, msg) -> 
            handleDepartmentsLoaded()
        );
    }

    /**
     * 会话同步完成
     */
    private void handleFirstTaskDone() {
        // Returns on every call after the first, so repeated sync callbacks count the conversation
        // task only once.
        if (conversationTaskDone) {
            return;
        }
        conversationTaskDone = true;
        updateProgress(50);
        onTaskCompleted();
    }

    /**
     * 收到会话同步数据
     */
    private void handleSyncChatReceived(WKSyncChat data) {
        // Posts to the main thread so conversationTaskDone is checked and set on one thread; the
        // sync data itself is not used.
        mainHandler.post(this::handleFirstTaskDone);
    }

    /**
     * 好友加载完成
     */
    private void handleFriendsLoaded() {
        // The callback's code and message are ignored, so a load that reports an error still
        // counts as done.
        mainHandler.post(() -> {
            // This fixed 33 is shown only briefly: onTaskCompleted posts the computed percentage
            // right after it, and posts run in order.
            updateProgress(33);
            onTaskCompleted();
        });
    }

    /**
     * 部门加载完成
     */
    private void handleDepartmentsLoaded() {
        mainHandler.post(() -> {
            updateProgress(33);
            onTaskCompleted();
        });
    }

    /**
     * 单个任务完成
     */
    private void onTaskCompleted() {
        // With totalTasks 3, counts 1, 2 and 3 give 100/3 = 33, 200/3 = 66 and 300/3 = 100 by
        // integer division, in whatever order the tasks finish.
        int completed = completedTasks.incrementAndGet();
        int progress = (completed * 100) / totalTasks;
        updateProgress(progress);
        
        // Uses the value returned by the increment, not a second read, to decide whether this call
        // schedules finishLoading.
        if (completed >= totalTasks) {
            // 全部完成，延迟后跳转
            mainHandler.postDelayed(this::finishLoading, 300);
        }
    }

    /**
     * 更新进度
     */
    private void updateProgress(int progress) {
        // Always posts rather than setting the text directly; posts from the main thread run in
        // order, so the last value posted is the one left showing.
        mainHandler.post(() -> showProgressText(progress));
    }

    /**
     * 显示进度文字
     */
    private void showProgressText(int progress) {
        // findViewById returns null when activity_loading has no view with this ID.
        if (loadingText != null) {
            loadingText.setText("正在初始化数据 " + progress + "%");
        }
    }

    /**
     * The SDK keeps the sync listener: without this a later reconnect would run this screen's
     * counting again and open a second TabActivity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        WKIM.getInstance().getConversationManager().setSyncConversationListener(null);
        // Stops the infinite animations started in startLoadingAnimations and animateDot.
        for (ObjectAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
    }

    /**
     * 完成加载
     */
    private void finishLoading() {
        // 保存初始化状态
        WKSharedPreferencesUtil.getInstance().putBoolean("is_first_data_initialized", true);
        // Records the initialized state for the current user's uid, next to the global preferences
        // flag above.
        InitStatusDao.getInstance().markAsInitialized(UserConfigManager.getInstance().getUid());

        // 跳转到首页
        Intent intent = new Intent(this, TabActivity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so going back from TabActivity does
        // not return here.
        finish();
        
        // 添加淡入淡出动画
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
