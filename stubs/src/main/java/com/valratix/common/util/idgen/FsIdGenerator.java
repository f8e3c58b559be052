/*
 * Stand-in for the maker's own library class of the same name, which no registry serves (see README).
 */
package com.valratix.common.util.idgen;

import java.util.UUID;

import org.springframework.stereotype.Component;

@Component
public class FsIdGenerator {

    /**
     * A new unique id for the given key: the key followed by a random UUID's hex digits.
     */
    public String getStrId(String key) {
        return key + UUID.randomUUID().toString().replace("-", "");
    }
}
