/*
 * Integration tests that drive the admin routes through MockMvc in a full Spring context. They
 * check JSON codes, the captcha image, Shiro's redirect and the rows written to the database and
 * Redis. Each test keeps its own MockHttpSession, so the captcha code and login state stored in
 * the session carry from one request to the next. Helpers build the JSON bodies, fetch a fresh
 * captcha before each login and read ids straight from common_admin.
 */
package com.valratix.common.admin.web;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * Each job through the controllers, the Shiro filter, MariaDB and Redis, as the application joins them.
 */
@SpringBootTest
@AutoConfigureMockMvc
class AdminWebApplicationTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @AfterEach
    void removeTestAdmins() {
        // Runs after every test, including failing ones, so test_alice and test_bob never survive
        // to trip the duplicate-name code 1001 in a later run.
        jdbcTemplate.update("DELETE FROM common_admin WHERE admin_name IN (?, ?)", "test_alice", "test_bob");
    }

    /**
     * Sending every request with the same session is what lets the captcha and the login carry
     * over; the body is sent as JSON.
     */
    private ResultActions postJson(MockHttpSession session, String url, String json) throws Exception {
        return mockMvc.perform(post(url).session(session).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    /**
     * Fetching the image stores a new code in the session attribute check_code, which is read back
     * here; each call overwrites the previous code.
     */
    private String checkCode(MockHttpSession session) throws Exception {
        mockMvc.perform(get("/admin/checkCode").session(session)).andExpect(status().isOk());
        return (String) session.getAttribute("check_code");
    }

    /**
     * The code is lower-cased, while the generated code is upper case, so a successful login shows
     * the server compares codes ignoring case.
     */
    private ResultActions login(MockHttpSession session, String adminName, String password) throws Exception {
        return login(session, adminName, password, checkCode(session).toLowerCase());
    }

    private ResultActions login(MockHttpSession session, String adminName, String password, String code) throws Exception {
        return postJson(session, "/admin/login", String.format("{\"adminName\":\"%s\",\"password\":\"%s\",\"checkCode\":\"%s\"}", adminName, password, code));
    }

    /**
     * Logs in as the seeded admin account and asserts code 0, so any test built on it fails at
     * once if login breaks.
     */
    private MockHttpSession loggedIn() throws Exception {
        MockHttpSession session = new MockHttpSession();
        login(session, "admin", "admin123").andExpect(jsonPath("$.code").value(0));
        return session;
    }

    private ResultActions addAdmin(MockHttpSession session, String adminName, String roleId) throws Exception {
        return postJson(session, "/admin/adminAdd", String.format("{\"adminName\":\"%s\",\"password\":\"pw\",\"roleId\":\"%s\"}", adminName, roleId));
    }

    /**
     * queryForObject throws when no row has this name, so it is only called after a successful
     * add.
     */
    private String adminId(String adminName) {
        return jdbcTemplate.queryForObject("SELECT admin_id FROM common_admin WHERE admin_name = ?", String.class, adminName);
    }

    @Test
    void checkCodeAnswersJpegOfTheCodeKeptInTheSession() throws Exception {
        MockHttpSession session = new MockHttpSession();
        // The JPEG bytes are decoded with ImageIO so the size can be checked; the session
        // attribute must hold exactly four upper-case letters or digits.
        byte[] jpeg = mockMvc.perform(get("/admin/checkCode").session(session))
                .andExpect(status().isOk()).andExpect(content().contentType("image/jpeg"))
                .andReturn().getResponse().getContentAsByteArray();
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(jpeg));
        assertEquals(200, image.getWidth());
        assertEquals(80, image.getHeight());
        assertTrue(((String) session.getAttribute("check_code")).matches("[A-Z0-9]{4}"));
    }

    @Test
    void loginChecksTheCodeThenTheAccountAndAnswersTheRoleMenu() throws Exception {
        MockHttpSession session = new MockHttpSession();
        checkCode(session);
        // An empty code and a five-character code are both refused with 1000, before any account
        // check.
        postJson(session, "/admin/login", "{\"adminName\":\"admin\",\"password\":\"admin123\",\"checkCode\":\"\"}").andExpect(jsonPath("$.code").value(1000));
        postJson(session, "/admin/login", "{\"adminName\":\"admin\",\"password\":\"admin123\",\"checkCode\":\"11111\"}").andExpect(jsonPath("$.code").value(1000));
        // With a valid code, an unknown name gets 1111, the same code and message that a wrong
        // password gets.
        login(session, "nobody", "admin123").andExpect(jsonPath("$.code").value(1111));
        // usedCode is fetched once and sent twice. The wrong-password attempt consumes it, so the
        // next correct login with it gets 1000, which shows a code works only once.
        String usedCode = checkCode(session);
        login(session, "admin", "wrong", usedCode).andExpect(jsonPath("$.code").value(1111)).andExpect(jsonPath("$.message").value("请输入正确的用户名或密码"));
        login(session, "admin", "admin123", usedCode).andExpect(jsonPath("$.code").value(1000));
        // With a fresh code the login succeeds. Module 200 is unpermitted as a whole while its
        // child 201 is permitted, so module and function flags are set independently.
        login(session, "admin", "admin123")
                .andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.data.adminName").value("admin"))
                .andExpect(jsonPath("$.data.adminMenuList[*].moduleId").value(contains("0", "100", "200")))
                .andExpect(jsonPath("$.data.adminMenuList[*].isHavePermission").value(contains(1, 1, 0)))
                .andExpect(jsonPath("$.data.adminMenuList[1].functionMenuModels[*].moduleId").value(contains("101", "102")))
                .andExpect(jsonPath("$.data.adminMenuList[1].functionMenuModels[*].isHavePermission").value(contains(1, 0)))
                .andExpect(jsonPath("$.data.adminMenuList[2].functionMenuModels[*].moduleId").value(contains("201")))
                .andExpect(jsonPath("$.data.adminMenuList[2].functionMenuModels[0].isHavePermission").value(1));
    }

    @Test
    void logoutEndsTheLoginSoAccountRoutesAreRefused() throws Exception {
        MockHttpSession session = loggedIn();
        postJson(session, "/admin/adminGetAll", "{}").andExpect(jsonPath("$.code").value(0));
        postJson(session, "/admin/logout", "").andExpect(jsonPath("$.code").value(0));
        // After logout, the same session object gets authc's 302 to /admin/login instead of a JSON
        // answer.
        postJson(session, "/admin/adminGetAll", "{}").andExpect(status().isFound()).andExpect(redirectedUrl("/admin/login"));
    }

    @Test
    void adminAddStoresAnEnabledAdminThatLogsInAndRefusesAUsedName() throws Exception {
        MockHttpSession session = loggedIn();
        // The second add, with the same name and another role, is refused with 1001; the count of
        // 1 for role 1 below shows the original row is kept unchanged.
        addAdmin(session, "test_alice", "1").andExpect(jsonPath("$.code").value(0));
        addAdmin(session, "test_alice", "2").andExpect(jsonPath("$.code").value(1001));
        assertEquals(1, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM common_admin WHERE admin_name = ? AND admin_enable_flag = 1 AND role_id = '1'",
                Integer.class, "test_alice"));
        // The stored id must begin with the fixed prefix 00001.
        assertTrue(adminId("test_alice").startsWith("00001"));
        // A fresh session shows the new account logs in on its own; its role 1 grants the module
        // at menu index 1.
        login(new MockHttpSession(), "test_alice", "pw").andExpect(jsonPath("$.data.adminMenuList[1].isHavePermission").value(1));
    }

    @Test
    void adminUpdateRefusesAnotherAdminsNameButKeepsItsOwn() throws Exception {
        MockHttpSession session = loggedIn();
        addAdmin(session, "test_alice", "1");
        addAdmin(session, "test_bob", "1");
        String aliceId = adminId("test_alice");
        // Taking test_bob's name for alice's id is refused with 1001 because another account
        // already holds it.
        postJson(session, "/admin/adminUpdate", "{\"adminId\":\"" + aliceId + "\",\"adminName\":\"test_bob\",\"password\":\"pw\",\"roleId\":\"1\"}")
                .andExpect(jsonPath("$.code").value(1001));
        // Keeping alice's own name passes because her own row is not counted; the password and
        // role are both replaced.
        postJson(session, "/admin/adminUpdate", "{\"adminId\":\"" + aliceId + "\",\"adminName\":\"test_alice\",\"password\":\"pw2\",\"roleId\":\"2\"}")
                .andExpect(jsonPath("$.code").value(0));
        // CONCAT reads both changed columns in one query, so pw2/2 means the password and the role
        // were both written.
        assertEquals("pw2/2", jdbcTemplate.queryForObject("SELECT CONCAT(password, '/', role_id) FROM common_admin WHERE admin_id = ?", String.class, aliceId));
    }

    @Test
    void adminGetAllAnswersTheCountAndTheAskedPageWithoutPasswords() throws Exception {
        MockHttpSession session = loggedIn();
        addAdmin(session, "test_alice", "1");
        addAdmin(session, "test_bob", "1");
        // The total is read first so that one page of that size returns every account, however
        // many rows were seeded.
        int total = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM common_admin", Integer.class);
        String all = postJson(session, "/admin/adminGetAll", "{\"page\":1,\"pageSize\":" + total + "}")
                .andExpect(jsonPath("$.data.count").value(total))
                .andExpect(jsonPath("$.data.list.length()").value(total))
                .andExpect(jsonPath("$.data.list[0].password").doesNotExist())
                .andReturn().getResponse().getContentAsString();
        // Page 2 of size 1 must equal index 1 of the full list, which checks the offset (2 - 1) *
        // 1 = 1 and a stable name order.
        postJson(session, "/admin/adminGetAll", "{\"page\":2,\"pageSize\":1}")
                .andExpect(jsonPath("$.data.list[*].adminId").value(contains((String) JsonPath.read(all, "$.data.list[1].adminId"))));
    }

    @Test
    void adminGetAllByNameFindsTheNamesContainingIt() throws Exception {
        MockHttpSession session = loggedIn();
        addAdmin(session, "test_alice", "1");
        addAdmin(session, "test_bob", "1");
        // t_ali matches only test_alice as a substring; this route takes the name as a GET query
        // parameter rather than a JSON body.
        mockMvc.perform(get("/admin/adminGetAllByName").param("adminName", "t_ali").session(session))
                .andExpect(jsonPath("$.data[*].adminName").value(contains("test_alice")));
    }

    @Test
    void adminDeleteRemovesTheAdminAndRefusesABlankId() throws Exception {
        MockHttpSession session = loggedIn();
        addAdmin(session, "test_alice", "1");
        // A single space fails NotBlank on adminId, so the request is answered with 400 and
        // nothing is deleted.
        postJson(session, "/admin/adminDelete", "{\"adminId\":\" \"}").andExpect(status().isBadRequest());
        postJson(session, "/admin/adminDelete", "{\"adminId\":\"" + adminId("test_alice") + "\"}").andExpect(jsonPath("$.code").value(0));
        assertEquals(0, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM common_admin WHERE admin_name = ?", Integer.class, "test_alice"));
    }

    @Test
    void testRouteStoresZhangsanInRedisAndReadsItBack() throws Exception {
        // Deleting the key first means the value read afterwards can only come from this /test
        // call, not from an earlier run.
        stringRedisTemplate.delete("zhangsan");
        mockMvc.perform(get("/test")).andExpect(content().string("zhangsan"));
        assertEquals("zhangsan", stringRedisTemplate.opsForValue().get("zhangsan"));
    }
}
