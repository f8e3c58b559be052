package com.valratix.common.admin.service;

import com.valratix.common.admin.facade.model.AdminAddOrUpdateModel;
import com.valratix.common.admin.facade.model.AdminLoginModel;
import com.valratix.common.admin.facade.model.AdminModel;
import com.valratix.common.admin.facade.result.AdminListResult;
import com.valratix.common.admin.facade.result.AdminMenuResult;
import com.valratix.common.util.model.BasePageModel;
import com.valratix.common.util.result.BasePageResult;

import java.util.List;

/**
 * 服务层接口
 */
public interface AdminService {

    /**
     * 管理员登录
     * @param accountName
     * @param pwd
     * @return
     */
    AdminLoginModel login(String accountName, String pwd);

    /**
     * 根据用户名获取用户VO
     * @param accountName
     * @return
     */
    AdminModel getByAccountName(String accountName);

    /**
     * 用户名是否已被其他账号使用
     * @param adminId 排除的账号id, 新增时为null
     * @param adminName
     * @return
     */
    Boolean checkAdminName(String adminId, String adminName);

    /**
     * 添加管理员
     * @param addOrUpdateModel
     * @return
     */
    Boolean addAdmin(AdminAddOrUpdateModel addOrUpdateModel);

    /**
     * 更新管理员账号信息
     * @param updateModel
     * @return
     */
    Boolean updateAdmin(AdminAddOrUpdateModel updateModel);

    /**
     * 删除管理员账号
     * @param adminId
     * @return
     */
    Boolean deleteAdmin(String adminId);

    /**
     * 获取管理员权限菜单
     * @param roleId
     * @return
     */
    List<AdminMenuResult> getAdminMenuModel(String roleId);

    /**
     * 分页获取账号
     * @param baseModel
     * @return
     */
    BasePageResult<AdminListResult> getAdminList(BasePageModel baseModel);

    /**
     * 根据名字模糊获取用户
     * @param accountName
     * @return
     */
    List<AdminListResult> getAdminListByName(String accountName);
}
