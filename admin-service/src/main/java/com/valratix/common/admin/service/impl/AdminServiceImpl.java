/*
 * Handles admin accounts on top of the admin and role DAOs. Login looks an admin up by name and
 * compares the password. Add and update first reject a name already in use, and reads map data
 * objects to facade models with FsBeanUtil. Building the menu fetches the role's granted modules
 * plus the full module list and passes both to RoleModuleUtil. Paged listing copies the page
 * number and size into a DAO paging object, then wraps the total and rows it returns.
 */
package com.valratix.common.admin.service.impl;

import com.valratix.common.admin.facade.model.AdminAddOrUpdateModel;
import com.valratix.common.admin.facade.model.AdminLoginModel;
import com.valratix.common.admin.facade.model.AdminModel;
import com.valratix.common.admin.facade.result.AdminListResult;
import com.valratix.common.admin.facade.result.AdminMenuResult;
import com.valratix.common.admin.service.AdminService;
import com.valratix.common.admin.service.dal.welfare.dao.CommonAdminDAO;
import com.valratix.common.admin.service.dal.welfare.dao.CommonRoleDAO;
import com.valratix.common.admin.service.dal.welfare.dataobject.CommonAdminDO;
import com.valratix.common.admin.service.dal.welfare.dataobject.CommonModuleDO;
import com.valratix.common.admin.service.dal.welfare.paging.AdminListModelPage;
import com.valratix.common.admin.service.enums.EnableStatusEnum;
import com.valratix.common.admin.service.exception.AdminException;
import com.valratix.common.admin.service.util.IdGenKey;
import com.valratix.common.admin.service.util.RoleModuleUtil;
import com.valratix.common.util.FsBeanUtil;
import com.valratix.common.util.idgen.FsIdGenerator;
import com.valratix.common.util.model.BasePageModel;
import com.valratix.common.util.result.BasePageResult;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("adminService")
public class AdminServiceImpl implements AdminService {

    private static final Logger LOGGER = LoggerFactory.getLogger(AdminServiceImpl.class);

    @Autowired
    private FsIdGenerator fsIdGenerator;

    @Autowired
    private CommonAdminDAO adminDao;
    @Autowired
    private CommonRoleDAO roleDao;

    @Override
    public AdminLoginModel login(String adminName, String password) {
        AdminLoginModel adminLoginModel = new AdminLoginModel();
        // A blank or unknown name yields null here, so both cases take the failure branch below
        // and result is never set to true.
        AdminModel adminModel = getByAccountName(adminName);
        if (adminModel == null) {
            adminLoginModel.setMessage("请输入正确的用户名或密码");
            return adminLoginModel;
        }
        // This is the same message as for an unknown name, so a caller cannot tell which part was
        // wrong; the supplied password is compared as given against the stored value.
        if (!StringUtils.equals(password, adminModel.getPassword())) {
            adminLoginModel.setMessage("请输入正确的用户名或密码");
            return adminLoginModel;
        }

        adminLoginModel.setResult(true);
        adminLoginModel.setMessage("登录成功");
        adminLoginModel.setAdminModel(adminModel);
        LOGGER.info("login success, adminName={}", adminName);
        return adminLoginModel;
    }

    @Override
    public AdminModel getByAccountName(String adminName) {
        // Null, empty or whitespace-only names return before the DAO is queried.
        if (StringUtils.isBlank(adminName)) {
            return null;
        }
        CommonAdminDO adminDO = adminDao.getByAdminName(adminName);
        if (adminDO == null) {
            return null;
        }
        return FsBeanUtil.map(adminDO, AdminModel.class);
    }

    @Override
    public Boolean checkAdminName(String adminId, String adminName) {
        // True when the DAO counts at least one matching row; addAdmin passes a null id, while
        // updateAdmin passes the admin's own id.
        return adminDao.checkAdminName(adminId, adminName) > 0;
    }

    @Override
    public Boolean addAdmin(AdminAddOrUpdateModel adminAddModel) {
        if (checkAdminName(null, adminAddModel.getAdminName())) {
            throw AdminException.ADMIN_EXISTS_EXCEPTION;
        }

        CommonAdminDO adminDo = FsBeanUtil.map(adminAddModel, CommonAdminDO.class);
        // The id comes from the generator under the admin-table key, replacing any id mapped from
        // the model, and every new admin starts enabled.
        adminDo.setAdminId(fsIdGenerator.getStrId(IdGenKey.ADMIN_ID));
        adminDo.setAdminEnableFlag(EnableStatusEnum.ENABLE.getValue());
        adminDao.addAdmin(adminDo);
        return true;
    }

    @Override
    public Boolean updateAdmin(AdminAddOrUpdateModel adminUpdateModel) {
        if (checkAdminName(adminUpdateModel.getAdminId(), adminUpdateModel.getAdminName())) {
            throw AdminException.ADMIN_EXISTS_EXCEPTION;
        }

        CommonAdminDO adminDo = FsBeanUtil.map(adminUpdateModel, CommonAdminDO.class);
        adminDao.updateAdmin(adminDo);
        return true;
    }

    @Override
    public Boolean deleteAdmin(String adminId) {
        adminDao.deleteAdmin(adminId);
        return true;
    }

    @Override
    public List<AdminMenuResult> getAdminMenuModel(String roleId) {
        if (StringUtils.isBlank(roleId)) {
            // A blank role gets an empty list, without even the home entry that RoleModuleUtil
            // would otherwise add.
            return Lists.newArrayList();
        }
        List<CommonModuleDO> moduleList = roleDao.getModulesByRoleId(roleId);
        List<CommonModuleDO> allModules = roleDao.getAllModules();
        LOGGER.info("getAdminMenuModel moduleSize={}, allModuleSize={}", moduleList.size(), allModules.size());
        // assembleModules flags a module as permitted when its id appears in the role's module
        // list.
        return RoleModuleUtil.assembleModules(moduleList, allModules);
    }

    @Override
    public BasePageResult<AdminListResult> getAdminList(BasePageModel basePageModel) {
        AdminListModelPage adminListModelPage = new AdminListModelPage();
        // Page number and size are copied unchanged; the DAO returns the paging object with its
        // total and data filled, and that return replaces the local reference.
        adminListModelPage.setCurrPageNo(basePageModel.getPage());
        adminListModelPage.setLimit(basePageModel.getPageSize());

        adminListModelPage = adminDao.getAdminList(adminListModelPage);

        int count = adminListModelPage.getTotal();
        List<CommonAdminDO> adminDOs = adminListModelPage.getDatas();
        LOGGER.info("resultList={}", adminDOs);

        List<AdminListResult> resultList = FsBeanUtil.mapList(adminDOs, AdminListResult.class);
        LOGGER.info("resultList={}", resultList);

        // The count is the DAO's total, which is separate from how many rows this page holds.
        return new BasePageResult<>(count, resultList);
    }

    @Override
    public List<AdminListResult> getAdminListByName(String adminName) {
        // Unpaged lookup; how names are matched is left to the DAO.
        List<CommonAdminDO> adminDOs = adminDao.getAdminByName(adminName);
        return FsBeanUtil.mapList(adminDOs, AdminListResult.class);
    }
}
