/*
 * Login outcome: the result flag and message inherited from BaseResult, plus the account that
 * logged in, held in adminModel.
 */
package com.valratix.common.admin.facade.model;

import com.valratix.common.util.result.BaseResult;

import lombok.Getter;
import lombok.Setter;

/**
 * 登录结果及登录的账号
 */
@Getter
@Setter
public class AdminLoginModel extends BaseResult {

    private static final long serialVersionUID = 1L;

    private AdminModel adminModel;
}
