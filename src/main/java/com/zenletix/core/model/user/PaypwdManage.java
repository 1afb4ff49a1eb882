package com.zenletix.core.model.user;

import java.io.Serializable;

/**
 * 支付密码管理。只作为 PaypwdManageResult 的模型类型使用；调用方只看返回码和信息。
 */
public class PaypwdManage implements Serializable {
}
