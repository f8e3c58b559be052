/*
 * A second-level menu entry nested in AdminMenuResult.functionMenuModels, carrying module id,
 * name, icon, url and its own permission flag.
 */
package com.valratix.common.admin.facade.result;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * 功能菜单(二级模块)
 */
@Getter
@Setter
public class FunctionMenuResult {

	@ApiModelProperty(value = "模块id")
	private String moduleId;
	@ApiModelProperty(value = "模块名称")
	private String moduleName;
	@ApiModelProperty(value = "模块图标")
	private String moduleIcon;
	@ApiModelProperty(value = "模块地址")
	private String moduleUrl;
	/**
	 * Starts at 0, meaning no permission; 1 marks a function the role holds.
	 */
	@ApiModelProperty(value = "是否有权限, 1:有")
	private Integer isHavePermission = 0;

}
