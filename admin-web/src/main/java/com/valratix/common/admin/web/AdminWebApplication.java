/*
 * Spring Boot entry point. Scanning the whole com.valratix package picks up beans from the facade,
 * service and utility packages as well as this web package.
 */
package com.valratix.common.admin.web;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 启动类: 扫描 com.valratix 下的服务、控制器和组件
 */
@SpringBootApplication(scanBasePackages = "com.valratix")
public class AdminWebApplication {

    public static void main(String[] args) {
        SpringApplication.run(AdminWebApplication.class, args);
    }
}
