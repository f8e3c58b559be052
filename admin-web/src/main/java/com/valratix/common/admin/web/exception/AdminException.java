/*
 * Predefined admin errors, each a single shared instance that pairs a numeric code with a message;
 * the controller throws CHECK_CODE_EXCEPTION when the captcha check fails.
 */
package com.valratix.common.admin.web.exception;

import com.valratix.common.util.exception.BaseException;

/**
 * @Description: 管理员异常
 */
public class AdminException extends BaseException {

    public static final AdminException CHECK_CODE_EXCEPTION = new AdminException(1000, "请输入正确的验证码");

    public static final AdminException ADMIN_EXISTS_EXCEPTION = new AdminException(1001, "用户名已被使用");

    private AdminException(int code, String message) {
        super(message);
        this.code = code;
    }

    private AdminException(int code, String msgFormat, Object... args) {
        super(code, msgFormat, args);
    }

    /**
     * Skips stack capture, so these instances, built once when the class loads, carry no trace and
     * cost little each time they are thrown.
     */
    @Override
    public Throwable fillInStackTrace() {
        return this;
    }

}
