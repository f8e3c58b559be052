/*
 * Contract for admin account management: signing in, looking up and changing accounts, fetching
 * role menus, and listing admins, either paged or by account name.
 */
package com.valratix.common.admin.facade.service;

import com.valratix.common.admin.facade.model.AdminAddOrUpdateModel;
import com.valratix.common.admin.facade.model.AdminLoginModel;
import com.valratix.common.admin.facade.model.AdminModel;
import com.valratix.common.admin.facade.result.AdminListResult;
import com.valratix.common.admin.facade.result.AdminMenuResult;
import com.valratix.common.util.model.BasePageModel;
import com.valratix.common.util.result.BasePageResult;

import java.util.List;

public interface AdminService {
    AdminLoginModel login(String username, String password);

    AdminModel getByAccountName(String username);

    /**
     * Adding and updating take the same AdminAddOrUpdateModel type, and each returns a Boolean.
     */
    Boolean addAdmin(AdminAddOrUpdateModel model);

    Boolean updateAdmin(AdminAddOrUpdateModel model);

    Boolean deleteAdmin(String adminId);

    List<AdminMenuResult> getAdminMenuModel(String roleId);

    /**
     * Paging input comes in a BasePageModel and output in a BasePageResult, unlike the unpaged
     * list from the name search below.
     */
    BasePageResult<AdminListResult> getAdminList(BasePageModel basePageModel);

    List<AdminListResult> getAdminListByName(String accountName);
}
