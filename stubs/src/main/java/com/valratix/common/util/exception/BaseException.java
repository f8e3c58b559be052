/*
 * Stand-in for the maker's own library class of the same name, which no registry serves (see README).
 */
package com.valratix.common.util.exception;

import lombok.Getter;

/**
 * A business error with the code that BaseController answers.
 */
@Getter
public class BaseException extends RuntimeException {

    protected int code;

    public BaseException(String message) {
        super(message);
    }

    public BaseException(int code, String msgFormat, Object... args) {
        super(String.format(msgFormat, args));
        this.code = code;
    }
}
