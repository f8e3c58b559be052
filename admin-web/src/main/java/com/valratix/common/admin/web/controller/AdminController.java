/*
 * Serves the admin HTTP endpoints under /admin: a captcha image, login and logout through Shiro,
 * and add, update, list, delete and name search, which are handed to AdminService. checkCode
 * stores a freshly generated code in the Shiro cache, and adminLogin must come after it, because
 * login first compares the submitted code with that stored value and clears it before
 * authenticating. A successful login returns the subject's name and the menu for its role. Request
 * parameters are copied onto service models with FsBeanUtil, and results are wrapped through
 * BaseController's success and error.
 */
package com.valratix.common.admin.web.controller;

import com.valratix.common.admin.facade.constants.AdminConstants;
import com.valratix.common.admin.facade.model.AdminAddOrUpdateModel;
import com.valratix.common.admin.facade.result.AdminListResult;
import com.valratix.common.admin.facade.result.AdminLoginResult;
import com.valratix.common.admin.facade.result.AdminMenuResult;
import com.valratix.common.admin.service.AdminService;
import com.valratix.common.admin.web.exception.AdminException;
import com.valratix.common.admin.web.param.AdminAddParam;
import com.valratix.common.admin.web.param.AdminIdParam;
import com.valratix.common.admin.web.param.AdminLoginParam;
import com.valratix.common.admin.web.param.AdminUpdateParam;
import com.valratix.common.admin.web.shiro.ShiroOperation;
import com.valratix.common.util.FsBeanUtil;
import com.valratix.common.util.VerifyCodeUtils;
import com.valratix.common.util.model.BasePageModel;
import com.valratix.common.util.param.PageBaseParam;
import com.valratix.common.util.result.BasePageResult;
import com.valratix.common.util.result.CommonResult;
import com.valratix.common.util.web.BaseController;
import com.valratix.common.util.web.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.SecurityUtils;
import org.apache.shiro.authc.AccountException;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 管理员登录接口类
 */
@Api(tags = "管理员相关接口")
@RestController
@ComponentScan("com.valratix.common.admin.service.dal.welfare.mapper")
@RequestMapping(value = "/admin")
public class AdminController extends BaseController {

    private static final Logger LOGGER = LoggerFactory.getLogger(AdminController.class);

    @Resource
    private AdminService adminService;

    /**
     * 获取验证码
     */
    @ApiOperation("获取验证码")
    @GetMapping("/checkCode")
    public void checkCode(HttpServletResponse response) throws IOException {
        LOGGER.debug("[request] checkCode");
        // These headers turn caching off, so each reload fetches a new image rather than a stale
        // one whose code no longer matches the stored value.
        response.setHeader("Pragma", "No-cache");
        response.setHeader("Cache-Control", "no-cache");
        response.setDateHeader("Expires", 0);
        response.setContentType("image/jpeg");
        // Four characters long; the same string is stored for the check and drawn into the image.
        String verifyCode = VerifyCodeUtils.generateVerifyCode(4);
        LOGGER.info("生成验证码,verifyCode={}", verifyCode);
        // A newer checkCode request overwrites this value, so only the most recently shown image
        // can pass the login check.
        ShiroOperation.setCacheParam(AdminConstants.KEY_CHECK_CODE, verifyCode);
        int w = 200, h = 80;
        // The 200 by 80 image is written straight to the response body, which is why this method
        // returns void and writes nothing else.
        VerifyCodeUtils.outputImage(w, h, response.getOutputStream(), verifyCode);
    }

    /**
     * 后台用户登录
     */
    @ApiOperation(value = "后台用户登录", response = AdminLoginResult.class)
    @PostMapping("/login")
    public BaseResponse adminLogin(@ApiParam(value = "用户登录参数", required = true) @RequestBody @Valid AdminLoginParam adminLoginParam) {
        LOGGER.debug("[request] admin login -> adminLoginParam={}", adminLoginParam);
        // The captcha is checked before Shiro authenticates, so a blank or wrong code never
        // reaches the password check. Because this throw sits outside the try below, it is not
        // turned into an error response here.
        if (!verificationCodeCheck(adminLoginParam.getCheckCode())) {
            throw AdminException.CHECK_CODE_EXCEPTION;
        }
        try {
            UsernamePasswordToken usernamePasswordToken = new UsernamePasswordToken(adminLoginParam.getAdminName(), adminLoginParam.getPassword());
            // Shiro's login throws on bad credentials; AccountException and its subtypes go to the
            // first catch, and anything else goes to the generic one.
            SecurityUtils.getSubject().login(usernamePasswordToken);
            AdminLoginResult loginResult = new AdminLoginResult();
            /**
             * 设置用户名
             */
            loginResult.setAdminName(ShiroOperation.getCurrentName());
            // getCurrentRoleId is read only after login succeeds, because it depends on the
            // now-authenticated subject.
            LOGGER.info("admin login roleId={}", ShiroOperation.getCurrentRoleId());

            List<AdminMenuResult> adminMenuModels = adminService.getAdminMenuModel(ShiroOperation.getCurrentRoleId());

            loginResult.setAdminMenuList(adminMenuModels);
            return success(loginResult);
        } catch (AccountException e) {
            LOGGER.info("admin login error, message={}, param={}", e.getMessage(), adminLoginParam);
            // The account exception's own message is sent back to the client with code 1111.
            return error(1111, e.getMessage());
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            // Any other failure is logged with its stack trace and reported as code 9999 with a
            // generic message.
            return error(9999, "网络繁忙，请稍后再试");
        }
    }


    /**
     * 后台用户退出登录
     */
    @ApiOperation(value = "后台用户退出登录", response = BaseResponse.class)
    @PostMapping("/logout")
    public BaseResponse adminLogout() {
        LOGGER.debug("[request] admin logout");

        // Ends the Shiro session through ShiroOperation; the response is a success whatever state
        // the subject was in.
        ShiroOperation.doLogOut();

        return success(CommonResult.successResult("退出成功"));
    }

    /**
     * 新增后台用户
     */
    @ApiOperation(value = "新增后台用户", response = BaseResponse.class)
    @PostMapping("/adminAdd")
    public BaseResponse addAdmin(@ApiParam(value = "新增后台用户参数", required = true) @RequestBody @Valid AdminAddParam adminAddParam) {
        LOGGER.info("[request] add admin -> adminAddParam={}", adminAddParam);
        // Fields are copied by FsBeanUtil, so the param and model property names must match for
        // values to carry over.
        AdminAddOrUpdateModel adminAddModel = FsBeanUtil.map(adminAddParam, AdminAddOrUpdateModel.class);
        adminService.addAdmin(adminAddModel);
        return success(CommonResult.successResult("添加成功"));
    }

    /**
     * 更新后台用户
     */
    @ApiOperation(value = "更新后台用户", response = BaseResponse.class)
    @PostMapping("/adminUpdate")
    public BaseResponse updateAdmin(@ApiParam(value = "更新后台用户参数", required = true) @RequestBody @Valid AdminUpdateParam adminUpdateParam) {
        LOGGER.info("[request] update admin -> adminUpdateParam={}", adminUpdateParam);
        AdminAddOrUpdateModel adminUpdateModel = FsBeanUtil.map(adminUpdateParam, AdminAddOrUpdateModel.class);
        adminService.updateAdmin(adminUpdateModel);
        return success(CommonResult.successResult("修改成功"));
    }

    /**
     * 获取后台用户列表
     */
    @ApiOperation(value = "获取后台用户列表", response = AdminListResult.class)
    @PostMapping("/adminGetAll")
    public BaseResponse getAdminList(@ApiParam(value = "获取后台用户列表参数", required = true) @RequestBody PageBaseParam pageBaseParam) {
        LOGGER.info("[request] get admin list -> pageBaseParam={}", pageBaseParam);
        // The paging fields of PageBaseParam are copied onto BasePageModel in the same way before
        // the service query runs.
        BasePageModel basePageModel = FsBeanUtil.map(pageBaseParam, BasePageModel.class);
        BasePageResult<AdminListResult> basePageResult = adminService.getAdminList(basePageModel);
        LOGGER.info("[result] get admin list -> basePageResult={}", basePageResult);
        return success(basePageResult);
    }

    /**
     * 删除管理员
     */
    @ApiOperation(value = "删除后台用户", response = BaseResponse.class)
    @PostMapping("/adminDelete")
    public BaseResponse deleteAdmin(@ApiParam(value = "删除后台用户参数", required = true) @RequestBody @Valid AdminIdParam adminIdParam) {
        LOGGER.info("[request] admin delete -> adminDelete={}", adminIdParam);
        String adminId = adminIdParam.getAdminId();
        adminService.deleteAdmin(adminId);
        return success(CommonResult.successResult("删除成功"));
    }

    /**
     * 通过用户名模糊查询列表
     */
    @ApiOperation(value = "模糊查询获取后台所有用户", response = AdminListResult.class)
    @GetMapping("/adminGetAllByName")
    public BaseResponse getAdminListByName(
            @ApiParam(value = "用户名模糊查询参数", required = false) @RequestParam(value = "adminName", required = false) String adminName) {
        // adminName is optional, so null reaches the service unchanged when the query parameter is
        // absent.
        return success(adminService.getAdminListByName(adminName));
    }

    /**
     * Returns false at once for null, empty or whitespace-only input, and in that case the stored
     * code is left untouched. Otherwise it reads the stored code and clears it before comparing,
     * so each stored code allows exactly one attempt, right or wrong. The input is upper-cased and
     * compared with the stored object; for example "a7kq" becomes "A7KQ" and matches a stored
     * "A7KQ". If nothing was stored, equals on null gives false.
     */
    private boolean verificationCodeCheck(final String code) {
        if (StringUtils.isBlank(code)) {
            return false;
        }
        Object checkCode = ShiroOperation.getCacheParam(AdminConstants.KEY_CHECK_CODE);
        ShiroOperation.setCacheParam(AdminConstants.KEY_CHECK_CODE, null);
        LOGGER.info("verificationCodeCheck checkCode={}, code={}", checkCode, code);
        return code.toUpperCase().equals(checkCode);
    }

}
