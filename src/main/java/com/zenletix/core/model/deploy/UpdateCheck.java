package com.zenletix.core.model.deploy;

import java.io.Serializable;

/**
 * The update offer read from ApiResult.updateInfo: policy 0 = up to date, 1 = forced update,
 * 2 = optional update.
 */
public class UpdateCheck implements Serializable {

	// 升级策略：0无需升级，1强制升级，2非强制升级
	private int policy;
	// 新版本号
	private String newVersion = "";
	// 更新日志
	private String updateLog = "";
	// 下载地址
	private String downloadUrl = "";

	public int getPolicy() {
		return policy;
	}

	public String getNewVersion() {
		return newVersion;
	}

	public String getUpdateLog() {
		return updateLog;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}
}
