/*
 * Stores and reads Department rows in the department table through the database helper held by
 * AppContext. One instance, created on first use, is reached through getInstance. saveAll replaces
 * the table's whole content with the given list inside one transaction, and queryAll reads every
 * row back ordered by the sort column. insert maps model fields to columns and serialize maps a
 * cursor row back, so a new column must be added to both; serialize also reads id, which insert
 * never writes.
 */
package com.chat.uikit.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.chat.base.AppContext;
import com.chat.base.db.CursorReader;
import com.chat.base.utils.WKReader;
import com.chat.uikit.enity.Department;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门表
 */
public class DepartmentDb {

    private DepartmentDb() {

    }

    /**
     * The JVM initialises this holder, and so creates the instance, only when getInstance first
     * touches it.
     */
    public static class DepartmentDbHolder {
        static DepartmentDb db = new DepartmentDb();

        private DepartmentDbHolder() {
        }
    }

    public static DepartmentDb getInstance() {
        return DepartmentDbHolder.db;
    }

    private void insert(Department model) {
        ContentValues cv = new ContentValues();
        cv.put("dept_id", model.getDeptId());
        cv.put("company_code", model.getCompanyCode());
        cv.put("pid", model.getPid());
        cv.put("level", model.getLevel());
        cv.put("name", model.getName());
        cv.put("status", model.getStatus());
        cv.put("sort", model.getSort());
        cv.put("version", model.getVersion());
        cv.put("created_at", model.getCreatedAt());
        cv.put("updated_at", model.getUpdatedAt());
        AppContext.getInstance().getDbHelper().insertOrReplace("department", cv);
    }

    private Department serialize(Cursor cursor) {
        Department department = new Department();
        department.setId(CursorReader.readInt(cursor, "id"));
        department.setDeptId(CursorReader.readString(cursor, "dept_id"));
        department.setCompanyCode(CursorReader.readString(cursor, "company_code"));
        department.setPid(CursorReader.readString(cursor, "pid"));
        department.setLevel(CursorReader.readInt(cursor, "level"));
        department.setName(CursorReader.readString(cursor, "name"));
        department.setStatus(CursorReader.readInt(cursor, "status"));
        department.setSort(CursorReader.readInt(cursor, "sort"));
        department.setVersion(CursorReader.readString(cursor, "version"));
        department.setCreatedAt(CursorReader.readString(cursor, "created_at"));
        department.setUpdatedAt(CursorReader.readString(cursor, "updated_at"));
        return department;
    }

    public List<Department> queryAll() {
        List<Department> list = new ArrayList<>();
        // With no database helper the result is an empty list, not an exception.
        if (AppContext.getInstance().getDbHelper() == null) {
            return list;
        }
        Cursor cursor = AppContext.getInstance().getDbHelper().rawQuery("select * from department order by sort", null);
        if (cursor == null) {
            return list;
        }
        try {
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // body never runs and the list stays empty.
            cursor.moveToFirst();
            while (cursor.isAfterLast() == false) {
                Department model = serialize(cursor);
                list.add(model);
                cursor.moveToNext();
            }
        } finally {
            // Closing in finally releases the cursor even when serialize throws partway through.
            cursor.close();
        }
        return list;
    }

    public void saveAll(List<Department> list) {
        // An empty list returns before the delete, so the stored departments are kept rather than
        // wiped.
        if (WKReader.isEmpty(list)) return;
        if (AppContext.getInstance().getDbHelper() == null) return;
        if (AppContext.getInstance().getDbHelper().getDB() == null) return;
        try {
            // Delete and every insert run in one transaction: if any step throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back, leaving the old
            // rows.
            AppContext.getInstance().getDbHelper().getDB().beginTransaction();
            // A null where-clause removes every row, so the saved list fully replaces the table.
            AppContext.getInstance().getDbHelper().delete("department", null, null);
            for (Department department : list) {
                insert(department);
            }
            AppContext.getInstance().getDbHelper().getDB().setTransactionSuccessful();
        } finally {
            AppContext.getInstance().getDbHelper().getDB().endTransaction();
        }
    }
}
