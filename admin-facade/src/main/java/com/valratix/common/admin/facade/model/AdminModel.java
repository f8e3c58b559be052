/*
 * Serializable admin account bean with id, name, password and role id, the same four fields as
 * AdminAddOrUpdateModel; Lombok generates the accessors.
 */
package com.valratix.common.admin.facade.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 管理员账号
 */
@Getter
@Setter
public class AdminModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String adminId;

    private String adminName;

    private String password;

    private String roleId;
}
