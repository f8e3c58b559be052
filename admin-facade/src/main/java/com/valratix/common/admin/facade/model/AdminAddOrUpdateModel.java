/*
 * Mutable bean holding one admin account's id, name, password and role id; Lombok generates every
 * getter and setter.
 */
package com.valratix.common.admin.facade.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 新增或更新管理员账号
 */
@Getter
@Setter
public class AdminAddOrUpdateModel {

    private String adminId;

    private String adminName;

    private String password;

    private String roleId;
}
