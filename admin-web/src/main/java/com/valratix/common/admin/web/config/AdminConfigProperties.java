/*
 * Holds two cache key prefixes that Spring injects through @Value from the properties
 * session.cache.key.prefix and cookie.cache.key.prefix when the bean is created; other beans read
 * them through the getters.
 */
package com.valratix.common.admin.web.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.stereotype.Component;

/**
 * @Description: 管理员登陆后cache的key
 */
@Configuration
@Component
public class AdminConfigProperties {

    /**
     * 管理员登录成功后，存放cache中的session前缀
     */
    @Value("${session.cache.key.prefix}")
    private String sessionCacheKeyPrefix;

    /**
     * 管理员登录成功后，存放cahce中的cookie前缀
     */
    @Value("${cookie.cache.key.prefix}")
    private String cookieCacheKeyPrefix;

    /**
     * 管理员session前缀
     */
    public String getSessionCacheKeyPrefix() {
        return sessionCacheKeyPrefix;
    }

    /**
     * The setters replace the injected value, so any later read through this bean sees the new
     * prefix, not the configured one.
     */
    public void setSessionCacheKeyPrefix(String sessionCacheKeyPrefix) {
        this.sessionCacheKeyPrefix = sessionCacheKeyPrefix;
    }

    /**
     * 管理员cookieID前缀
     */
    public String getCookieCacheKeyPrefix() {
        return cookieCacheKeyPrefix;
    }

    public void setCookieCacheKeyPrefix(String cookieCacheKeyPrefix) {
        this.cookieCacheKeyPrefix = cookieCacheKeyPrefix;
    }
}
