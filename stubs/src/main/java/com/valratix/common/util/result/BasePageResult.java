/*
 * Stand-in for the maker's own library class of the same name, which no registry serves (see README).
 */
package com.valratix.common.util.result;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * One page of a list: the total count and that page's items.
 */
@Getter
@AllArgsConstructor
public class BasePageResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private int count;

    private List<T> list;
}
