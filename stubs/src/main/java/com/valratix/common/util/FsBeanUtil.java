/*
 * Stand-in for the maker's own library class of the same name, which no registry serves (see README).
 */
package com.valratix.common.util;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;

/**
 * Copies the same-named properties of a bean into a new object of another class.
 */
public class FsBeanUtil {

    public static <T> T map(Object source, Class<T> targetClass) {
        T target = BeanUtils.instantiateClass(targetClass);
        BeanUtils.copyProperties(source, target);
        return target;
    }

    public static <T> List<T> mapList(List<?> sources, Class<T> targetClass) {
        return sources.stream().map(source -> map(source, targetClass)).collect(Collectors.toList());
    }
}
