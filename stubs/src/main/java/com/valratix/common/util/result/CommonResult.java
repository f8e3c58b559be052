/*
 * Stand-in for the maker's own library class of the same name, which no registry serves (see README).
 */
package com.valratix.common.util.result;

public class CommonResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    public static CommonResult successResult(String message) {
        CommonResult commonResult = new CommonResult();
        commonResult.setResult(true);
        commonResult.setMessage(message);
        return commonResult;
    }
}
