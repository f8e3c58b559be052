/*
 * Builds the front-end menu tree from two lists: every module, and the modules a role is granted.
 * The result starts with a fixed home entry. It then holds one entry per menu-level module, in the
 * order of allModules, each with its function-level children. isHavePermission is set to 1
 * wherever a module's id is among the granted ones.
 */
package com.valratix.common.admin.service.util;

import com.valratix.common.admin.facade.constants.AdminConstants;
import com.valratix.common.admin.facade.result.AdminMenuResult;
import com.valratix.common.admin.facade.result.FunctionMenuResult;
import com.valratix.common.admin.service.dal.welfare.dataobject.CommonModuleDO;
import com.valratix.common.util.FsBeanUtil;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RoleModuleUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(RoleModuleUtil.class);

    /**
     * 组装前端展示列表
     *
     * @param moduleList
     * @param allModules
     * @return
     */
    public static List<AdminMenuResult> assembleModules(List<CommonModuleDO> moduleList, List<CommonModuleDO> allModules) {
        List<AdminMenuResult> resultList = Lists.newArrayList();
        // Null lists give an empty result with no home entry, while empty lists still give the
        // home entry.
        if (moduleList == null || allModules == null) {
            return resultList;
        }

        AdminMenuResult homeMenuModel = new AdminMenuResult("首页", 1, "0", "home", "/");
        resultList.add(homeMenuModel);

        // 首先将所有的一级模块组装出来
        List<CommonModuleDO> parentModules = Lists.newArrayList();
        for (CommonModuleDO moduleDO : allModules) {
            // Only menu-level modules become top entries; modules at any level other than menu or
            // function never appear.
            if (moduleDO.getModuleLevel() == AdminConstants.LEVEL_PERMISSION_MENU) {
                parentModules.add(moduleDO);
            }
        }

        //组装数据
        for (CommonModuleDO parentModule : parentModules) {
            AdminMenuResult adminMenuModel = FsBeanUtil.map(parentModule, AdminMenuResult.class);
            if (dealSelect(adminMenuModel.getModuleId(), moduleList)) {
                adminMenuModel.setIsHavePermission(1);
            }
            // 组装一级模块下所有的子模块
            List<FunctionMenuResult> functionMenuModels = Lists.newArrayList();
            // Every module is scanned again for each top entry, and a child is attached by
            // comparing its modulePid. Example: granted [A, B] and all [A menu, B function with
            // pid A, C menu] gives home, then A flagged with child B flagged, then C unflagged
            // with no children.
            for (CommonModuleDO childModule : allModules) {
                if (childModule.getModuleLevel() == AdminConstants.LEVEL_FUNCTION_MENU) {
                    FunctionMenuResult functionMenuModel = FsBeanUtil.map(childModule, FunctionMenuResult.class);
                    if (dealSelect(childModule.getModuleId(), moduleList)) {
                        functionMenuModel.setIsHavePermission(1);
                    }
                    // The flag is set before this parent check, so children belonging to other
                    // parents are mapped and then discarded.
                    if (StringUtils.equals(parentModule.getModuleId(), childModule.getModulePid())) {
                        functionMenuModels.add(functionMenuModel);
                    }
                }
            }
            adminMenuModel.setFunctionMenuModels(functionMenuModels);

            resultList.add(adminMenuModel);
        }

        LOGGER.info("assembleModules size={}", resultList.size());

        return resultList;
    }

    /**
     * Linear search by id; a null or empty granted list means no permission.
     */
    private static boolean dealSelect(String moduleId, List<CommonModuleDO> moduleList) {
        if (CollectionUtils.isEmpty(moduleList)) {
            return false;
        }

        for (CommonModuleDO moduleDO : moduleList) {
            if (moduleId.equals(moduleDO.getModuleId())) {
                return true;
            }
        }

        return false;
    }
}
