INSERT IGNORE INTO common_module (module_id, module_pid, module_level, module_name, module_icon, module_url) VALUES
    ('100', '0', 1, '系统管理', 'setting', '/system'),
    ('101', '100', 2, '管理员管理', 'user', '/system/admin'),
    ('102', '100', 2, '角色管理', 'team', '/system/role'),
    ('200', '0', 1, '内容管理', 'file', '/content'),
    ('201', '200', 2, '文章管理', 'read', '/content/article');

INSERT IGNORE INTO common_role_module (role_id, module_id) VALUES
    ('1', '100'),
    ('1', '101'),
    ('1', '201');

INSERT IGNORE INTO common_admin (admin_id, admin_name, password, role_id, admin_enable_flag) VALUES
    ('000010', 'admin', 'admin123', '1', 1);
