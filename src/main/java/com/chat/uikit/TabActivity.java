package com.chat.uikit;

import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.endpoint.EndpointManager;
import com.chat.base.utils.WKLogUtils;
import com.chat.uikit.databinding.ActTabMainBinding;
import com.chat.uikit.find.FindFragment;
import com.chat.uikit.fragment.ChatFragment;
import com.chat.uikit.fragment.ContactsFragment;
import com.chat.uikit.fragment.MyFragment;

import java.util.Map;

/**
 * 首页：ViewPager2 装会话、通讯录、发现、我的四页，底部导航切换；"main_show_home_view" 切到指定页。
 */
public class TabActivity extends WKBaseActivity<ActTabMainBinding> {

    @Override
    protected ActTabMainBinding getViewBinding() {
        return ActTabMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean supportSlideBack() {
        return false;
    }

    @Override
    protected void initView() {
        Menu menu = wkVBinding.bottomNavigation.getMenu();
        int[] titles = {R.string.tab_chat, R.string.tab_contacts, R.string.tab_find, R.string.tab_my};
        for (int i = 0; i < titles.length; i++) {
            menu.add(Menu.NONE, i, i, titles[i]).setIcon(R.drawable.tab_icon);
        }
        wkVBinding.vp.setUserInputEnabled(false);
        wkVBinding.vp.setOffscreenPageLimit(titles.length);
        wkVBinding.vp.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) return new ChatFragment();
                if (position == 1) return new ContactsFragment();
                if (position == 2) return new FindFragment();
                return new MyFragment();
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        // The user is in (the IM link asked up at login_success): a call still pending for them is offered again.
        EndpointManager.getInstance().invoke("check_pending_call", null);
    }

    @Override
    protected void initListener() {
        wkVBinding.bottomNavigation.setOnItemSelectedListener(item -> {
            wkVBinding.vp.setCurrentItem(item.getItemId(), false);
            return true;
        });
        wkVBinding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                wkVBinding.bottomNavigation.getMenu().getItem(position).setChecked(true);
            }
        });
        // A long press on a tab shows no tooltip.
        for (int i = 0; i < wkVBinding.bottomNavigation.getMenu().size(); i++) {
            View tab = wkVBinding.bottomNavigation.findViewById(i);
            if (tab != null) tab.setOnLongClickListener(TabActivity::handleLongClick);
        }
        EndpointManager.getInstance().setMethod("main_show_home_view", object -> {
            if (object instanceof Integer) wkVBinding.vp.setCurrentItem((Integer) object, false);
            return null;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EndpointManager.getInstance().remove("main_show_home_view");
    }

    public static boolean handleLongClick(View view) {
        return true;
    }

    public static void onTabResult(int code, String msg, Map map) {
        if (code != 200) WKLogUtils.e("TabActivity: " + msg);
    }
}
