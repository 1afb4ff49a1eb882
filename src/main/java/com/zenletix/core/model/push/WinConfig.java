package com.zenletix.core.model.push;

import java.io.Serializable;

/**
 * 中奖通知配置。只作为 WinConfigResult 的模型类型使用，不读取任何字段。
 */
public class WinConfig implements Serializable {
}
