/*
 * Request body carrying the id of the admin to delete. Because the controller marks it @Valid,
 * @NotBlank rejects a null, empty or whitespace-only id with the given message.
 */
package com.valratix.common.admin.web.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.NotBlank;

/**
 * @Description: 用户ID参数
 */
@ApiModel("用户ID参数")
public class AdminIdParam implements Serializable {

    private static final long serialVersionUID = -8427357622369533602L;

    @ApiModelProperty(value = "用户id", required = true)
    @NotBlank(message = "用户id不能为空")
    private String adminId;


    @Override
    public String toString() {
        // Builds the text by reflection over the fields, so the controller's log line shows
        // adminId.
        return ReflectionToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }
}
