/*
 * Handles admin login for Shiro by passing the username and password to AdminService, and grants
 * no roles or permissions when asked for authorization. Each login attempt first sets the current
 * session's timeout to 30 minutes, then either throws the service's rejection message or returns
 * the AdminModel as the principal that ShiroOperation later casts back.
 */
package com.valratix.common.admin.web.shiro;

import com.valratix.common.admin.facade.model.AdminLoginModel;
import com.valratix.common.admin.facade.model.AdminModel;
import com.valratix.common.admin.service.AdminService;

import org.apache.shiro.authc.AccountException;
import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.authz.AuthorizationInfo;
import org.apache.shiro.authz.SimpleAuthorizationInfo;
import org.apache.shiro.realm.AuthorizingRealm;
import org.apache.shiro.subject.PrincipalCollection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * admin的shiro认证
 *
 */
public class AdminShiroRealm extends AuthorizingRealm {

    private static final Logger LOGGER = LoggerFactory.getLogger(AdminShiroRealm.class);

    @Autowired
    private AdminService adminService;

    /**
     * 获取授权信息(返回空的授权信息)
     */
    @Override
    protected AuthorizationInfo doGetAuthorizationInfo(PrincipalCollection principalCollection) {
        LOGGER.info("doGetAuthorizationInfo execute ");

        // An empty info holds no roles or permissions, so every role or permission check against
        // this realm fails.
        return new SimpleAuthorizationInfo();

    }

    /**
     * 获取认证信息
     */
    @Override
    protected AuthenticationInfo doGetAuthenticationInfo(AuthenticationToken authToken) throws AuthenticationException {
        // The cast means only UsernamePasswordToken logins are accepted; any other token type
        // throws ClassCastException.
        UsernamePasswordToken token = (UsernamePasswordToken) authToken;
        String username = token.getUsername();
        String password = String.valueOf(token.getPassword());
        LOGGER.info("doGetAuthenticationInfo execute, username={}", username);
        // 设置session过期时间
        ShiroOperation.setSessionExpirationTime(1000L * 60 * 30);
        // 用户登陆，获取信息
        AdminLoginModel adminLoginModel = adminService.login(username, password);
        // The login result, not a password comparison in this realm, decides success; a rejected
        // login ends the attempt with the service's message as the AccountException text.
        if (!adminLoginModel.isResult()) {
            throw new AccountException(adminLoginModel.getMessage());
        }
        AdminModel adminModel = adminLoginModel.getAdminModel();

        // The AdminModel becomes the principal, so getPrincipal() elsewhere returns this object.
        return new SimpleAuthenticationInfo(adminModel, password, getName());
    }
}
