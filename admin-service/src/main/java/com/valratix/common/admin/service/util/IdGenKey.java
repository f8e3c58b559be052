/*
 * Constant keys handed to FsIdGenerator to choose the id series for each table; addAdmin uses
 * ADMIN_ID.
 */
package com.valratix.common.admin.service.util;

public class IdGenKey {

    /**
     * 管理员表
     */
    public static final String ADMIN_ID = "00001";

    /**
     * 文章表
     */
    public static final String ARTICLE_ID = "00002";

    /**
     * 渠道表
     */
    public static final String CHANNEL_ID = "00003";

    /**
     * 标签表
     */
    public static final String TAG_ID = "00004";
}
