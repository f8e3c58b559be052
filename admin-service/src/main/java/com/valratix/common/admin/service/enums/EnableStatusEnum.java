/*
 * Enable status with the integer it stands for; ENABLE carries 1, read through getValue.
 */
package com.valratix.common.admin.service.enums;

/**
 * 启用状态
 */
public enum EnableStatusEnum {

    ENABLE(1);

    private final int value;

    EnableStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
