package com.zenletix.core.model.push;

import java.io.Serializable;

/**
 * 用户注册配置（推送）。只作为 UserRegisterConfigResult 的模型类型使用，不读取任何字段。
 */
public class UserRegisterConfig implements Serializable {
}
