/*
 * Stand-in for the maker's own library class of the same name, which no registry serves (see README).
 */
package com.valratix.common.util.web;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * What every route answers: a code (0 on success), a message and the data.
 */
@Getter
@AllArgsConstructor
public class BaseResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private int code;

    private String message;

    private Object data;
}
