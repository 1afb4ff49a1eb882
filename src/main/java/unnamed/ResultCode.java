/*
 * Result codes with a numeric code and a message. The header comment groups the codes into ranges,
 * but the constants are not stored in code order.
 */
package unnamed;

/**
 * API返回的错误代码 1. <= 0成功;
 *                   2. 1000-1999  登录相关;
 *                   3. 2000-2999  参数相关;
 *                   4. 3000-3999  账户相关;
 *                   5. 4000-4999 设置信息相关;
 *                   6. 9000-9999 系统异常;
 *                   7. 6000-6999业务异常;
 */
public enum ResultCode
{
	/**
	 * Zero marks success; the header says any value of zero or below counts as success.
	 */
	SUCCESS(0, "成功"),
	
	PAY_PASSWORD_VALIDATE(2600,"请校验支付密码"),
	PAY_PASSWORD_VALIDATE_FAIL(2601, "支付密码错误"),
	
	NO_LOGIN(1001, "未登录"),

	NO_SIGN_KEY(8000, "登录超时"),
	
	LOGIN_DISABLE_FOR_ADDRESS(1002, "您的IP暂时限制登录，请稍后后重试"),
	/**
	 * This message and PARAM_NONSUPPORT_LOTTERY contain a %s placeholder, so their text is a
	 * template rather than final wording.
	 */
	LOGIN_DISABLE_FOR_USERNAME(1003, "\"%s\"暂时限制登录，请稍后重试"),

	/**
	 * Some constants pass extra long values after the message. The constructor accepts them but
	 * does not store them.
	 */
	LOGIN_USERNAME_INEXISTENCE(1011, "用户不存在", 623181826L),
	LOGIN_PASSWORD_ERROR(1012, "密码不正确", 623181827L),

	LOGINED_REGISTER_ERROR(1030, "请您先退出后，然后再执行注册操作"),
	REGISTER_USERNAME_EXISTENCE(1050, "该用户名已存在", 268828675L),
	REGISTER_PASSWORD_LENGTH_ERROR(1051, "密码长度应在6-16字符之间", 33685505L),
	
	PARAM_ERROR(2001, "参数错误"),
	PARAM_CAPTCHA_REQUIRE(2011, "请输入验证码"),
	PARAM_CAPTCHA_ERROR(2012, "验证码输入不正确"),
	PARAM_PLAN_ERROR(2101, "投注方案异常"),
	PARAM_NONSUPPORT_LOTTERY(2030, "不支持的彩种\"%s\""),
	PARAM_BANK_CARD_INVALID(2201, "银行卡号校验错误", 33554452L),
	PARAM_IDENTITY_INVALID(2211, "身份证号格式不正确", 34013186L),
	
	BET_PLAN_PAHSE_EXPIRE(2502, "方案所在彩期已过销售截止时间", 201932803L),
	BET_INVALID_JCZQ_DATA_ERROR(2510, "所选赛事已过期，请重新选择", 302333958L),
	BET_LINE_MULTIPLE_OVER_ERROR(2520, "单式单行投注内容不能超过99倍", 201719553L),
	
	NOT_PAY_ORDER_TOO_MORE(2550, "追号未支付订单过多，请先处理未支付订单"),

	//帐户(3000+)
	USER_BALANCE_LACK(3002, "账户余额不足", 201457668L, 117571588L),
	USER_ORDER_NO_PERMISSION(3100, "您没权限查看此订单"),

	//用户账户信息维护(4000+)
	USER_PROFILE_OVERRIDE_REALNAME_ERROR(4100, "真实姓名不允许修改", 623181825L),
	
	USER_ORDER_NO_UNPAID_STATUS(6100, "您的订单不是未支付的状态，请查看订单的状态", 201916419L),
	
	RECHARGE_IVR_ADDRESS_INVALID(6511, "省市信息必须成对出现", 271581202L),

	RECHARGE_IVR_PHONE_INVALID(6512, "电话号或是手机号格式不正确", 33882113L),
	
	NOT_BINDED(1071, "未绑定"),
	BINDING_ERROR_USER_EXISTED(1072, "昵称已存在", 623181828L),
	
	SERVER_ERROR(9001, "服务异常"),
	
	UN_KNOWN_ERROR(9002, "未知错误");
	/**
	 * Only code and message are kept; the variable-length long argument is read nowhere.
	 */
	private ResultCode(int code, String message, long... map)
	{
		this.code = code;
		this.message = message;
	}
	
	private int code;
	private String message;
	
	/**
	 * Only the numeric code has a getter here; message stays private.
	 */
	public int getCode()
	{
		return code;
	}
}
