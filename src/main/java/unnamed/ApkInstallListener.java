package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class ApkInstallListener
		implements
			DialogInterface.OnClickListener {
	final PayEnvChecker owner;
	final String apkPath;
	final Context context;
	ApkInstallListener(PayEnvChecker owner, String apkPath,
			Context context) {
		this.owner = owner;
		this.apkPath = apkPath;
		this.context = context;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		android.util.Log.d("777", apkPath);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Required when context is not an Activity, since starting an activity from another
		// context needs a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri
				.parse("file://" + apkPath),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
	}
}
