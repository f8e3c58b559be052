package com.valratix.common.admin.web.controller;

import com.valratix.framework.redis.service.RedisService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposes GET /test, which writes a fixed value under a fixed key through RedisService and returns
 * what reading that key gives back, a round trip through Redis.
 */
@RestController
public class RedisController {
    @Autowired
    private  RedisService redisService;

    @GetMapping(value = "/test")
    public String get() {

        redisService.set("zhangsan", "zhangsan");
        return redisService.get("zhangsan");
    }
}
