/*
 * Update request body: every AdminAddParam field with its NotBlank rule, plus a required adminId
 * naming the row to change.
 */
package com.valratix.common.admin.web.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;
import org.hibernate.validator.constraints.NotBlank;

/**
 * @Description: 更新后台用户参数
 */
@ApiModel("更新后台用户参数")
@Getter
@Setter
public class AdminUpdateParam extends AdminAddParam {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "用户id", required = true)
    @NotBlank(message = "用户id不能为空")
    private String adminId;
}
