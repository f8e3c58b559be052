/*
 * Stand-in for the maker's own library class of the same name, which no registry serves (see README).
 */
package com.valratix.common.util.result;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BaseResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean result;

    private String message;
}
