package com.zenletix.core.model.base;

// JSON read (Gson, dates "yyyy-MM-dd HH:mm:ss", enums by constant name): {"code":0,"message":"",
// "serverTime":"2013-05-01 12:00:00","updateInfo":null|{"policy":0,"newVersion":"","updateLog":"","downloadUrl":""},
// "data":{"total":1,"rows":1,"modelList":[{...the model T...}]}}; code 0 is success.

import com.zenletix.core.model.deploy.UpdateCheck;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 服务器返回结果的公共部分；每个 HttpService 以 XResult extends ApiResult<Model> 给出具体模型类型。
 */
public class ApiResult<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	// 返回码，0为成功
	private long code;
	// 返回信息
	private String message;
	// 服务器时间
	private Date serverTime;
	// 升级信息，无升级时为null
	private UpdateCheck updateInfo;
	// 分页数据及模型列表
	private PageData<T> data;

	public long getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public Date getServerTime() {
		return serverTime;
	}

	/**
	 * 服务器时间的毫秒数，未返回服务器时间时为0。
	 */
	public long getServerTimeMillis() {
		return serverTime == null ? 0L : serverTime.getTime();
	}

	public UpdateCheck getUpdateInfo() {
		return updateInfo;
	}

	public PageData<T> getData() {
		return data;
	}

	/**
	 * 全部模型，没有数据时为空列表。
	 */
	public List<T> allModel() {
		if (data == null || data.modelList == null) {
			return new ArrayList<T>();
		}
		return data.modelList;
	}

	/**
	 * 第一个模型，没有数据时为null。
	 */
	public T firstModel() {
		List<T> list = allModel();
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * 分页数据：total 总条数，rows 本次返回的条数，modelList 本次返回的模型。
	 */
	public static class PageData<T> implements Serializable {

		private static final long serialVersionUID = 1L;

		private long total;
		private long rows;
		private List<T> modelList;

		public long getTotal() {
			return total;
		}

		public long getRows() {
			return rows;
		}

		public List<T> getModelList() {
			return modelList;
		}
	}
}
