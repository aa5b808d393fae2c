package com.chat.uikit.contacts;

import static com.chat.uikit.contacts.ContactsTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


import com.chat.uikit.R;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.contacts.department.DepartmentMembersActivity;
import com.chat.uikit.contacts.service.DepartmentModel;
import com.chat.uikit.contacts.service.FriendModel;
import com.chat.uikit.db.DepartmentDb;
import com.chat.uikit.enity.Department;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;
import appserver.TestNodes;

@RunWith(RobolectricTestRunner.class)
public class DepartmentMembersActivityTest {
    private AppServer server;
    private final List<Integer> results = new ArrayList<>();

    @Before
    public void setUp() {
        server = server();
        String me = user(server, "13800000001", "安");
        String bob = user(server, "13800000002", "鲍勃");
        String cat = user(server, "13800000003", "凯特");
        server.contacts.befriend(me, bob);
        server.contacts.befriend(me, cat);
        server.contacts.deptIds.put(bob, "d1");
        server.contacts.deptIds.put(cat, "d1,d2");
        server.contacts.addDepartment("d1", "", 1, "研发部");
        server.contacts.addDepartment("d2", "d1", 2, "后端组");
        server.contacts.addDepartment("d3", "d1", 2, "前端组");
        signIn(me, "安");
    }

    @After
    public void tearDown() {
        done(server);
    }

    private void sync() {
        FriendModel.getInstance().asyncAllFriendsOnce((code, msg) -> results.add(code));
        DepartmentModel.getInstance().asyncDepartments((code, msg) -> results.add(code));
        TestNodes.await(() -> results.size() == 2);
    }

    /** Synced departments are stored; the screen lists sub-departments and members, filters, opens the next level and the chat. */
    @Test
    public void departmentTreeMembersSearchAndChat() {
        sync();
        assertEquals(List.of(200, 200), results);
        List<Department> stored = DepartmentDb.getInstance().queryAll();
        assertEquals(3, stored.size());
        assertEquals("后端组", stored.get(1).getName());

        DepartmentMembersActivity screen = start(DepartmentMembersActivity.class,
                new Intent().putExtra("dept_id", "d1").putExtra("level", 1).putExtra("name", "研发部"));
        List<String> shown = texts(screen);
        assertTrue(shown.containsAll(List.of("研发部", "后端组", "前端组", "鲍勃", "凯特")));

        android.widget.EditText search = screen.findViewById(R.id.searchEt);
        search.setText("凯");
        shown = texts(screen);
        assertTrue(shown.contains("凯特"));
        assertFalse(shown.contains("鲍勃"));
        search.setText("");
        assertTrue(texts(screen).contains("鲍勃"));

        // The header holds the sub-departments: tapping "后端组" opens its level.
        clickRowWithText(screen, "后端组");
        DepartmentMembersActivity next = next(DepartmentMembersActivity.class);
        shown = texts(next);
        assertTrue(shown.contains("后端组"));
        assertTrue(shown.contains("凯特"));
        assertFalse(shown.contains("鲍勃"));

        clickRowWithText(next, "凯特");
        assertEquals("d2", next.getIntent().getStringExtra("dept_id"));
        started(ChatActivity.class);
    }

    /** A failed department sync keeps what was stored and reports the server's code; an empty one keeps the table. */
    @Test
    public void failedSyncKeepsStoredDepartments() {
        sync();
        server.route("GET", "/v1/department/sync", r -> AppServer.Reply.error(500, "服务器错误"));
        results.clear();
        DepartmentModel.getInstance().asyncDepartments((code, msg) -> results.add(code));
        TestNodes.await(() -> results.size() == 1);
        assertEquals(500, (int) results.get(0));
        assertEquals(3, DepartmentDb.getInstance().queryAll().size());
        assertEquals(2, DepartmentModel.getInstance().getDepartmentsByLevel(2, "d1").size());
        assertEquals(0, DepartmentModel.getInstance().getDepartmentsByLevel(2, "d9").size());

        // An empty sync empties the list in memory but keeps the stored table.
        server.route("GET", "/v1/department/sync", r -> AppServer.Reply.ok(List.of()));
        results.clear();
        DepartmentModel.getInstance().asyncDepartments((code, msg) -> results.add(code));
        TestNodes.await(() -> results.size() == 1);
        assertEquals(200, (int) results.get(0));
        assertEquals(0, DepartmentModel.getInstance().getDepartmentsByLevel(2, "d1").size());
        assertEquals(3, DepartmentModel.getInstance().getDepartmentsFromDB().size());
    }
}
