/*
 * A top-level menu module sent to clients, with its own permission flag and the function menus
 * listed beneath it. The five-argument constructor fills everything except functionMenuModels,
 * which stays null until set.
 */
package com.valratix.common.admin.facade.result;

import java.util.List;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 权限菜单(一级模块)及其功能菜单
 */
@Getter
@Setter
@NoArgsConstructor
public class AdminMenuResult {

	@ApiModelProperty(value = "模块名称")
	private String moduleName;
	/**
	 * Defaults to 0, meaning no permission; 1 marks a module the role holds.
	 */
	@ApiModelProperty(value = "是否有权限, 1:有")
	private Integer isHavePermission = 0;
	@ApiModelProperty(value = "模块id")
	private String moduleId;
	@ApiModelProperty(value = "模块图标")
	private String moduleIcon;
	@ApiModelProperty(value = "模块地址")
	private String moduleUrl;
	@ApiModelProperty(value = "功能菜单")
	private List<FunctionMenuResult> functionMenuModels;

	/**
	 * Takes the permission flag as given, so a null argument replaces the default 0 with null.
	 */
	public AdminMenuResult(String moduleName, Integer isHavePermission, String moduleId, String moduleIcon, String moduleUrl) {
		this.moduleName = moduleName;
		this.isHavePermission = isHavePermission;
		this.moduleId = moduleId;
		this.moduleIcon = moduleIcon;
		this.moduleUrl = moduleUrl;
	}

}
