/*
 * Row bean for common_module as selected by CommonRoleDAO; each property matches one selected
 * column after snake_case to camelCase conversion.
 */
package com.valratix.common.admin.service.dal.welfare.dataobject;

import lombok.Getter;
import lombok.Setter;

/**
 * 表 common_module
 */
@Getter
@Setter
public class CommonModuleDO {

    private String moduleId;

    private String modulePid;

    private Integer moduleLevel;

    private String moduleName;

    private String moduleIcon;

    private String moduleUrl;
}
