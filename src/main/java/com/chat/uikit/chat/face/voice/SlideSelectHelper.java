/*
 * Turns a press-and-slide gesture over a parent layout into a choice among registered target
 * views. On down, the view under the finger is hit-tested in screen coordinates and enlarged.
 * Moving farther than a density-scaled slop enters sliding mode with haptic feedback, and the
 * hit-test repeats each time the finger travels more than 50 px from the last check point. Release
 * while sliding activates the current view or reports a cancel, then shrinks every target back.
 * lastSelectedView and isSliding carry the state between touch events.
 */
package com.chat.uikit.chat.face.voice;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;


import java.util.ArrayList;
import java.util.List;

public class SlideSelectHelper implements View.OnTouchListener {

    /**
     * onViewSelected and onViewUnselected follow the current view as the finger moves.
     * onViewActivated or onCancel fires once on release, and only if sliding began.
     */
    public interface SelectionListener {
        void onViewActivated(View v);
        void onViewSelected(View v);
        void onViewUnselected(View v);
        void onCancel();
    }
    private static final int LONG_PRESS_TIMEOUT = 300;
    /**
     * Default slop in dp; the constructor converts it to pixels for touchSlop.
     */
    private static final float TOUCH_SLOP = 10f;

    private final RelativeLayout parentLayout;
    private List<View> targetViews;
    private boolean isSliding = false;
    /**
     * Selected views animate to 1.5 times their size, and back to 1 when left.
     */
    private final float scale = 1.5f;
    private ValueAnimator scaleAnimator;
    private float downX, downY;
    private View lastSelectedView;
    private SelectionListener selectionListener;
    /**
     * Fixed 50 px step, not density scaled, that the finger must move from the last check point
     * before targets are hit-tested again.
     */
    private int mTouchSlop;
    /**
     * Pixel distance from the down point that enters sliding mode; at density 3 the default 10 dp
     * is 30 px.
     */
    private float touchSlop;
    /**
     * Last point, in view-local coordinates truncated to int, where a hit-test ran.
     */
    private int mStartX;
    private int mStartY;

    private final Handler handler = new Handler(Looper.getMainLooper());
    // ObjectDispatchTask kind 17 runs enterSlidingMode; that merged class also holds library internals that
    // no build of those libraries has, so the runnable calls it directly.
    private final Runnable longPressRunnable = () -> enterSlidingMode(this);

    // 构造函数
    public SlideSelectHelper(RelativeLayout parentLayout) {
        this.parentLayout = parentLayout;
        this.touchSlop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TOUCH_SLOP, parentLayout.getResources().getDisplayMetrics());
        // 初始化 targetViews
        initTargetViews();
        this.mTouchSlop = 50;
    }

    // 添加View到列表中
    public void addTargetView(View view) {

        // Duplicates are ignored, and insertion order decides which of several overlapping views
        // wins the hit-test.
        if (!targetViews.contains(view)) {
            targetViews.add(view);
        }
    }



    /**
     * 手动触发滑选模式
     */
    public static void enterSlidingMode(SlideSelectHelper helper) {
        helper.startSlidingMode();
    }

    // 清理资源
    public void cleanup() {
        // Drops every pending runnable on the main-thread handler, including the long-press one.
        handler.removeCallbacksAndMessages(null);
        cancelCurrentAnimation(); // 取消正在进行的动画
    }

    // 取消当前动画
    private void cancelCurrentAnimation() {
        if (scaleAnimator != null && scaleAnimator.isRunning()) {
            scaleAnimator.cancel();
        }
    }

    // 检查当前触摸点是否在某个View内
    private void checkViewUnderTouch(float x, float y) {
        // x and y must be raw screen coordinates, because isPointInView compares them with
        // getLocationOnScreen. The first matching view in list order is taken.
        for (View view : targetViews) {
            if (isPointInView(view, x, y)) {
                if (lastSelectedView != view) {
                    switchToNewView(view);
                }
                return; // 找到匹配的View后退出循环
            }
        }

        // 如果没有找到匹配的View
        if (lastSelectedView != null) {
            resetView(lastSelectedView); // 重置上一个View
            if (selectionListener != null) {
                selectionListener.onViewUnselected(lastSelectedView);
                lastSelectedView = null;
            }
        }


    }



    //设置默认选中第一个
    public void setFirstView(View view) {
        // Setting the field first makes switchToNewView see no change, so only onViewSelected
        // fires for this view. A view selected before is neither shrunk nor reported.
        lastSelectedView = view;
        switchToNewView(view);
    }


    // 初始化 targetViews 列表
    private void initTargetViews() {
        // 使用 ArrayList 初始化 targetViews
        this.targetViews = new ArrayList<>();
    }


    private boolean isOverSlopThreshold(MotionEvent event) {
        float dx = Math.abs(event.getX() - downX);
        float dy = Math.abs(event.getY() - downY);
        // Either axis alone is enough: a down at (100, 100) and a move to (100, 131) pass a 30 px
        // slop.
        return dx > touchSlop || dy > touchSlop;
    }

    /**
     * With the 16 px fuzz the box is the view's bounds grown by 16 px on every side. For a view at
     * x=100 that is 80 px wide, x from 84 to 196 is accepted.
     */
    private boolean isPointInView(View view, float touchX, float touchY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location); // 获取 View 在屏幕上的绝对坐标
        int marginFuzz = 16;
        int left = location[0] - marginFuzz;
        int top = location[1] - marginFuzz;
        int right = location[0] + view.getWidth() + marginFuzz;
        int bottom = location[1] + view.getHeight()+marginFuzz;
        return touchX >= left && touchX <= right && touchY >= top && touchY <= bottom;
    }

    /**
     * 重置所有View状态
     */
    private void resetAllViews() {
        for (View view : targetViews) {
            resetView(view);
        }
        // Clears the selection without calling the listener, so no onViewUnselected follows.
        lastSelectedView = null;
    }

    /**
     * 重置单个View状态
     */
    private void resetView(View view) {
        view.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(150)
                .start();
    }

    /**
     * 设置触发滑选的移动阈值（单位：dp）
     *
     * @param touchSlopDp 触发滑选的移动阈值
     */

    public void setTouchSlop(float touchSlopDp) {
        // Example: 8 dp at density 2 gives 16 px; only later touches use the new value.
        this.touchSlop = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                touchSlopDp,
                parentLayout.getResources().getDisplayMetrics()
        );
    }

    /**
     * 放大View
     */
    private void scaleView(View view) {
        view.animate()
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(150)
                .start();
    }

    public void setOnViewSelectedListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    private void setActivated(View activatedView) {
    }

    private void startSlidingMode() {
        // Once set, this flag stays until up or cancel, and only then are activation and reset
        // done.
        isSliding = true;

        // 触觉反馈
        parentLayout.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
    }

    /**
     * Re-selecting the same view skips the reset but still rescales it and repeats onViewSelected.
     */
    private void switchToNewView(View newView) {
        // 恢复上一个View
        if (lastSelectedView != null && lastSelectedView != newView) {
            resetView(lastSelectedView);
            if (selectionListener != null) {
                selectionListener.onViewUnselected(lastSelectedView);
            }
        }
        // 放大新View
        lastSelectedView = newView;
        scaleView(newView);
        if (selectionListener != null) {
            selectionListener.onViewSelected(newView);
        }
    }
    /**
     * 触发View的激活动作
     */
    private void triggerViewActivation(View view) {
        if (selectionListener != null) {
            selectionListener.onViewActivated(view);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // 取消之前的延迟任务
                handler.removeCallbacks(longPressRunnable);

                // 记录按下位置
                downX = event.getX();
                downY = event.getY();
                // Selection can already happen on down, through the hit-test that follows, before
                // any sliding starts.
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                // 立即检查当前触摸点是否在View上
                checkViewUnderTouch(event.getRawX(), event.getRawY());
                return true;

            case MotionEvent.ACTION_MOVE:
                if (!isSliding && isOverSlopThreshold(event)) {
                    handler.removeCallbacks(longPressRunnable); // 取消长按检测
                    startSlidingMode();
                }
                // Example: with an anchor at x=100, a move to 140 is ignored. A move to 160
                // exceeds 50, re-runs the hit-test and moves the anchor to 160.
                int endX = (int) Math.abs(event.getX() - mStartX);
                int endY = (int) Math.abs(event.getY() - mStartY);
                if (endX > mTouchSlop || endY > mTouchSlop) {
                    mStartX = (int) event.getX();
                    mStartY = (int) event.getY();
                    checkViewUnderTouch(event.getRawX(), event.getRawY());
                }
                return true;

            case MotionEvent.ACTION_UP:
                // 移除延迟任务，处理滑动结束逻辑
                handler.removeCallbacks(longPressRunnable);
                // A tap that never slides skips this branch, so the selection and scale set on
                // down are kept.
                if (isSliding) {
                    // 处理最终选中的View
                    if (lastSelectedView != null) {
                        triggerViewActivation(lastSelectedView);
                    }
                    else if (selectionListener != null) {
                        selectionListener.onCancel();
                    }
                    resetAllViews();
                    isSliding = false;
                }
                return true;

            case MotionEvent.ACTION_CANCEL:
                // Cancel resets the views but sends no listener callback.
                handler.removeCallbacks(longPressRunnable);
                if (isSliding) {
                    resetAllViews();
                    isSliding = false;
                }
                return true;
        }
        // Only down, move, up and cancel are handled; any other action returns false without
        // touching state.
        return false;
    }

    public void removeTargetView(ImageView iconView) {
            targetViews.remove(iconView);
    }
}
