/*
 * Reads and writes company records in the company_info table through the helper from AppContext,
 * keyed by company_code. One shared instance serves all callers. query maps the first matching row
 * through serialize, saveOrUpdate writes every field with a timestamp, and the delete methods
 * remove one code's rows or all rows. Blank codes are rejected before any database call.
 */
package com.chat.base.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.chat.base.AppContext;
import com.chat.base.entity.CompanyInfoEntity;

/**
 * 公司信息数据访问对象
 */
public class CompanyInfoDao {

    private static final String TABLE_NAME = "company_info";

    private CompanyInfoDao() {

    }

    /**
     * The holder class is loaded only on the first call, so the instance is created lazily and
     * once, with class initialization supplying thread safety.
     */
    public static CompanyInfoDao getInstance() {
        return InstanceHolder.db;
    }

    public static class InstanceHolder {
        static CompanyInfoDao db = new CompanyInfoDao();

        private InstanceHolder() {}
    }

    /**
     * Maps the cursor's current row to an entity; callers must position the cursor first.
     */
    private CompanyInfoEntity serialize(Cursor cursor) {
        String companyCode = CursorHelper.readString(cursor, "company_code");
        String appName = CursorHelper.readString(cursor, "app_name");
        String companyName = CursorHelper.readString(cursor, "company_name");
        String companyAddress = CursorHelper.readString(cursor, "company_address");
        String businessLicense = CursorHelper.readString(cursor, "business_license");

        return new CompanyInfoEntity(companyCode, appName, companyName, companyAddress, businessLicense);
    }

    /**
     * 删除公司信息
     *
     * @param companyCode 公司代码
     */
    public void delete(String companyCode) {
        if (companyCode == null || companyCode.isEmpty()) return;
        String where = "company_code = ?";
        String[] whereParams = new String[]{companyCode};
        AppContext.getInstance().getDbHelper().delete(TABLE_NAME, where, whereParams);
    }

    /**
     * 删除所有公司信息
     */
    public void deleteAll() {
        AppContext.getInstance().getDbHelper().delete(TABLE_NAME, null, null);
    }

    /**
     * 根据公司代码查询公司信息
     *
     * @param companyCode 公司代码
     * @return 公司信息实体
     */
    public CompanyInfoEntity query(String companyCode) {
        // Returns null for a null or empty code, a null cursor, no matching row, or any exception,
        // so null does not tell absence from failure.
        if (companyCode == null || companyCode.isEmpty()) return null;
        try {
            String sql = "company_code = ?";
            String[] params = new String[]{companyCode};
            Cursor cursor = AppContext.getInstance().getDbHelper().select(TABLE_NAME, sql, params, null);
            if (cursor == null) return null;
            CompanyInfoEntity entity = null;
            try {
                if (cursor.moveToFirst()) {
                    entity = serialize(cursor);
                }
            } finally {
                // Closing in finally releases the cursor even if serialize throws; the outer catch
                // then turns that into null.
                cursor.close();
            }
            return entity;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 保存或更新公司信息
     *
     * @param entity 公司信息实体
     */
    public void saveOrUpdate(CompanyInfoEntity entity) {
        // Does nothing for a null entity or blank code, and a failed write is silently ignored, so
        // callers cannot tell whether the row was stored.
        if (entity == null || entity.getCompanyCode() == null || entity.getCompanyCode().isEmpty()) return;
        try {
            ContentValues cv = new ContentValues();
            cv.put("company_code", entity.getCompanyCode());
            cv.put("app_name", entity.getAppName());
            cv.put("company_name", entity.getCompanyName());
            cv.put("company_address", entity.getCompanyAddress());
            cv.put("business_license", entity.getBusinessLicense());
            cv.put("updated_at", System.currentTimeMillis());
            AppContext.getInstance().getDbHelper().insertOrReplace(TABLE_NAME, cv);
        } catch (Exception e) {
        }
    }
}
