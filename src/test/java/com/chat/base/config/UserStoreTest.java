package com.chat.base.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.chat.base.AppContext;
import com.chat.base.db.InitStatusDao;
import com.chat.base.entity.CompanyConfig;
import com.chat.base.entity.UserInfoEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserStoreTest {

    @Before
    public void setUp() {
        AppContext.initialize(ApplicationProvider.getApplicationContext());
    }

    private static UserInfoEntity user(String uid, String name, String companyCode) {
        UserInfoEntity info = new UserInfoEntity();
        info.uid = uid;
        info.name = name;
        info.token = "token-" + uid;
        info.companyConfig = new CompanyConfig();
        info.companyConfig.setCompanyCode(companyCode);
        return info;
    }

    /** Settings, the logged-in user and the saved accounts come back as stored; an account is uid + company. */
    @Test
    public void preferencesAndLoginHistoryRoundTrip() {
        WKSharedPreferencesUtil sp = WKSharedPreferencesUtil.getInstance();
        assertEquals("", sp.getSP("teen_mode_pwd_save_key"));
        assertEquals("0and0", sp.getSP("teen_mode_time_key", "0and0"));
        assertTrue(sp.getBoolean("show_agreement_dialog"));
        sp.putSP("teen_mode_pwd_save_key", "d1");
        sp.putBoolean("show_agreement_dialog", false);
        assertEquals("d1", sp.getSP("teen_mode_pwd_save_key"));
        assertFalse(sp.getBoolean("show_agreement_dialog"));

        assertEquals("", UserConfigManager.getInstance().getUid());
        UserConfigManager.getInstance().setUserInfo(user("u1", "张三", "c1"));
        assertEquals("u1", UserConfigManager.getInstance().getUid());
        assertEquals("token-u1", UserConfigManager.getInstance().getToken());
        assertEquals("c1", UserConfigManager.getInstance().getCompanyCode());
        assertEquals("张三", UserConfigManager.getInstance().getUserInfo().name);

        LoginHistoryManager history = LoginHistoryManager.getInstance();
        history.saveToHistory(user("u1", "张三", "c1"));
        history.saveToHistory(user("u1", "张三", "c2"));
        history.saveToHistory(user("u1", "张三丰", "c1"));
        List<UserInfoEntity> list = history.getLoginHistoryList();
        assertEquals(2, list.size());
        assertEquals("张三丰", list.get(0).name);
        assertTrue(UserInfoEntity.isCurrentUser(list.get(0), UserConfigManager.getInstance().getUserInfo()));
        assertFalse(UserInfoEntity.isCurrentUser(list.get(1), UserConfigManager.getInstance().getUserInfo()));

        history.removeFromHistory("u1", "c1");
        list = history.getLoginHistoryList();
        assertEquals(1, list.size());
        assertEquals("c2", list.get(0).companyConfig.getCompanyCode());
    }

    /** The first-sync flag lives in each user's own database; no user, no database. */
    @Test
    public void initStatusIsKeptPerUser() {
        assertNull(AppContext.getInstance().getDbHelper());
        InitStatusDao dao = InitStatusDao.getInstance();
        assertFalse(dao.isInitialized("u1"));
        dao.markAsInitialized("u1");
        assertTrue(dao.isInitialized("u1"));
        assertFalse(dao.isInitialized("u2"));
        assertTrue(dao.isInitialized("u1"));
        dao.resetInitStatus("u1");
        assertFalse(dao.isInitialized("u1"));
    }
}
