/*
 * Paging holder for CommonAdminDAO.getAdminList: the caller sets currPageNo, counted from 1, and
 * limit, and the DAO writes total and datas into the same object before returning it.
 */
package com.valratix.common.admin.service.dal.welfare.paging;

import com.valratix.common.admin.service.dal.welfare.dataobject.CommonAdminDO;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 管理员分页查询: 页码和每页条数进, 总数和当页数据出
 */
@Getter
@Setter
public class AdminListModelPage {

    private int currPageNo;

    private int limit;

    private int total;

    private List<CommonAdminDO> datas;
}
