/*
 * Row bean for common_admin. Each property matches a column once snake_case is turned into
 * camelCase, which BeanPropertyRowMapper depends on.
 */
package com.valratix.common.admin.service.dal.welfare.dataobject;

import lombok.Getter;
import lombok.Setter;

/**
 * 表 common_admin
 */
@Getter
@Setter
public class CommonAdminDO {

    private String adminId;

    private String adminName;

    private String password;

    private String roleId;

    private Integer adminEnableFlag;
}
