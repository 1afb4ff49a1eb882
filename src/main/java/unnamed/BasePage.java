/*
 * Abstract base for app pages that each own one inflated root View and receive request results
 * through RequestListener. Subclasses build view in onLoadView, while loaded and pageType are
 * plain values that callers set and read back.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;

public abstract class BasePage implements RequestListener{
	private boolean loaded;
	private byte pageType;
	
	public byte getState(Class requestCommand) {
		return 0;
	}
	
	/**
	 * On any request failure, hides the shared progress indicator before showing a network-failure
	 * toast, and the error code is not used.
	 */
	public void onError(Class requestCommand,int code) {
		LotteryUtils.dismissProgress();
		Toast.makeText(LabelTable.appContext, "网络连接失败!", 1000).show();
	}
	
	public void onSuccess(Class requestCommand, ApiResult result) {
		
	}

	public  void callback(ApiResult result){}
	
	public View view = null;

	/**
	 * Inflates with a null parent, so the layout's root layout params are not applied until the
	 * view is added to a container.
	 */
	public final View inflate(int layout){
		return LabelTable.layoutInflater.inflate(layout, null);
	}
	
	public void setPageType(byte pageType){
		this.pageType=pageType;
	}

	protected abstract void onCreate();

	protected void onData(Object param) {}
	protected abstract void onResume();
	protected abstract void onPause();
	
	protected void onDestroy() {}
	
	public boolean isFullscreen(){return false;}
	
	protected abstract void onEvent(byte eventType, Object param);
	protected abstract void onLoadView(Object param);
	protected abstract boolean shouldLoad();
	
	public void setLoaded(boolean loaded){
		this.loaded = loaded;
	}
	
	public View getView(){
		return view;
	}
	
	public boolean isLoaded(){
		return loaded;
	}
	
	public byte getPageType(){
		return pageType;
	}
}
