/*
 * Request body for creating an admin. When validated, NotBlank rejects a null, empty or
 * whitespace-only name, password or role id, and AdminUpdateParam inherits all three rules.
 */
package com.valratix.common.admin.web.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import org.hibernate.validator.constraints.NotBlank;

/**
 * @Description: 新增后台用户参数
 */
@ApiModel("新增后台用户参数")
@Getter
@Setter
public class AdminAddParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "用户名", required = true)
    @NotBlank(message = "用户名不能为空")
    private String adminName;

    @ApiModelProperty(value = "密码", required = true)
    @NotBlank(message = "密码不能为空")
    private String password;

    @ApiModelProperty(value = "角色id", required = true)
    @NotBlank(message = "角色id不能为空")
    private String roleId;
}
