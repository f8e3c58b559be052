/*
 * Loads common_module rows into CommonModuleDO, either every module or only those granted to a
 * role through the common_role_module join table. Both queries share one column list and order by
 * module_id, so the two lists come back in the same sequence.
 */
package com.valratix.common.admin.service.dal.welfare.dao;

import com.valratix.common.admin.service.dal.welfare.dataobject.CommonModuleDO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * 角色的模块授权(表 common_role_module)及模块(表 common_module)的读取
 */
@Repository
public class CommonRoleDAO {

    private static final String SELECT_MODULE = "SELECT m.module_id, m.module_pid, m.module_level, m.module_name, m.module_icon, m.module_url FROM common_module m";

    private static final RowMapper<CommonModuleDO> MODULE_MAPPER = new BeanPropertyRowMapper<>(CommonModuleDO.class);

    @Autowired
    private JdbcTemplate jdbcTemplate;

    public List<CommonModuleDO> getModulesByRoleId(String roleId) {
        // The inner join keeps only modules that have a grant row for this role; a role with no
        // grants yields an empty list.
        return jdbcTemplate.query(SELECT_MODULE + " JOIN common_role_module rm ON rm.module_id = m.module_id WHERE rm.role_id = ? ORDER BY m.module_id",
                MODULE_MAPPER, roleId);
    }

    public List<CommonModuleDO> getAllModules() {
        // Every module regardless of role, in the same module_id order as getModulesByRoleId.
        return jdbcTemplate.query(SELECT_MODULE + " ORDER BY m.module_id", MODULE_MAPPER);
    }
}
