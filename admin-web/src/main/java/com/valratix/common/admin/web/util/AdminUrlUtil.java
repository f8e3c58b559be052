package com.valratix.common.admin.web.util;

/**
 * admin 外层的url显示
 *
 */
public class AdminUrlUtil {
    /**
     * 最外层的uri
     */
    public static final String ADMIN_PATH = "/admin";

    /**
     * 登陆接口
     */
    public static final String ADMIN_LOGIN = "/login";

    /**
     * 退出登陆接口
     */
    public static final String ADMIN_LOGOUT = "/logout";

    /**
     * 验证码生成
     */
    public static final String ADMIN_CHECK_CODE = "/checkCode";

    /**
     * 创建新的用户账号
     */
    public static final String ADMIN_ADD = "/adminAdd";

    /**
     * 获得所有账户
     */
    public static final String ADMIN_GET_ALL = "/adminGetAll";

    /**
     * 根据名字获取所有账户
     */
    public static final String ADMIN_GET_ALL_NAME = "/adminGetAllByName";

    /**
     * 更新账户信息
     */
    public static final String ADMIN_UPDATE = "/adminUpdate";

    /**
     * 根据id删除账户
     */
    public static final String ADMIN_DELETE = "/adminDelete";
}
