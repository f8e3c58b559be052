/*
 * Login response that adds the account name and its menu list to the fields inherited from
 * BaseResult, with Lombok generating getters and setters.
 */
package com.valratix.common.admin.facade.result;

import com.valratix.common.util.result.BaseResult;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class AdminLoginResult extends BaseResult {

	private static final long serialVersionUID = -6525196032305582949L;

	@ApiModelProperty(value = "账号名称")
	private String adminName;
	/**
	 * Stays null until a setter assigns it.
	 */
	@ApiModelProperty(value = "菜单列表")
	private List<AdminMenuResult> adminMenuList;

}
