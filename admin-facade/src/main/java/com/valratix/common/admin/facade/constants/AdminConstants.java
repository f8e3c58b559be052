/*
 * Shared constants for the admin module: menu level numbers, default paging values, small boxed
 * integers, sort-direction strings, tag ranking settings, cache lifetimes in seconds and a history
 * length limit.
 */
package com.valratix.common.admin.facade.constants;

public class AdminConstants {

    public static final String COMMON_CODE="9999";

    public static final String KEY_CHECK_CODE="check_code";

    //权限菜单层级等级
    public static final int LEVEL_PERMISSION_MENU = 1;

    //功能菜单层级等级
    public static final int LEVEL_FUNCTION_MENU = 2;

    //默认分页当前页
    public static final int DEFAULT_CURRENT_PAGE = 1;

    //默认每页条数
    public static final int DEFAULT_PAGE_SIZE = 10;

    public static final Integer ZERO = 0;

    public static final Integer ONE = 1;

    public static final Integer TWO = 2;

    public static final Integer THREE = 3;

    //5次标记
    public static final int FIVE_TIMES = 5;

    //前5
    public static final Integer TAG_RANK_TOP = 5;
    //-3天
    public static final Integer TAG_RANK_DATE_OFFSET = -3;
    //降序
    public static final String DESC = "DESC";

    /**
     * Counterpart to DESC for ascending sort direction.
     */
    public static final String ASC = "ASC";

    //缓存时间一周(七天)
    public static final int ONE_WEEK_SECOND = 60 * 60 * 24 * 7;

    /**
     * Four times the one-week value: 60*60*24*7*4 = 2,419,200 seconds, which is 28 days and fits
     * in an int.
     */
    public static final int FOUR_WEEK_SECOND = 60 * 60 * 24 * 7 * 4;

    //用户历史缓存文章长度限制
    public static final int USER_ARTICLE_HISTORY_LENGTH = 29;

}
