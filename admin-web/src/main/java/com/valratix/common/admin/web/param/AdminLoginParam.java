/*
 * Login request body: NotBlank guards the name and password, while the captcha field has no
 * constraint. An empty code therefore passes validation and is left to the login handler to
 * refuse.
 */
package com.valratix.common.admin.web.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import org.hibernate.validator.constraints.NotBlank;

/**
 * @Description: 用户登录参数
 */
@ApiModel("用户登录参数")
@Getter
@Setter
public class AdminLoginParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "用户名", required = true)
    @NotBlank(message = "用户名不能为空")
    private String adminName;

    @ApiModelProperty(value = "密码", required = true)
    @NotBlank(message = "密码不能为空")
    private String password;

    /**
     * Carries no NotBlank; in the login test an empty code is answered with code 1000, the same as
     * a wrong code.
     */
    @ApiModelProperty(value = "验证码", required = true)
    private String checkCode;
}
