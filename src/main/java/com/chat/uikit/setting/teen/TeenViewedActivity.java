/*
 * Screen that shows a two-column grid of teen videos, loaded from the teenager endpoint, and gates
 * playback. A tap is refused during the night window. Otherwise it checks the daily usage record
 * kept in shared preferences under "teen_mode_time_key" as "<timestamp>and<milliseconds>", and
 * either plays the video or sends the user to TeenPwdSetActivity once today's total is over 40
 * minutes. The session length runs from initView to onDestroy, and onDestroy adds it to that
 * record. The exit button also leads to TeenPwdSetActivity after a confirmation dialog.
 */
package com.chat.uikit.setting.teen;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.WKSharedPreferencesUtil;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.endpoint.entity.PlayVideoEntity;
import com.chat.base.net.HttpClient;
import com.chat.base.node.NodeManager;
import com.chat.base.ui.ThemeColors;
import com.chat.base.utils.AndroidUtilities;
import com.chat.base.utils.WKDialogUtils;
import com.chat.base.utils.WKLogUtils;
import com.chat.base.utils.WKToastUtils;
import com.chat.uikit.AppResources;
import com.chat.uikit.databinding.ActTeenViewedLayoutBinding;

import java.util.ArrayList;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class TeenViewedActivity extends WKBaseActivity<ActTeenViewedLayoutBinding> {

    /**
     * Backs the adapter; tap positions index into this list, so it is replaced together with the
     * adapter contents when the response arrives.
     */
    ArrayList<video.TeenVideoItem> data = new ArrayList<>();
    private TeenViewedAdapter adapter;
    /**
     * Session start in epoch ms, set in initView; onDestroy subtracts it from the current time to
     * get this visit's usage.
     */
    private long startTime = 0;

    @Override
    public String getRightBtnText(Button rightBtn) {
        return "退出";
    }


    @Override
    public void initPresenter() {
        super.initPresenter();
    }

    @Override
    public void initData() {
        // The request is issued from a new thread, and both callbacks hop back with runOnUiThread
        // before touching views or showing a toast.
        new Thread() {
            @Override
            public void run() {
                HttpClient.get(util.PathUtils.join(NodeManager.getInstance().getCurrentNodeBaseUrl(), "/teenager"), video.TeenViewedResponse.class, new HttpClient.HttpCallback<video.TeenViewedResponse>() {
                    @Override
                    public void onSuccess(video.TeenViewedResponse response) {
                        if (response != null) {
                            runOnUiThread(() -> {
                                // Swapping the field and the adapter list together keeps
                                // data.get(position) in the click handler in step with what the
                                // grid shows. The adapter field must already exist here.
                                data = response.list;
                                adapter.setNewInstance(data);

                            });
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        runOnUiThread(() -> WKToastUtils.getInstance().showToast("加载失败，请稍后重试"));
                    }
                });
            }
        }.start();
    }

    @Override
    public void initView() {
        // Starts the usage clock for this visit.
        startTime = System.currentTimeMillis();
        adapter = new TeenViewedAdapter(data);
        wkVBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        wkVBinding.recyclerView.setAdapter(adapter);
        // Span count 2 matches the GridLayoutManager above, with 8dp spacing that includes the
        // outer edges.
        wkVBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, AndroidUtilities.dp(8), true));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                WKLogUtils.d("jsmith   onItemClick   " + position);
                String sp = WKSharedPreferencesUtil.getInstance().getSP("teen_mode_time_key");
                // The curfew is checked before the usage record, so at night nothing plays,
                // however little time was used.
                if (TeenTimeUtils.isNightTime(System.currentTimeMillis())) {
                    WKToastUtils.getInstance().showToast("每日晚22时至次日早6时期间青少年模式无法使用");
                    return;
                }
                video.TeenVideoItem model = data.get(position);
                // No record yet means no usage today, so playback goes ahead.
                if (TextUtils.isEmpty(sp)) {
                    playVideo(TeenViewedActivity.this, model.title, model.img, model.videoUrl);
                } else {
                    try {
                        String[] split = sp.split("and");
                        // Example: stored "Tand2500000" with T today: 2,500,000 > 2,400,000, so
                        // the password screen opens instead of the video. A record from an earlier
                        // day is ignored and the video plays.
                        if (TeenTimeUtils.isToday(Long.valueOf(split[0]))) {
                            if (TeenTimeUtils.isMoreThan40Minutes(Long.valueOf(split[1]))) {
                                Intent pwdIntent = new Intent(TeenViewedActivity.this, TeenPwdSetActivity.class);
                                // from is 2 on this time-limit path and 1 on the exit path in
                                // rightButtonClick; type is 2 on both.
                                pwdIntent.putExtra("from", 2);
                                pwdIntent.putExtra("type", 2);
                                startActivity(pwdIntent);
                                WKToastUtils.getInstance().showToast("青少年模式，每日使用时长累计超过40分钟，需再次输入密码进行观看");
                            } else {
                                playVideo(TeenViewedActivity.this, model.title, model.img, model.videoUrl);
                            }
                        } else {
                            playVideo(TeenViewedActivity.this, model.title, model.img, model.videoUrl);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }
        });

    }


    public static TeenViewedAdapter getAdapter(TeenViewedActivity viewedActivity) {
        return viewedActivity.adapter;

    }


    /**
     * Static entry point that forwards to the private go2Play on the given activity.
     */
    public static void playVideo(TeenViewedActivity viewedActivity, String title, String img, String videoUrl) {
        viewedActivity.go2Play(title, img, videoUrl);
    }

    private void go2Play(String title, String img, String videoUrl) {
        // The second constructor argument is null and messageId is empty, and the entity goes to
        // whatever is registered for "play_video".
        PlayVideoEntity playVideoEntity = new PlayVideoEntity(this, null, title, videoUrl, img);
        playVideoEntity.messageId = "";
        EndpointManager.getInstance().invoke("play_video", playVideoEntity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EndpointManager.getInstance().invoke("company_config_reset", null);
        // 存储格式：记录时间戳 + "and" + 当日累计使用时长
        String sp = WKSharedPreferencesUtil.getInstance().getSP("teen_mode_time_key");
        // First record: now paired with this session's length alone.
        if (TextUtils.isEmpty(sp)) {
            WKSharedPreferencesUtil.getInstance().putSP("teen_mode_time_key", System.currentTimeMillis() + "and" + (System.currentTimeMillis() - startTime));
        } else {
            try {
                String[] split = sp.split("and");
                // Same day: the session is added to the stored total. Example: stored 1,000,000 ms
                // plus a 300,000 ms visit writes 1,300,000. The timestamp is also set to now, so
                // "today" follows the latest write.
                if (TeenTimeUtils.isToday(Long.valueOf(split[0]))) {
                    long l = Long.valueOf(split[1]);
                    long time = System.currentTimeMillis() - startTime;
                    WKSharedPreferencesUtil.getInstance().putSP("teen_mode_time_key", System.currentTimeMillis() + "and" + (l + time));
                } else {
                    // A different day resets the total to this session's length only.
                    WKSharedPreferencesUtil.getInstance().putSP("teen_mode_time_key", System.currentTimeMillis() + "and" + (System.currentTimeMillis() - startTime));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    public void rightButtonClick() {

        WKDialogUtils.getInstance().showDialog(this, "提示", "是否要退出青少年模式？"
                , true, getString(AppResources.StringRes.cancel), getString(AppResources.StringRes.sure)
                , 0, ThemeColors.colorAccount, index -> {

                    // Index 1 is the second button, the confirm label; cancel only closes the
                    // dialog.
                    if (index == 1) {
                        Intent pwdIntent = new Intent(this, TeenPwdSetActivity.class);
                        pwdIntent.putExtra("from", 1);
                        pwdIntent.putExtra("type", 2);
                        startActivity(pwdIntent);
                    }
                });
    }

    @Override
    public void setTitle(TextView textView) {
        textView.setText("青少年模式");
    }

    @Override
    public ActTeenViewedLayoutBinding getViewBinding() {
        return ActTeenViewedLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isHiddenBackLayout() {
        // Hides the back area, so leaving goes through the exit button and its dialog.
        return true;
    }
}
