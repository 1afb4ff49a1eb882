package com.zenletix.core.model.user.trade;

import java.io.Serializable;

/**
 * 支付宝充值签名验证。只作为 AlipaySignCheckResult 的模型类型使用；调用方只看返回码和信息。
 */
public class AlipaySignCheck implements Serializable {
}
