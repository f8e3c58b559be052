/*
 * One row of the account list sent to clients: id, name and role id, with no password field; the
 * Swagger annotations describe each field in the API docs.
 */
package com.valratix.common.admin.facade.result;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * 账号列表中的一项(不含密码)
 */
@Getter
@Setter
public class AdminListResult {

	@ApiModelProperty(value = "账号id")
	private String adminId;
	@ApiModelProperty(value = "账号名称")
	private String adminName;
	@ApiModelProperty(value = "角色id")
	private String roleId;

}
