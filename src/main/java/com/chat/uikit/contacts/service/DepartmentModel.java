/*
 * Keeps one shared in-memory list of departments. The list is refreshed from the server sync call
 * and also saved to the local database. Level and parent queries are answered from that list.
 * Until asyncDepartments has succeeded with a non-null result, getDepartmentsByLevel returns an
 * empty list, while getDepartmentsFromDB reads the stored copy instead.
 */
package com.chat.uikit.contacts.service;

import android.text.TextUtils;

import com.chat.base.base.WKBaseModel;
import com.chat.base.net.ApiCallback;
import com.chat.base.net.ResultCallback;
import com.chat.uikit.db.DepartmentDb;
import com.chat.uikit.enity.Department;
import com.xinbida.wukongim.utils.WKLoggerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class DepartmentModel extends WKBaseModel {
    public List<Department> departments = new ArrayList<>();

    public static class SingletonHolder {
        private static final DepartmentModel modal = new DepartmentModel();

        public static DepartmentModel getModal() {
            return modal;
        }

        private SingletonHolder() {
        }
    }

    public static DepartmentModel getInstance() {
        return DepartmentModel.SingletonHolder.getModal();
    }

    public void asyncDepartments(ResultCallback iCommonListener) {
        request(createService(DepartmentService.class).asyncDepartments(), new ApiCallback<List<Department>>() {
            @Override
            public void onSuccess(List<Department> departmentList) {
                if (departmentList != null) {
                    // A null response keeps the previous list and database contents, yet the
                    // callback below still reports 200 with an empty message.
                    departments = departmentList;
                    DepartmentDb.getInstance().saveAll(departmentList);
                }
                if (iCommonListener != null) {
                    iCommonListener.onResult(200, "");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Failure leaves departments untouched, so earlier results stay queryable.
                WKLoggerUtils.getInstance().e(msg);
                if (iCommonListener != null) {
                    iCommonListener.onResult(code, msg);
                }
            }
        });
    }


    /**
     * An empty or null pid matches on level alone, e.g. level 1 returns every level-1 department
     * under any parent; otherwise pid must equal the department's pid exactly.
     */
    public List<Department> getDepartmentsByLevel(int level, String pid) {
        ArrayList<Department> list = new ArrayList<>();
        if (departments != null && !departments.isEmpty()) {
            return departments.stream().filter(department -> {
                if(TextUtils.isEmpty(pid)) {
                    return department.getLevel() == level;
                } else {
                    return department.getLevel() == level && pid.equals(department.getPid());
                }
            }).collect(Collectors.toList());
        }
        return list;
    }

    public List<Department> getDepartmentsFromDB() {
        return DepartmentDb.getInstance().queryAll();
    }
}
