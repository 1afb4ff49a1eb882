package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.widget.Toast;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Checks that the Alipay payment client is installed (offering the bundled installer when it is
 * not) and runs a payment through it. The client's answer comes back on PayResultHandler (message
 * 2) and reaches the callback: on resultStatus 9000 with the text inside result={...}, otherwise
 * with an empty text after the client's memo is shown.
 */
public class PayEnvChecker {
	static final String ALIPAY_PACKAGE = "com.alipay.android.app";
	/** 随应用打包的支付宝安全支付服务安装包 */
	static final String PLUGIN_ASSET = "alipay_plugin.apk";

	Context context;
	private ResultCallback callback;
	private boolean alipayInstalled;
	private boolean cancelled;
	private ProgressDialog progressDialog;
	private Handler handler = new PayResultHandler(this);

	public PayEnvChecker(Context context) {
		this.context = context;
	}

	public void setCallback(ResultCallback callback) {
		this.callback = callback;
	}

	public boolean isAlipayInstalled() {
		return alipayInstalled;
	}

	public void setAlipayInstalled(boolean alipayInstalled) {
		this.alipayInstalled = alipayInstalled;
	}

	/**
	 * True when the payment client is installed. Otherwise the bundled installer, if the app
	 * carries one, is copied out and the user is asked to install it.
	 */
	public boolean isAvailable() {
		try {
			context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
			alipayInstalled = true;
		} catch (PackageManager.NameNotFoundException e) {
			alipayInstalled = false;
		}
		if (!alipayInstalled) {
			String apkPath = context.getCacheDir().getAbsolutePath() + "/temp.apk";
			if (copyAsset(PLUGIN_ASSET, apkPath)) {
				new AlertDialog.Builder(context)
						.setTitle("安装提示")
						.setMessage("为保证您的交易安全，需要您安装支付宝安全支付服务，才能进行付款。")
						.setPositiveButton("确定", new ApkInstallListener(this, apkPath, context))
						.setNegativeButton("取消", new ApkInstallCancelListener(this))
						.show();
			}
		}
		return alipayInstalled;
	}

	/**
	 * Starts the payment of orderInfo when the client is available and shows a progress dialog
	 * while the client works.
	 */
	public void pay(String orderInfo) {
		cancelled = false;
		if (!isAvailable()) {
			return;
		}
		SecurePayer payer = new SecurePayer();
		if (payer.pay(orderInfo, handler, 2, (Activity) context)) {
			reset();
			progressDialog = ProgressDialog.show(context, null, "正在支付", false, true);
		}
	}

	/**
	 * The page is leaving: the progress closes and a result that still arrives is dropped.
	 */
	public void cancel() {
		cancelled = true;
		reset();
	}

	/**
	 * Closes the paying progress dialog.
	 */
	void reset() {
		try {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * result looks like resultStatus={9000};memo={...};result={...}. Anything that is not 9000
	 * (or not of that shape) counts as not paid.
	 */
	void onPayResult(Context context, String result) {
		if (cancelled || callback == null) {
			return;
		}
		String status = valueOf(result, "resultStatus={");
		if ("9000".equals(status)) {
			callback.onResult(0, 9000, valueOf(result, "result={"), null);
		} else {
			String memo = valueOf(result, "memo={");
			if (memo != null && !memo.equals("")) {
				Toast.makeText(context, memo, Toast.LENGTH_SHORT).show();
			}
			int code = -1;
			try {
				code = Integer.parseInt(status);
			} catch (Exception e) {
				e.printStackTrace();
			}
			callback.onResult(1, code, "", null);
		}
	}

	/**
	 * The text between start and its closing brace; for "result={" the last brace, since the
	 * signed text may hold braces of its own.
	 */
	private static String valueOf(String result, String start) {
		if (result == null) {
			return null;
		}
		int begin = result.indexOf(start);
		if (begin < 0) {
			return null;
		}
		begin += start.length();
		int end = start.equals("result={") ? result.lastIndexOf("}") : result.indexOf("}", begin);
		if (end < begin) {
			return null;
		}
		return result.substring(begin, end);
	}

	private boolean copyAsset(String assetName, String path) {
		InputStream in = null;
		FileOutputStream out = null;
		try {
			in = context.getAssets().open(assetName);
			File file = new File(path);
			out = new FileOutputStream(file);
			byte[] buffer = new byte[1024];
			int count;
			while ((count = in.read(buffer)) > 0) {
				out.write(buffer, 0, count);
			}
			out.close();
			in.close();
			// the installer runs as another app and must be able to read the file
			file.setReadable(true, false);
			return true;
		} catch (Exception e) {
			return false;
		} finally {
			closeQuietly(out);
			closeQuietly(in);
		}
	}

	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (Exception e) {
				// ignore
			}
		}
	}
}
