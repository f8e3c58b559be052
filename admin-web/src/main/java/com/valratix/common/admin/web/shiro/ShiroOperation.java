/*
 * Static helpers that act on the Shiro subject bound to the current thread. They set the session
 * timeout, store and read session attributes, read fields of the logged-in AdminModel principal,
 * and log out.
 */
package com.valratix.common.admin.web.shiro;

import com.valratix.common.admin.facade.model.AdminModel;
import com.valratix.common.util.exception.FsAuthException;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.session.Session;

/**
 * 权限操作
 *
 */
public class ShiroOperation {
    /**
     * 设置session过期时间，单位毫秒
     */
    public static void setSessionExpirationTime(long expireTime) {
        // The timeout is in milliseconds, so 1000L * 60 * 30 = 1,800,000 gives 30 minutes;
        // getSession() creates a session if none exists yet.
        SecurityUtils.getSubject().getSession().setTimeout(expireTime);
    }

    /**
     * 根据session名字设置session内容
     */
    public static void setCacheParam(String key, Object value) {
        Session session = SecurityUtils.getSubject().getSession();
        session.setAttribute(key, value);
    }

    /**
     * 根据名字获取session内容
     */
    public static Object getCacheParam(String key) {
        Session session = SecurityUtils.getSubject().getSession();
        return session.getAttribute(key);
    }

    /**
     * 获取用户角色
     */
    public static String getCurrentRoleId() {
        // The cast relies on the realm storing an AdminModel as principal; with no logged-in user
        // the principal is null and this returns null.
        AdminModel adminModel = (AdminModel) SecurityUtils.getSubject().getPrincipal();
        if (adminModel == null) {
            return null;
        }
        return adminModel.getRoleId();
    }

    /**
     * 获取用户名字
     */
    public static String getCurrentName() {
        AdminModel adminModel = (AdminModel) SecurityUtils.getSubject().getPrincipal();
        if (adminModel == null) {
            return null;
        }
        return adminModel.getAdminName();
    }

    /**
     * 获取用户信息
     */
    public static AdminModel getCurrentAdmin() {
        // Unlike the getters above, a missing principal throws FsAuthException with code 8888
        // instead of returning null.
        AdminModel adminModel = (AdminModel) SecurityUtils.getSubject().getPrincipal();
        if (adminModel == null) {
            throw new FsAuthException(8888,"token无效,请重新登录");

        }

        return adminModel;
    }

    /**
     * 清除当前session退出登陆
     */
    public static void doLogOut() {
        // Logging out clears the principal and the session, so values stored with setCacheParam
        // are gone afterwards.
        SecurityUtils.getSubject().logout();
    }
}
