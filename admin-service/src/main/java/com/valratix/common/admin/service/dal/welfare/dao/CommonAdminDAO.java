/*
 * Reads and writes rows of common_admin through Spring's JdbcTemplate, mapping each result row
 * onto CommonAdminDO by matching column names to bean properties. Every method runs one or two SQL
 * statements with bound parameters: a lookup by name, a name-uniqueness count, insert, update,
 * delete, a paged listing and a substring search. The paged listing fills and returns the
 * AdminListModelPage it is given.
 */
package com.valratix.common.admin.service.dal.welfare.dao;

import com.valratix.common.admin.service.dal.welfare.dataobject.CommonAdminDO;
import com.valratix.common.admin.service.dal.welfare.paging.AdminListModelPage;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * 表 common_admin 的读写
 */
@Repository
public class CommonAdminDAO {

    /**
     * Shared column list; each query appends its own WHERE, ORDER BY or LIMIT clause to it.
     */
    private static final String SELECT_ADMIN = "SELECT admin_id, admin_name, password, role_id, admin_enable_flag FROM common_admin";

    /**
     * BeanPropertyRowMapper maps snake_case columns such as admin_enable_flag onto camelCase
     * properties like adminEnableFlag.
     */
    private static final RowMapper<CommonAdminDO> ADMIN_MAPPER = new BeanPropertyRowMapper<>(CommonAdminDO.class);

    @Autowired
    private JdbcTemplate jdbcTemplate;

    public CommonAdminDO getByAdminName(String adminName) {
        // Returns null when no row matches; if several rows share the name, the first one the
        // database returns is used.
        List<CommonAdminDO> admins = jdbcTemplate.query(SELECT_ADMIN + " WHERE admin_name = ?", ADMIN_MAPPER, adminName);
        return admins.isEmpty() ? null : admins.get(0);
    }

    /**
     * 使用该用户名的其他账号数, adminId为null时不排除任何账号
     */
    public Integer checkAdminName(String adminId, String adminName) {
        // adminId is bound twice so that a null id makes the first test true and no account is
        // excluded. For example, renaming account X to bob counts only the other accounts named
        // bob, so X keeping its own name gives 0.
        return jdbcTemplate.queryForObject("SELECT COUNT(*) FROM common_admin WHERE admin_name = ? AND (? IS NULL OR admin_id <> ?)",
                Integer.class, adminName, adminId, adminId);
    }

    public void addAdmin(CommonAdminDO adminDO) {
        // The insert also writes admin_enable_flag from the DO, whereas updateAdmin leaves that
        // column untouched.
        jdbcTemplate.update("INSERT INTO common_admin (admin_id, admin_name, password, role_id, admin_enable_flag) VALUES (?, ?, ?, ?, ?)",
                adminDO.getAdminId(), adminDO.getAdminName(), adminDO.getPassword(), adminDO.getRoleId(), adminDO.getAdminEnableFlag());
    }

    public void updateAdmin(CommonAdminDO adminDO) {
        // Overwrites name, password and role on the row with this id; an unknown id updates no
        // rows and raises no error.
        jdbcTemplate.update("UPDATE common_admin SET admin_name = ?, password = ?, role_id = ? WHERE admin_id = ?",
                adminDO.getAdminName(), adminDO.getPassword(), adminDO.getRoleId(), adminDO.getAdminId());
    }

    public void deleteAdmin(String adminId) {
        jdbcTemplate.update("DELETE FROM common_admin WHERE admin_id = ?", adminId);
    }

    public AdminListModelPage getAdminList(AdminListModelPage page) {
        // The total counts every account, not just this page, so a client can work out how many
        // pages there are.
        page.setTotal(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM common_admin", Integer.class));
        // OFFSET is (currPageNo - 1) * limit, so currPageNo counts from 1. For example, page 3
        // with limit 10 skips 20 rows and returns rows 21 to 30 in name order.
        page.setDatas(jdbcTemplate.query(SELECT_ADMIN + " ORDER BY admin_name LIMIT ? OFFSET ?", ADMIN_MAPPER,
                page.getLimit(), (page.getCurrPageNo() - 1) * page.getLimit()));
        return page;
    }

    /**
     * 用户名包含adminName的账号, adminName为空时为全部账号
     */
    public List<CommonAdminDO> getAdminByName(String adminName) {
        // The name is wrapped in % wildcards, and defaultString turns null into an empty string,
        // so the pattern becomes %% and matches every name. Any % or _ inside adminName also acts
        // as a LIKE wildcard.
        return jdbcTemplate.query(SELECT_ADMIN + " WHERE admin_name LIKE ? ORDER BY admin_name", ADMIN_MAPPER,
                "%" + StringUtils.defaultString(adminName) + "%");
    }
}
