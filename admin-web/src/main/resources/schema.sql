CREATE TABLE IF NOT EXISTS common_admin (
    admin_id VARCHAR(64) NOT NULL PRIMARY KEY,
    admin_name VARCHAR(64) NOT NULL UNIQUE,
    password VARCHAR(128) NOT NULL,
    role_id VARCHAR(64) NOT NULL,
    admin_enable_flag INT NOT NULL DEFAULT 1
);

CREATE TABLE IF NOT EXISTS common_module (
    module_id VARCHAR(64) NOT NULL PRIMARY KEY,
    module_pid VARCHAR(64) NOT NULL,
    module_level INT NOT NULL,
    module_name VARCHAR(64) NOT NULL,
    module_icon VARCHAR(64),
    module_url VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS common_role_module (
    role_id VARCHAR(64) NOT NULL,
    module_id VARCHAR(64) NOT NULL,
    PRIMARY KEY (role_id, module_id)
);
