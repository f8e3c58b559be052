/*
 * Business exception for admin operations that carries a numeric code with its message; the
 * service layer throws the shared constant instances as they are.
 */
package com.valratix.common.admin.service.exception;

import com.valratix.common.util.exception.BaseException;

/**
 * admin 相关异常
 *
 */
public class AdminException extends BaseException {

    public static final AdminException CHECK_CODE_EXCEPTION = new AdminException(1000, "请输入正确的验证码");
    public static final AdminException ADMIN_EXISTS_EXCEPTION = new AdminException(1001, "用户名已被使用");

    /**
     * 最好不要直接使用此方法
     *
     * @param code
     * @param message
     */
    private AdminException(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * 最好不要直接使用此方法
     *
     * @param code
     * @param msgFormat
     * @param args
     */
    private AdminException(int code, String msgFormat, Object... args) {
        super(code, msgFormat, args);
    }

    /**
     * Returns without recording a stack trace, so the static instances built once at class load
     * hold no trace of their creation and are cheap to throw.
     */
    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
