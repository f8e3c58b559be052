package com.valratix.common.admin.web.config;

import com.valratix.common.admin.web.shiro.AdminShiroRealm;

import org.apache.shiro.realm.Realm;
import org.apache.shiro.spring.web.config.DefaultShiroFilterChainDefinition;
import org.apache.shiro.spring.web.config.ShiroFilterChainDefinition;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * @Description: shiro配置, 其余由 shiro-spring-boot-web-starter 创建(session由servlet容器保存)
 */
@Configuration
public class ShiroConfig {

    @Bean
    public Realm adminShiroRealm() {
        return new AdminShiroRealm();
    }

    /**
     * 验证码、登录、退出登录不需登录, 其余 /admin 接口需登录
     */
    @Bean
    public ShiroFilterChainDefinition shiroFilterChainDefinition() {
        DefaultShiroFilterChainDefinition chainDefinition = new DefaultShiroFilterChainDefinition();
        chainDefinition.addPathDefinition("/admin/checkCode", "anon");
        chainDefinition.addPathDefinition("/admin/login", "anon");
        chainDefinition.addPathDefinition("/admin/logout", "anon");
        // authc sends any request without a logged-in subject to the login URL instead of the
        // controller; the logout test sees this as a 302 to /admin/login.
        chainDefinition.addPathDefinition("/admin/**", "authc");
        // Catch-all anonymous rule, so paths outside /admin, such as /test, need no login.
        chainDefinition.addPathDefinition("/**", "anon");
        return chainDefinition;
    }
}
