/*
 * Stand-in for the maker's own library class of the same name, which no registry serves (see README).
 */
package com.valratix.common.util.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BasePageModel {

    private int page;

    private int pageSize;
}
