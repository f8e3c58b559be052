/*
 * Stand-in for the maker's own library class of the same name, which no registry serves (see README).
 */
package com.valratix.common.util.web;

import com.valratix.common.util.exception.BaseException;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

public class BaseController {

    public static final int SUCCESS_CODE = 0;

    protected BaseResponse success(Object data) {
        return new BaseResponse(SUCCESS_CODE, "success", data);
    }

    protected BaseResponse error(int code, String message) {
        return new BaseResponse(code, message, null);
    }

    @ExceptionHandler(BaseException.class)
    @ResponseBody
    public BaseResponse handleBaseException(BaseException e) {
        return error(e.getCode(), e.getMessage());
    }
}
