/*
 * Stand-in for the maker's own library class of the same name, which no registry serves (see README).
 */
package com.valratix.common.util.exception;

public class FsAuthException extends BaseException {

    public FsAuthException(int code, String message) {
        super(message);
        this.code = code;
    }
}
